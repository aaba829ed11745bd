/*
 * Runs the add-child request and two device-attach requests through KidRepository in
 * viewModelScope, and publishes each outcome as a Resource on its own LiveData. Every call first
 * posts loading, then either success with the response body or error with a message, so each
 * request emits twice. Because postValue is used, values reach observers on the main thread
 * whatever thread the repository resumes on, and posts made close together can be merged so that
 * observers miss the loading state.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.AddChildDataModel
import com.elrilin.app.apiclient.domain.model.common.LoginNewResponseModel
import com.elrilin.app.apiclient.domain.model.kid.DeviceAttachPinRequest
import com.elrilin.app.apiclient.domain.model.kid.LoginChildResponse
import com.elrilin.app.apiclient.domain.model.parent.AddKidResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import kotlinx.coroutines.launch

class AddChildViewModel(private val repository: KidRepository) : ViewModel() {

    private val _addChildResponse = MutableLiveData<Resource<AddKidResponseModel>>()
    private val _deviceAttachPinResponse = MutableLiveData<Resource<LoginChildResponse>>()
    private val _deviceAttachPinNewResponse = MutableLiveData<Resource<LoginNewResponseModel>>()

    fun getaddChildResponse(): LiveData<Resource<AddKidResponseModel>> {
        return _addChildResponse
    }

    /**
     * Error text falls back in order: the body's message, then the message parsed from the error
     * body, then the HTTP status code, so a 500 with neither gives "500".
     */
    fun addChildApiCall(model: AddChildDataModel) = viewModelScope.launch {
        _addChildResponse.postValue(Resource.loading())
        val response = repository.addChildRequest(model)
        if (response.isSuccessful) {
            response.let {
                // body()!! throws if a successful response carries no body.
                _addChildResponse.postValue(Resource.success(it.body()!!))
            }
        } else {
            val error:String = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?:response.code().toString()
            _addChildResponse.postValue(Resource.error(error, null))
        }
    }

    /**
     * Same flow as addChildApiCall, against repository.deviceAttach, posting to
     * deviceAttachPinResponse.
     */
    fun deviceAttachApiCall(deviceAttachPin: DeviceAttachPinRequest) = viewModelScope.launch {
        _deviceAttachPinResponse.postValue(Resource.loading())
        val response = repository.deviceAttach(deviceAttachPin)
        if (response.isSuccessful) {
            response.let {
                _deviceAttachPinResponse.postValue(Resource.success(it.body()!!))
            }
        } else {
            val error:String = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?:response.code().toString()
            _deviceAttachPinResponse.postValue(Resource.error(error, null))
        }
    }

    /**
     * Same flow through deviceAttachNewApiCall, whose LoginNewResponseModel result goes to its own
     * LiveData, separate from the older attach stream.
     */
    fun deviceAttachNewApiCall(deviceAttachPin: DeviceAttachPinRequest) = viewModelScope.launch {
        _deviceAttachPinNewResponse.postValue(Resource.loading())
        val response = repository.deviceAttachNewApiCall(deviceAttachPin)
        if (response.isSuccessful) {
            response.let {
                _deviceAttachPinNewResponse.postValue(Resource.success(it.body()!!))
            }
        } else {
            val error:String = response.body()?.message ?: HandleErrorBody.parseError(response)?.message ?:response.code().toString()
            _deviceAttachPinNewResponse.postValue(Resource.error(error, null))
        }
    }

    /**
     * Read-only view of the attach result, so that only this ViewModel posts to the backing field.
     */
    val deviceAttachPinResponse: LiveData<Resource<LoginChildResponse>>
        get() = _deviceAttachPinResponse

    val deviceAttachPinNewResponse: LiveData<Resource<LoginNewResponseModel>>
        get() = _deviceAttachPinNewResponse

}
