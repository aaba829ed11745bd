/*
 * Sends the forgot-password and verification requests to AuthRepository and exposes each outcome
 * as a Resource through read-only LiveData backed by private mutable fields. Every call posts
 * loading and awaits the repository inside a try. A successful response goes to
 * ResourceLoadFailureListener.postSuccess, and a non-successful one gets an error message built
 * from the response. verificationApiCall and verificationNewApiCall both post to
 * _verificationResponse, so observers see whichever call posted last and cannot tell the two
 * apart.
 */
package com.elrilin.app.auth.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.ForgotDataModel
import com.elrilin.app.apiclient.domain.model.common.ForgotPasswordResponse
import com.elrilin.app.apiclient.domain.model.common.VerificationDataModel
import com.elrilin.app.apiclient.domain.model.common.VerificationRequestModel
import com.elrilin.app.apiclient.domain.model.common.VerificationResponse
import com.elrilin.app.apiclient.domain.repository.AuthRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ForgotViewModel(private val repository: AuthRepository) : ViewModel() {

    private val _forgotResponse = MutableLiveData<Resource<ForgotPasswordResponse>>()

    val forgotResponse: LiveData<Resource<ForgotPasswordResponse>>
        get() = _forgotResponse

    private val _verificationResponse = MutableLiveData<Resource<VerificationResponse>>()

    val verificationResponse: LiveData<Resource<VerificationResponse>>
        get() = _verificationResponse

    fun forgotApiCall(
        model: ForgotDataModel
    ) = viewModelScope.launch {
        // postValue only schedules delivery, so if the result is posted before the main thread
        // runs, observers may see only the final value and never loading.
        _forgotResponse.postValue(Resource.loading())
        val response = try {
            repository.forgotRequest(model)
        } catch (e: Exception) {
            // Cancellation, such as viewModelScope being cleared, must propagate rather than be
            // reported as an error.
            if (e is CancellationException) throw e
            // localizedMessage may be null, and toString() then still gives at least the exception
            // class name.
            _forgotResponse.postValue(Resource.error(e.localizedMessage ?: e.toString(), null))
            // return@launch has type Nothing, which lets the try expression yield a non-null
            // response.
            return@launch
        }
        if (response.isSuccessful) {
            // The response, the Resource companion and the target LiveData are handed over
            // together, and the value that gets posted is decided there.
            ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                _forgotResponse
            )
        } else {
            try {
                // Message priority is the body's message, then the parsed error body, then the
                // HTTP status code such as "404".
                val message =
                    response.body()?.message
                        ?: HandleErrorBody.parseError(response)?.message
                        ?: response.code().toString()
                _forgotResponse.postValue(Resource.error(message, null))
            } catch (e: Exception) {
                // Any exception while building the message falls back to the HTTP reason phrase
                // from response.message().
                _forgotResponse.postValue(Resource.error(response.message().toString(), null))
            }
        }
    }

    /**
     * Follows the same flow as forgotApiCall but posts into the shared verification LiveData.
     */
    fun verificationApiCall(
        model: VerificationDataModel
    ) = viewModelScope.launch {
        _verificationResponse.postValue(Resource.loading())
        val response = try {
            repository.verificationRequest(model)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            _verificationResponse.postValue(Resource.error(e.localizedMessage ?: e.toString(), null))
            return@launch
        }
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                _verificationResponse
            )
        } else {
            try {
                val message =
                    response.body()?.message
                        ?: HandleErrorBody.parseError(response)?.message
                        ?: response.code().toString()
                _verificationResponse.postValue(Resource.error(message, null))
            } catch (e: Exception) {
                _verificationResponse.postValue(Resource.error(response.message().toString(), null))
            }
        }
    }

    /**
     * Differs from verificationApiCall only in the request model and repository method, and its
     * results land on the same LiveData.
     */
    fun verificationNewApiCall(
        model: VerificationRequestModel
    ) = viewModelScope.launch {
        _verificationResponse.postValue(Resource.loading())
        val response = try {
            repository.verificationNewApiCall(model)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            _verificationResponse.postValue(Resource.error(e.localizedMessage ?: e.toString(), null))
            return@launch
        }
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                _verificationResponse
            )
        } else {
            try {
                val message =
                    response.body()?.message
                        ?: HandleErrorBody.parseError(response)?.message
                        ?: response.code().toString()
                _verificationResponse.postValue(Resource.error(message, null))
            } catch (e: Exception) {
                _verificationResponse.postValue(Resource.error(response.message().toString(), null))
            }
        }
    }
}
