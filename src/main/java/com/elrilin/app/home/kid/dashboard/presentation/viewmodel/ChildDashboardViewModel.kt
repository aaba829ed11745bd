/*
 * A ViewModel that fetches four kinds of kid data from KidRepository and exposes each result as
 * read-only LiveData of Resource. Each call launches a coroutine in viewModelScope, posts a
 * loading state, then awaits the repository. A successful response goes to
 * ResourceLoadFailureListener.postSuccess, and a failed one becomes Resource.error with a message.
 * Exceptions thrown in the coroutine reach CoroutineErrorHandler.handleError with the same
 * LiveData. Each LiveData is written only by its own call, and repeated calls are not cancelled,
 * so observers end with whichever call finishes last.
 */
package com.elrilin.app.home.kid.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.KidTaskListResponseModel
import com.elrilin.app.apiclient.domain.model.kid.KidDashboardData
import com.elrilin.app.apiclient.domain.model.kid.KidSlotResponseModel
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener

import errorhandling.CoroutineErrorHandler

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ChildDashboardViewModel(private val repository: KidRepository) : ViewModel() {
    /**
     * Holds the slot request result and is written only by kidSlotResponseApiCall and its
     * exception handler.
     */
    private val kidSlotResponseResponse = MutableLiveData<Resource<KidSlotResponseModel>>()
    private val kidDashboardResponse = MutableLiveData<Resource<KidDashboardData>>()
    private val kidTaskListResponse = MutableLiveData<Resource<KidTaskListResponseModel>>()
    /**
     * Kept apart from kidTaskListResponse so the two task lists can be observed independently.
     */
    private val newKidTaskListResponse = MutableLiveData<Resource<KidTaskListResponseModel>>()

    /**
     * The CoroutineExceptionHandler catches exceptions the launched coroutine does not handle,
     * such as a failing repository call. It reports them on kidDashboardResponse instead of
     * letting them reach the thread's default handler.
     */
    fun kidDashboardApiCall(day: String) = viewModelScope.launch(CoroutineExceptionHandler { _, e ->
        CoroutineErrorHandler.handleError(e, Resource.Companion, null, kidDashboardResponse)
    }) {
        // postValue is used because it may be called off the main thread. Loading is posted before
        // the suspend call so observers can show progress while it is pending.
        kidDashboardResponse.postValue(Resource.loading())
        val response = repository.getKidDashboard(day)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response, Resource.Companion, kidDashboardResponse
            )
        } else {
            // The message falls back in order: the body's message, then the parsed error body's
            // message, then the HTTP status code as text. For example, a 404 with no body message
            // and an unparseable error body yields "404".
            kidDashboardResponse.postValue(
                Resource.error(response.body()?.message ?: run {
                    val error = HandleErrorBody.parseError(response)
                    if (error != null) error.message else response.code().toString()
                }, null)
            )
        }
    }

    /**
     * Exposes the mutable field as read-only LiveData so only this ViewModel can post to it.
     */
    fun getKidDashboardData(): LiveData<Resource<KidDashboardData>> = kidDashboardResponse

    fun  kidSlotDataObserver(): LiveData<Resource<KidSlotResponseModel>> = kidSlotResponseResponse

    /**
     * All five arguments are forwarded unchanged, in the same order, to getKidTimeSlot.
     */
    fun kidSlotResponseApiCall(
        timeSlot: Int,
        day: String,
        fcmDeviceToken: String,
        deviceToken: String,
        deviceImei: String
    ) =
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            CoroutineErrorHandler.handleError(
                e, Resource.Companion, null, kidSlotResponseResponse
            )
        }) {
            kidSlotResponseResponse.postValue(Resource.loading())
            val response =
                repository.getKidTimeSlot(timeSlot, day, fcmDeviceToken, deviceToken, deviceImei)
            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(
                    response, Resource.Companion, kidSlotResponseResponse
                )
            } else {
                kidSlotResponseResponse.postValue(
                    Resource.error(response.body()?.message ?: run {
                        val error = HandleErrorBody.parseError(response)
                        if (error != null) error.message else response.code().toString()
                    }, null)
                )
            }
        }

    /**
     * The map is passed as-is to getKidTaskList, and its keys and values are not checked here.
     */
    fun kidTaskListApiCall(map: Map<String, String>) =
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            CoroutineErrorHandler.handleError(
                e, Resource.Companion, null, kidTaskListResponse
            )
        }) {
            kidTaskListResponse.postValue(Resource.loading())
            val response = repository.getKidTaskList(map);
            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(
                    response, Resource.Companion, kidTaskListResponse
                )
            } else {
                kidTaskListResponse.postValue(
                    Resource.error(response.body()?.message ?: run {
                        val error = HandleErrorBody.parseError(response)
                        if (error != null) error.message else response.code().toString()
                    }, null)
                )
            }
        }

    fun getKidTaskList(): LiveData<Resource<KidTaskListResponseModel>> = kidTaskListResponse

    /**
     * Takes no arguments and posts to newKidTaskListResponse, so its result never overwrites
     * kidTaskListResponse.
     */
    fun newKidTaskListApiCall() = viewModelScope.launch(CoroutineExceptionHandler { _, e ->
        CoroutineErrorHandler.handleError(
            e, Resource.Companion, null, newKidTaskListResponse
        )
    }) {
        newKidTaskListResponse.postValue(Resource.loading())
        val response = repository.getNewKidTaskList();
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response, Resource.Companion, newKidTaskListResponse
            )
        } else {
            newKidTaskListResponse.postValue(
                Resource.error(response.body()?.message ?: run {
                    val error = HandleErrorBody.parseError(response)
                    if (error != null) error.message else response.code().toString()
                }, null)
            )
        }
    }

    fun getNewKidTaskList(): LiveData<Resource<KidTaskListResponseModel>> = newKidTaskListResponse
}
