/*
 * Loads a kid's device location history and the kid's location devices from the parent repository.
 * Each request posts loading, then success or error, to its own LiveData. Both requests run in
 * viewModelScope and take their query parameters as maps that are passed through unchanged. An
 * error uses the body message, then the parsed error body message, then the status code as text.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationResponse
import com.elrilin.app.home.parent.dashboard.domain.model.DeviceLocationHistoryResponse
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.launch

class ChildLocationViewModel(
    private val repository: ParentRepository
) : ViewModel() {

    /**
     * This holder is filled only by getKidLocationDevicesResponse and read through
     * observeChildLocationResponse.
     */
    private val deleteLocationResponse = MutableLiveData<Resource<ChildLocationResponse>>()
    private val deviceLocationHistory = MutableLiveData<Resource<DeviceLocationHistoryResponse>>()


    /**
     * Overlapping calls are not cancelled, so the holder keeps whichever response finishes last.
     */
    fun getKidLocationDeviceHistory(map: Map<String, String>) = viewModelScope.launch {
        deviceLocationHistory.postValue(Resource.loading())
        val result = repository.getKidLocationDeviceHistory(map)
        if (result.isSuccessful) {
            ResourceResponseHandler.postSuccess(result, Resource, deviceLocationHistory)
        } else {
            deviceLocationHistory.postValue(
                Resource.error(
                    result.body()?.message
                        ?: HandleErrorBody.parseError(result)?.message ?: result.code()
                        .toString(), null
                )
            )
        }
    }

    /**
     * The map values here are Ints, unlike the String map of the history request. A 404 with no
     * message in either body posts the error text "404".
     */
    fun getKidLocationDevicesResponse(model: Map<String, Int>) = viewModelScope.launch {
        deleteLocationResponse.postValue(Resource.loading())
        val result = repository.getKidLocationDevicesResponse(model)
        if (result.isSuccessful) {
            ResourceResponseHandler.postSuccess(result, Resource, deleteLocationResponse)
        } else {
            deleteLocationResponse.postValue(
                Resource.error(
                    result.body()?.message
                        ?: HandleErrorBody.parseError(result)?.message ?: result.code()
                        .toString(), null
                )
            )
        }
    }


    /**
     * These are read-only views of the two private holders. Observers get loading first, unless a
     * quicker later post replaces it before main-thread dispatch.
     */
    fun observeChildLocationHistoryResponse(): LiveData<Resource<DeviceLocationHistoryResponse>> {
        return deviceLocationHistory
    }

    fun observeChildLocationResponse(): LiveData<Resource<ChildLocationResponse>> {
        return deleteLocationResponse
    }
}
