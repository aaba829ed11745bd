/*
 * Loads two task lists and sends two updates, the push notify count and the task status,
 * publishing each outcome as a Resource in its own LiveData. Every call first posts loading. It
 * then posts success through ResourceLoadFailureListener.postSuccess, or an error whose message
 * falls back from the body to the parsed error body to the HTTP code. Thrown exceptions go to
 * CoroutineErrorHandler.handleError with the same LiveData, so observers of one call only see that
 * call's states. The list calls run in viewModelScope, while the two updates launch in a fresh
 * scope on Dispatchers.IO.
 */
package com.elrilin.app.home.parent.task.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.apiclient.domain.model.parent.UpdateTaskStatusRequest
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import errorhandling.CoroutineErrorHandler

class ChildTaskViewModel(
    private val repository: KidRepository,
    private val parentRepository: ParentRepository
) : ViewModel() {

    /**
     * Written only by kidTaskListApiCall and exposed read-only through kidTaskList, so views
     * cannot post states themselves.
     */
    private val kidTaskListResponse = MutableLiveData<Resource<KidTaskListResponseModel?>>()

    private val newKidTaskListResponse = MutableLiveData<Resource<KidTaskListResponseModel?>>()

    /**
     * Holds a nullable DefaultResponseModel, while updateStatus below holds a non-null one, so
     * observers of the two differ in null handling.
     */
    private val updateUnreadCount = MutableLiveData<Resource<DefaultResponseModel?>>()

    private val updateStatus = MutableLiveData<Resource<DefaultResponseModel>>()

    val kidTaskList: LiveData<Resource<KidTaskListResponseModel?>>
        get() = kidTaskListResponse

    val newKidTaskList: LiveData<Resource<KidTaskListResponseModel?>>
        get() = newKidTaskListResponse

    /**
     * The map is passed unchanged to getKidTaskList; the returned Job lets a caller cancel or
     * await the request.
     */
    fun kidTaskListApiCall(map: Map<String, String>) = viewModelScope.launch(
        CoroutineExceptionHandler { _, e ->
            CoroutineErrorHandler.handleError(e, Resource, null, kidTaskListResponse)
        }) {
        // postValue works from any thread. If loading and the result are posted before the main
        // thread runs, only the last value reaches observers.
        kidTaskListResponse.postValue(Resource.loading())
        val resource = repository.getKidTaskList(map)
        if (resource.isSuccessful) {
            // The success path is delegated, so what an empty body produces depends on
            // postSuccess.
            ResourceLoadFailureListener.postSuccess(resource, Resource, kidTaskListResponse)
        } else {
            // Prefer the body's message, then the parsed error body, then the HTTP code
            val message = resource.body()?.message ?: run {
                val parsed = HandleErrorBody.parseError(resource)
                if (parsed != null) parsed.message else resource.code().toString()
            }
            kidTaskListResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Takes no parameters and publishes to newKidTaskList, kept apart from kidTaskList so both
     * lists can load at once.
     */
    fun newKidTaskListApiCall() = viewModelScope.launch(
        CoroutineExceptionHandler { _, e ->
            CoroutineErrorHandler.handleError(e, Resource, null, newKidTaskListResponse)
        }) {
        newKidTaskListResponse.postValue(Resource.loading())
        val resource = repository.getNewKidTaskList()
        if (resource.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(resource, Resource, newKidTaskListResponse)
        } else {
            // Same fallback as the first list call. For example, a 500 with no body message and an
            // unparseable error body yields the message "500".
            val message = resource.body()?.message ?: run {
                val parsed = HandleErrorBody.parseError(resource)
                if (parsed != null) parsed.message else resource.code().toString()
            }
            newKidTaskListResponse.postValue(Resource.error(message, null))
        }
    }

    fun observUpdateStatus(): LiveData<Resource<DefaultResponseModel>> {
        return updateStatus
    }

    fun observeUpdateUnreadCount(): LiveData<Resource<DefaultResponseModel?>> {
        return updateUnreadCount
    }

    /**
     * A new CoroutineScope is built on every call, so this coroutine is not cancelled when the
     * ViewModel is cleared.
     */
    fun updateKidPushNotifyCount(model: UpdatePushNotifyCount) {
        val context = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler { _, e ->
                CoroutineErrorHandler.handleError(e, Resource, null, updateUnreadCount)
            }
        )
        // Loading is posted on the caller's thread before the launch, so it is queued ahead of any
        // result.
        updateUnreadCount.postValue(Resource.loading())
        context.launch {
            val result = repository.updatePushNotifyCount(model)
            // Result handling moves off IO to Default. Posting from there is allowed because
            // postValue hands the value to the main thread.
            withContext(Dispatchers.Default) {
                if (result.isSuccessful) {
                    ResourceLoadFailureListener.postSuccess(result, Resource, updateUnreadCount)
                } else {
                    val message = result.body()?.message ?: run {
                        val parsed = HandleErrorBody.parseError(result)
                        if (parsed != null) parsed.message else result.code().toString()
                    }
                    updateUnreadCount.postValue(Resource.error(message, null))
                }
            }
        }
    }

    /**
     * Unlike the other calls, this one goes through parentRepository, while its states still go to
     * updateStatus, read via observUpdateStatus.
     */
    fun updateTaskStatus(model: UpdateTaskStatusRequest) {
        val context = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler { _, e ->
                CoroutineErrorHandler.handleError(e, Resource, null, updateStatus)
            }
        )
        updateStatus.postValue(Resource.loading())
        context.launch {
            val result = parentRepository.updateTaskStatus(model)
            withContext(Dispatchers.Default) {
                if (result.isSuccessful) {
                    ResourceLoadFailureListener.postSuccess(result, Resource, updateStatus)
                } else {
                    val message = result.body()?.message ?: run {
                        val parsed = HandleErrorBody.parseError(result)
                        if (parsed != null) parsed.message else result.code().toString()
                    }
                    updateStatus.postValue(Resource.error(message, null))
                }
            }
        }
    }
}
