/*
 * Checks, creates or links a device through the repository, with each call launching its own
 * coroutine in viewModelScope. Each call posts a loading state and then a success or error state
 * to one shared LiveData. Because all three calls write to the same stream, an observer cannot
 * tell which call produced a result, and calls that overlap can interleave their states. An
 * IOException becomes an error state, while other exceptions are not caught here and leave the
 * coroutine.
 */
package com.elrilin.app.onboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.parent.CreateDeviceDataModel
import com.elrilin.app.apiclient.domain.model.parent.CreateDeviceResponseModel
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.launch
import java.io.IOException

class DeviceUsageViewModel(private val repository: ParentRepository) : ViewModel() {

    /**
     * Only this class posts to the mutable stream; observers get the read-only view below. With
     * postValue, values posted quickly one after another can collapse, so an observer may see only
     * the last one.
     */
    private val _createDeviceResponse = MutableLiveData<Resource<CreateDeviceResponseModel>>()
    val createDeviceResponse: LiveData<Resource<CreateDeviceResponseModel>> get() = _createDeviceResponse

    fun checkDeviceApiCall() =
        viewModelScope.launch {
            // Loading is posted before the request starts so the screen can show progress while
            // the network call runs.
            _createDeviceResponse.postValue(Resource.loading())
            val response = try {
                repository.checkDeviceRequest()
            } catch (e: IOException) {
                _createDeviceResponse.postValue(Resource.error(e.message ?: "Unknown error", null))
                // Leaving the coroutine here ensures nothing else is posted after the IOException
                // error.
                return@launch
            }
            if (response.isSuccessful)
                ResourceResponseHandler.postSuccess(response, Resource.Companion, _createDeviceResponse)
            else {
                _createDeviceResponse.postValue(
                    Resource.error(
                        response.body()?.message ?: HandleErrorBody.parseError(response).let {
                            if (it != null) it.message else response.code().toString() ?: "Unknown error"
                        },
                        null
                    )
                )
            }
        }

    /**
     * This follows the same flow as the check call but sends the model to the create request, and
     * its result lands in the same stream.
     */
    fun createDeviceApiCall(model: CreateDeviceDataModel) =
        viewModelScope.launch {
            _createDeviceResponse.postValue(Resource.loading())
            val response = try {
                repository.createDeviceRequest(model)
            } catch (e: IOException) {
                _createDeviceResponse.postValue(Resource.error(e.message ?: "Unknown error", null))
                return@launch
            }
            if (response.isSuccessful)
                ResourceResponseHandler.postSuccess(response, Resource.Companion, _createDeviceResponse)
            else {
                _createDeviceResponse.postValue(
                    Resource.error(
                        response.body()?.message ?: HandleErrorBody.parseError(response).let {
                            if (it != null) it.message else response.code().toString() ?: "Unknown error"
                        },
                        null
                    )
                )
            }
        }

    /**
     * This posts to the same stream as the check and create calls, so an observer that started
     * several of them sees all their states mixed on one LiveData.
     */
    fun linkDeviceApiCall(model: CreateDeviceDataModel) =
        viewModelScope.launch {
            _createDeviceResponse.postValue(Resource.loading())
            val response = try {
                repository.linkDeviceRequest(model)
            } catch (e: IOException) {
                _createDeviceResponse.postValue(Resource.error(e.message ?: "Unknown error", null))
                return@launch
            }
            if (response.isSuccessful)
                ResourceResponseHandler.postSuccess(response, Resource.Companion, _createDeviceResponse)
            else {
                _createDeviceResponse.postValue(
                    Resource.error(
                        response.body()?.message ?: HandleErrorBody.parseError(response).let {
                            if (it != null) it.message else response.code().toString() ?: "Unknown error"
                        },
                        null
                    )
                )
            }
        }
}
