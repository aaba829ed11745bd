/*
 * Fetches and changes parent notification data through ParentRepository and exposes each result as
 * a LiveData stream of Resource. Each call method posts loading, then either success with the
 * response body or error with a message. The observe/get accessors hand out read-only views of the
 * private MutableLiveData fields, so only this class writes them. Callers subscribe to a stream
 * first and then call its method. Each call posts a fresh sequence to the same stream, and a
 * failure that escapes reaches that call's CoroutineExceptionHandler, which posts an error. The
 * push count update reports to no stream.
 */
package com.elrilin.app.home.parent.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.kid.UpdatePushNotifCount
import com.elrilin.app.apiclient.domain.model.parent.ActivityAllResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.FilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.KidListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ParentDeleteNotification
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.kid.timeextension.model.AcceptRejectModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParentNotificationViewModel(
    private val repository: ParentRepository
) : ViewModel() {

    /**
     * Every private stream below is written only with postValue, which accepts calls from any
     * thread, including the IO and Default dispatchers used further down.
     */
    private val notificationListWithFilter = MutableLiveData<Resource<FilteredNotificationResponse>>()
    private val acceptRejectResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    fun observerAcceptRejectResponse(): LiveData<Resource<DefaultResponseModel>> = acceptRejectResponse

    private val kidListResponse = MutableLiveData<Resource<KidListResponseModel>>()
    private val kidDevicesResponse = MutableLiveData<Resource<DeviceListResponseModel>>()
    private val deleteParentNotificationList = MutableLiveData<Resource<ActivityAllResponseModel>>()

    // Observe methods
    fun observeDeleteParentNotification(): LiveData<Resource<ActivityAllResponseModel>> = deleteParentNotificationList
    fun observeKidDevicesResponse(): LiveData<Resource<DeviceListResponseModel>> = kidDevicesResponse
    fun getKidListResponse(): LiveData<Resource<KidListResponseModel>> = kidListResponse
    fun observeNotificationByFilter(): LiveData<Resource<FilteredNotificationResponse>> = notificationListWithFilter

    // API call methods
    fun acceptRejectResponse(model: AcceptRejectModel) = viewModelScope.launch(
        CoroutineExceptionHandler { _, error ->
            acceptRejectResponse.postValue(Resource.error(error.message, null))
        }
    ) {
        // postValue dispatches only the newest pending value, so if the response arrives before
        // the main thread runs, observers may see only the result and never loading.
        acceptRejectResponse.postValue(Resource.loading())
        val response = repository.acceptRejectExtentionRequest(model)
        if (response.isSuccessful) {
            acceptRejectResponse.postValue(Resource.success(response.body()))
        } else {
            // Error text prefers the message in the response body, then the message
            // HandleErrorBody.parseError extracts from the error response, then the bare status
            // code; for example, a 404 with neither gives "404".
            val errorText = response.body()?.message
                ?: HandleErrorBody.parseError(response).let { parsed ->
                    if (parsed != null) parsed.message else response.code().toString()
                }
            acceptRejectResponse.postValue(Resource.error(errorText, null))
        }
    }

    /**
     * Unlike the other calls, loading is posted on the caller's thread before the coroutine
     * starts. The request then runs on Dispatchers.IO and the result is posted from
     * Dispatchers.Default.
     */
    fun deleteParentNotification(model: ParentDeleteNotification) {
        deleteParentNotificationList.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, error ->
            deleteParentNotificationList.postValue(Resource.error(error.message, null))
        }) {
            val response = repository.deleteParentNotifications(model)
            withContext(Dispatchers.Default) {
                if (response.isSuccessful) {
                    deleteParentNotificationList.postValue(Resource.success(response.body()))
                } else {
                    val errorText = response.body()?.message
                        ?: HandleErrorBody.parseError(response).let { parsed ->
                            if (parsed != null) parsed.message else response.code().toString()
                        }
                    deleteParentNotificationList.postValue(Resource.error(errorText, null))
                }
            }
        }
    }

    fun getFilteredNotificstionList(model: Map<String, String>) = viewModelScope.launch(
        CoroutineExceptionHandler { _, error ->
            notificationListWithFilter.postValue(Resource.error(error.message, null))
        }
    ) {
        notificationListWithFilter.postValue(Resource.loading())
        val response = repository.getParentNotification(model)
        if (response.isSuccessful) {
            notificationListWithFilter.postValue(Resource.success(response.body()))
        } else {
            // This call does not consult the response body's message; only the parsed error
            // message or the status code is used.
            val errorText = HandleErrorBody.parseError(response)?.message ?: response.code().toString()
            notificationListWithFilter.postValue(Resource.error(errorText, null))
        }
    }

    fun getKidDevicesResponse(kidId: Int) = viewModelScope.launch(
        CoroutineExceptionHandler { _, error ->
            kidDevicesResponse.postValue(Resource.error(error.message, null))
        }
    ) {
        kidDevicesResponse.postValue(Resource.loading())
        val response = repository.getKidDevices(kidId)
        if (response.isSuccessful) {
            kidDevicesResponse.postValue(Resource.success(response.body()))
        } else {
            val errorText = response.body()?.message
                ?: HandleErrorBody.parseError(response).let { parsed ->
                    if (parsed != null) parsed.message else response.code().toString()
                }
            kidDevicesResponse.postValue(Resource.error(errorText, null))
        }
    }

    /**
     * Repeated calls all post to kidListResponse, so overlapping requests leave the stream holding
     * whichever result was posted last.
     */
    fun kidListApiCall() = viewModelScope.launch(
        CoroutineExceptionHandler { _, error ->
            kidListResponse.postValue(Resource.error(error.message, null))
        }
    ) {
        kidListResponse.postValue(Resource.loading())
        // Exceptions thrown by the request or the response handling are caught here and posted as
        // an error, so they do not reach the handler above.
        try {
            val response = repository.getKidList()
            if (response.isSuccessful) {
                kidListResponse.postValue(Resource.success(response.body()))
            } else {
                val errorText = response.body()?.message
                    ?: HandleErrorBody.parseError(response).let { parsed ->
                        if (parsed != null) parsed.message else response.code().toString()
                    }
                kidListResponse.postValue(Resource.error(errorText, null))
            }
        } catch (e: Exception) {
            kidListResponse.postValue(Resource.error(e.message, null))
        }
    }

    fun updatePushNotifCount(model: UpdatePushNotifCount) {
        // Runs in a new scope on Dispatchers.IO rather than viewModelScope, so clearing the
        // ViewModel does not cancel it, and the empty handler drops any failure without posting
        // anything.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
            repository.updatePushNotifyCount(model)
            withContext(Dispatchers.Default) {

            }

        }
    }
}
