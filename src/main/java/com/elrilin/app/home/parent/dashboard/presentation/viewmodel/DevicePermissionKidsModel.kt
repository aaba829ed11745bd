/*
 * Fetches device permission data for one kid by id and publishes the request state through a
 * single LiveData. A call posts loading, awaits the repository in viewModelScope, then posts a
 * success via ResourceResponseHandler. On failure it posts an error whose text is the body
 * message, else the parsed error body message, else the status code.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.domain.model.DevicePermissionKidsResponse
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.launch

class DevicePermissionKidsModel(
    private val repository: ParentRepository
) : ViewModel() {

    private val getDevicePermissionKidsResponse =
        MutableLiveData<Resource<DevicePermissionKidsResponse>>()

    /**
     * Each call starts a new coroutine. Switching kidId quickly can leave the holder showing an
     * earlier kid's response if that response returns later.
     */
    fun getDevicePermissionKids(kidId: Int) = viewModelScope.launch {
        getDevicePermissionKidsResponse.postValue(Resource.loading())
        val result = repository.getDevicePermission(kidId)
        if (result.isSuccessful) {
            ResourceResponseHandler.postSuccess(result, Resource, getDevicePermissionKidsResponse)
        } else {
            getDevicePermissionKidsResponse.postValue(
                Resource.error(
                    result.body()?.message ?: HandleErrorBody.parseError(result)?.message
                    ?: result.code().toString(), null
                )
            )
        }
    }


    fun observerDevicePermissionKidsResponse(): LiveData<Resource<DevicePermissionKidsResponse>> {
        return getDevicePermissionKidsResponse
    }
}
