/*
 * Runs the child's task file upload and device id lookup through the kid repository, and publishes
 * each call's state as a Resource in LiveData. Each call posts loading first. On an HTTP success
 * it hands the response to ResourceLoadFailureListener.postSuccess; otherwise it posts an error
 * whose message is picked from the response. The coroutines run in viewModelScope, so they stop
 * when the ViewModel is cleared, and postValue lets results be set off the main thread.
 */
package com.elrilin.app.home.kid.task.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.TaskFileUploadDataModel
import com.elrilin.app.apiclient.domain.model.kid.GetDeviceIdsModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChildTaskViewModel@Inject constructor(private val repository: KidRepository)
    : ViewModel() {
    /**
     * Kept private and exposed read-only through taskFileUpload, so only this class can post to
     * it.
     */
    private val taskFileUploadResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    val taskFileUpload: LiveData<Resource<DefaultResponseModel>> get() = taskFileUploadResponse

    private val getDeviceIdsResponse = MutableLiveData<Resource<GetDeviceIdsModel>>()

    fun kidTaskFileUploadApiCall(model: TaskFileUploadDataModel) = viewModelScope.launch {
        taskFileUploadResponse.postValue(Resource.loading())
        val response = repository.taskFileUploadRequest(model)
        when {
            response.isSuccessful -> {
                ResourceLoadFailureListener.postSuccess(response, Resource.Companion, taskFileUploadResponse)
            }

            else -> {
                // The message falls back in order: the body's message, then the message parsed
                // from the error body, then the status code as text. For example, a 500 with
                // neither message yields "500".
                val errorMessage = response.body()?.message ?: run {
                    val body = HandleErrorBody.parseError(response)
                    body?.message ?: response.code().toString() ?: "Unknown error"
                }
                taskFileUploadResponse.postValue(Resource.error(errorMessage, null))
            }
        }
    }

    fun getDeviceIdsByKid(kidId: Int) = viewModelScope.launch {
        getDeviceIdsResponse.postValue(Resource.loading())
        val response = repository.getDeviceIdsByKid(kidId)
        when {
            response.isSuccessful -> {
                ResourceLoadFailureListener.postSuccess(response, Resource.Companion, getDeviceIdsResponse)
            }

            else -> {
                // Same fallback as the upload call: body message, then parsed error message, then
                // the status code as text.
                val errorMessage = response.body()?.message ?: run {
                    val body = HandleErrorBody.parseError(response)
                    body?.message ?: response.code().toString()
                }
                getDeviceIdsResponse.postValue(Resource.error(errorMessage, null))
            }
        }
    }

    /**
     * Read-only view of the device id state, which getDeviceIdsByKid fills.
     */
    fun observeGetDeviceIdsResponse(): LiveData<Resource<GetDeviceIdsModel>> = getDeviceIdsResponse
}
