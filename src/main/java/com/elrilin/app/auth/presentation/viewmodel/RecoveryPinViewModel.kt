/*
 * Requests PIN recovery through the auth repository and publishes loading, success or error states
 * on recoveryPinResponse. recoveryPinApiCall launches in viewModelScope with no extra dispatcher,
 * so it runs on that scope's main-thread dispatcher. An IOException from the repository is caught,
 * turned into an error state, and ends the coroutine early. Exceptions of other types are not
 * caught in this method.
 */
package com.elrilin.app.auth.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.RecoveryPinDataModel
import com.elrilin.app.apiclient.domain.repository.AuthRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

class RecoveryPinViewModel(private val repository: AuthRepository) : ViewModel() {

    /**
     * Kept private so only this class posts states; observers read the LiveData view exposed
     * below.
     */
    private val _recoveryPinResponse = MutableLiveData<Resource<DefaultResponseModel?>>()

    val recoveryPinResponse: LiveData<Resource<DefaultResponseModel?>>
        get() = _recoveryPinResponse


    fun recoveryPinApiCall(model: RecoveryPinDataModel): Job {

        return viewModelScope.launch {
            _recoveryPinResponse.postValue(Resource.loading())

            // The try expression yields the response. The catch branch posts an error with an
            // empty-message placeholder body and returns from the launch block, so the code below
            // always has a response.
            val response = try {
                repository.recoveryPin(model)
            } catch (e: IOException) {
                _recoveryPinResponse.postValue(
                    Resource.error(
                        e.message ?: "", DefaultResponseModel(
                            "",
                            null,
                        )
                    )
                )
                return@launch
            }
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response,
                    Resource,
                    _recoveryPinResponse)
            } else {

                // The error body is parsed first and replaced by a default model when parsing
                // returns null. The message from the response body takes priority, and the error
                // body's message is used only when that is null.
                val errorResponse = HandleErrorBody.parseError(response) ?: DefaultResponseModel()

                val responseModel = response.body() as DefaultResponseModel?

                val errMsg = responseModel?.message ?: errorResponse.message

                // Both failure paths post the same placeholder data model; here the message comes
                // from the server response instead of the exception.
                _recoveryPinResponse.postValue(
                    Resource.error(
                        errMsg, DefaultResponseModel(
                            "",
                            null,
                        )
                    )
                )
            }
        }

    }

}
