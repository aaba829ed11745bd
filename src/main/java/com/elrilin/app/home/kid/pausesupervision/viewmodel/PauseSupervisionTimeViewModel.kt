/*
 * Sends one pause-supervision request through the kid repository and reports its progress as
 * Resource states on a LiveData that the screen observes. Each call first posts loading. It then
 * either hands a successful response to ResourceLoadFailureListener.postSuccess or posts an error.
 * Coroutine cancellation is rethrown rather than reported, so clearing viewModelScope ends the
 * call without an error state.
 */
package com.elrilin.app.home.kid.pausesupervision.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.PauseSuperVisionModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PauseSupervisionTimeViewModel(private val repository: KidRepository) : ViewModel() {

    /**
     * Only this class writes the backing field; observers get the read-only view below.
     */
    private val mutablePauseSupervisionTimeResponse: MutableLiveData<Resource<DefaultResponseModel>> =
        MutableLiveData()

    val pauseSupervisionTimeResponse: LiveData<Resource<DefaultResponseModel>>
        get() = mutablePauseSupervisionTimeResponse

    /**
     * Returns the Job from launch. Overlapping calls are not serialized, so their states
     * interleave on the same LiveData, and postValue may coalesce quick updates so observers see
     * only the latest.
     */
    fun pauseSupervisionTimeApiCall(pauseSupervisionRequest: PauseSuperVisionModel) =
        viewModelScope.launch {
            mutablePauseSupervisionTimeResponse.postValue(Resource.loading())
            val response = try {
                repository.pauseSupervisionTimeRequest(pauseSupervisionRequest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Falls back to toString when the exception carries no message.
                mutablePauseSupervisionTimeResponse.postValue(Resource.error(e.message ?: e.toString(), null))
                return@launch
            }

            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(
                    response,
                    Resource,
                    mutablePauseSupervisionTimeResponse
                )
            } else {
                // Prefer the body's message, then the parsed error body, then the HTTP code
                val errorMessage = response.body()?.message
                    ?: HandleErrorBody.parseError(response).let { parsedError ->
                        if (parsedError != null) parsedError.message else response.code().toString()
                    }
                // For example, a 404 with no body message and an unparseable error body posts the
                // error "404".
                mutablePauseSupervisionTimeResponse.postValue(Resource.error(errorMessage, null))
            }
        }
}
