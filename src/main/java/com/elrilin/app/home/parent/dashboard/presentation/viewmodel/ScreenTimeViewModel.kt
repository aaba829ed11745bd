/*
 * Loads one kid's device list and two kinds of screen-time data through the parent repository, and
 * publishes each request's state on its own LiveData stream. Each fetch launches a coroutine in
 * the ViewModel's scope. It posts a loading state, suspends on the repository call, and then posts
 * a success through ResourceResponseHandler or an error carrying a message taken from the
 * response. The UI reads the results only through the getter methods, which hand out the mutable
 * holders as read-only LiveData.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeMobileDeviceResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeResponseModel
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.launch

class ScreenTimeViewModel(private val parentRepository: ParentRepository) : ViewModel() {
    /**
     * Each holder keeps only the latest Resource, so an observer that subscribes late gets the
     * last posted state rather than the full loading-to-result sequence.
     */
    private val getScreenTimeDataResponse =
        MutableLiveData<Resource<ScreenTimeResponseModel>>()

    private val getScreenTimeMobileDeviceDataResponse =
        MutableLiveData<Resource<ScreenTimeMobileDeviceResponseModel>>()

    private val deviceListByKidResponse =
        MutableLiveData<Resource<DeviceListResponseModel>>()

    /**
     * Returns the launched Job, and a new call does not cancel an earlier one, so overlapping
     * requests for different kids post in whatever order they finish and the last one wins.
     */
    fun getDeviceIdsByKid(kidId: Int) = viewModelScope.launch {
        // postValue works from any thread, but it can merge posts made close together, so an
        // observer may skip the loading state when the response arrives quickly.
        deviceListByKidResponse.postValue(Resource.loading())
        val response = parentRepository.getKidDevices(kidId)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, deviceListByKidResponse)
        } else {
            // Body message first, then the parsed error body's message, else the HTTP code
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response).let { errorBody ->
                    if (errorBody != null) errorBody.message else response.code().toString()
                }
            // Example: a failed call with no body message and an error body that parses to null,
            // answered with status 500, posts an error whose message is "500".
            deviceListByKidResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Typing the return as LiveData keeps observers from posting into the stream.
     */
    fun getDeviceListByKidResponse(): LiveData<Resource<DeviceListResponseModel>> {
        return deviceListByKidResponse
    }

    /**
     * The map goes to the repository unchanged; building its keys and values is left to the
     * caller.
     */
    fun getScreenTimeDataMobileDeviceResponse(map: Map<String, String>) =
        viewModelScope.launch {
            getScreenTimeMobileDeviceDataResponse.postValue(Resource.loading())
            val response =
                parentRepository.getScreenTimeMobileTimeParentMode(map)
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response, Resource.Companion, getScreenTimeMobileDeviceDataResponse)
            } else {
                val message = response.body()?.message
                    ?: HandleErrorBody.parseError(response).let { errorBody ->
                        if (errorBody != null) errorBody.message else response.code().toString()
                    }
                getScreenTimeMobileDeviceDataResponse.postValue(Resource.error(message, null))
            }
        }
    /**
     * This stream is separate from the mobile-device one, so both screen-time requests can run at
     * once without overwriting each other's state.
     */
    fun getScreenTimeDataResponse(map: Map<String, String>) = viewModelScope.launch {
        getScreenTimeDataResponse.postValue(Resource.loading())
        val response = parentRepository.getScreenTimeParentMode(map)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, getScreenTimeDataResponse)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response).let { errorBody ->
                    if (errorBody != null) errorBody.message else response.code().toString()
                }
            getScreenTimeDataResponse.postValue(Resource.error(message, null))
        }
    }

    fun observeGetScreeTimeDataResponse(): LiveData<Resource<ScreenTimeResponseModel>> {
        return getScreenTimeDataResponse
    }
    fun observeGetScreeTimeMobileDeviceDataResponse(): LiveData<Resource<ScreenTimeMobileDeviceResponseModel>> {
        return getScreenTimeMobileDeviceDataResponse
    }
}
