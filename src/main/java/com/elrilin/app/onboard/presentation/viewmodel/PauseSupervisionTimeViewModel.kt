/*
 * Sends a pause-supervision request through the kid repository and reports loading, then success
 * or error, through a single LiveData. Any exception thrown by the request except cancellation
 * becomes an error state.
 */
package com.elrilin.app.onboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.PauseSuperVisionModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PauseSupervisionTimeViewModel(private val repository: KidRepository) : ViewModel() {

    private val _pauseSupervisionTimeResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    val pauseSupervisionTimeResponse: LiveData<Resource<DefaultResponseModel>> get() = _pauseSupervisionTimeResponse

    fun pauseSupervisionTimeApiCall(model: PauseSuperVisionModel) =
        viewModelScope.launch {
            _pauseSupervisionTimeResponse.postValue(Resource.loading())
            val response = try {
                repository.pauseSupervisionTimeRequest(model)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Falling back to toString still gives text, including the exception class name,
                // when the exception carries no message.
                _pauseSupervisionTimeResponse.postValue(Resource.error(e.message ?: e.toString(), null))
                return@launch
            }
            if (response.isSuccessful)
                ResourceResponseHandler.postSuccess(response, Resource.Companion, _pauseSupervisionTimeResponse)
            else {
                _pauseSupervisionTimeResponse.postValue(
                    (response.body()?.message ?: HandleErrorBody.parseError(response).let {
                        if (it != null) it.message else response.code().toString()
                    })?.let { Resource.error(it, null) }
                )
            }
        }

}
