/*
 * Holds a parent's kid list and one kid's devices, and runs two update calls: copying settings and
 * saving notification preferences. All four requests follow the same pattern. Each launches in the
 * ViewModel's scope, posts loading, awaits the repository, then posts either a success through
 * ResourceResponseHandler or an error whose message falls back from the body message to the parsed
 * error body to the HTTP status code. Every request has its own MutableLiveData, which callers
 * observe through the matching observ… getter, so results of different calls never mix in one
 * stream.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.KidListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ManageNotificationModelRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.domain.model.CopySettingModelRequest
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import kotlinx.coroutines.launch

class SelectChildViewModel(private val repository: ParentRepository) : ViewModel() {
    /**
     * The two DefaultResponseModel holders are kept separate so the UI can tell a copy result from
     * a notification-update result, even though both share the same type.
     */
    private val kidListResponse = MutableLiveData<Resource<KidListResponseModel>>()
    private val updateManageNotificationsResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val kidDevicesResponse = MutableLiveData<Resource<DeviceListResponseModel>>()
    private val copySettingResponse = MutableLiveData<Resource<DefaultResponseModel>>()

    /**
     * The method name matches the backing field's name. Kotlin resolves the bare name in the body
     * to the property, so the posts reach the LiveData and do not call this function again.
     */
    fun copySettingResponse(model: CopySettingModelRequest) = viewModelScope.launch {
        copySettingResponse.postValue(Resource.loading())
        val response = repository.copySetting(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, copySettingResponse)
        } else {
            // Body message first, then the parsed error body's message, else the HTTP code
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { errorBody ->
                if (errorBody != null) errorBody.message else response.code().toString()
            }
            // On failure the data slot is always null, so observers can only show the message and
            // not any partial payload.
            copySettingResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * This calls the same repository method as ScreenTimeViewModel's device fetch but posts to
     * this ViewModel's own stream, so each screen keeps its own copy of the result.
     */
    fun getKidDevicesResponse(kidId: Int) = viewModelScope.launch {
        kidDevicesResponse.postValue(Resource.loading())
        val response = repository.getKidDevices(kidId)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, kidDevicesResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { errorBody ->
                if (errorBody != null) errorBody.message else response.code().toString()
            }
            kidDevicesResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Takes no arguments, so the repository alone decides which kids are returned. Calling it
     * again posts loading once more before the refreshed list arrives.
     */
    fun kidListApiCall() = viewModelScope.launch {
        kidListResponse.postValue(Resource.loading())
        val response = repository.getKidList()
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, kidListResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { errorBody ->
                if (errorBody != null) errorBody.message else response.code().toString()
            }
            kidListResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * These getters hand out read-only LiveData, so observers can watch the streams but cannot
     * post into them.
     */
    fun observCOpySetting(): LiveData<Resource<DefaultResponseModel>> {
        return copySettingResponse
    }

    fun observeGetKidList(): LiveData<Resource<KidListResponseModel>> {
        return kidListResponse
    }
    fun observkidDevicesResponse(): LiveData<Resource<DeviceListResponseModel>> {
        return kidDevicesResponse
    }
    fun observupdateManageNotificationsResponse(): LiveData<Resource<DefaultResponseModel>> {
        return updateManageNotificationsResponse
    }
    /**
     * A later call does not cancel an earlier one, so two quick saves both reach the repository
     * and the stream ends on whichever finishes last.
     */
    fun updateManageNotificationData(model: ManageNotificationModelRequest) = viewModelScope.launch {
        updateManageNotificationsResponse.postValue(Resource.loading())
        val response = repository.updateManageNotificationData(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, updateManageNotificationsResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { errorBody ->
                if (errorBody != null) errorBody.message else response.code().toString()
            }
            // The fallback chain for this message is the same as in the other three request
            // methods, so any change to it has to be made in all four to keep errors consistent.
            updateManageNotificationsResponse.postValue(
                Resource.error(message, null))
        }
    }
}
