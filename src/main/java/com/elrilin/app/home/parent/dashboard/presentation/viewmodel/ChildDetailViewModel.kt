/*
 * Runs the backend requests behind a parent's view of one child and publishes each result through
 * its own LiveData of Resource, which the screen observes via the matching getter. Every request
 * method launches a coroutine in viewModelScope, so pending requests are cancelled when the
 * ViewModel is cleared. Each one posts a loading state, awaits the ParentRepository call, and then
 * posts either success with the response body or an error message. The only state shared between
 * methods is these LiveData fields; calls can run in any order and at the same time, each touching
 * only its own stream.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultSafeResponseModel
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.common.UpdateChildDataModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertListModel
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.LatestChildActivity
import com.elrilin.app.apiclient.domain.model.parent.ManageNotificationModelRequest
import com.elrilin.app.apiclient.domain.model.parent.SelectDeviceModel
import com.elrilin.app.apiclient.domain.model.parent.UpdateLocationGeoFenceModelRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.domain.model.DeleteKidModelRequest
import com.elrilin.app.utils.TALogDebug
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Takes its repository through the constructor, so whatever creates this ViewModel must provide a
 * ParentRepository.
 */
class ChildDetailViewModel (private val repository: ParentRepository) : ViewModel() {
    var timer: CountDownTimer? = null

    /**
     * Each private MutableLiveData is exposed by the function just below it as read-only LiveData,
     * so only this class can post to it.
     */
    private val kidDevicesResponse = MutableLiveData<Resource<DeviceListResponseModel>>()
    fun observeKidDevicesResponse(): LiveData<Resource<DeviceListResponseModel>> {
        return kidDevicesResponse
    }

    private val latestActivityResponse = MutableLiveData<Resource<LatestChildActivity>>()
    fun observeLatestActivityResponse(): LiveData<Resource<LatestChildActivity>> {
        return latestActivityResponse
    }

    private val deleteKidResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    fun observeDeleteKid(): LiveData<Resource<DefaultResponseModel>> {
        return deleteKidResponse
    }

    private val getALlRulesDataResponse = MutableLiveData<Resource<GetSetRuleDataResponseModel>>()
    fun observeGetRulesDataResponse(): LiveData<Resource<GetSetRuleDataResponseModel>> {
        return getALlRulesDataResponse
    }

    private val updateManageNotificationsResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    fun observupdateManageNotificationsResponse(): LiveData<Resource<DefaultResponseModel>> {
        return updateManageNotificationsResponse
    }

    private val editAccountResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    fun getEditAccountResponse(): LiveData<Resource<DefaultResponseModel>> {
        return editAccountResponse
    }

    private val updateLocationGeoFenceResponse = MutableLiveData<Resource<DefaultSafeResponseModel>>()
    fun observeUpdateLocationGeofence(): LiveData<Resource<DefaultSafeResponseModel>> {
        return updateLocationGeoFenceResponse
    }

    private val updateChildResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    fun getUpdateChildResponse(): LiveData<Resource<DefaultResponseModel>> {
        return updateChildResponse
    }

    /**
     * Unlike the other streams, the payload type is nullable here, because Response.body() may be
     * null on a successful reply.
     */
    private val dashboardAlertResponse = MutableLiveData<Resource<DashboardAlertListModel?>>()
    fun getChildDashboardAlertList(): LiveData<Resource<DashboardAlertListModel?>> {
        return dashboardAlertResponse
    }

    /**
     * Returns the launched Job, so a caller may cancel a single page request. The page number is
     * passed to the repository unchanged.
     */
    fun childDashboardAlertListApiCall(
        pageNumber: Int
    ) = viewModelScope.launch {
        // postValue is safe off the main thread, but LiveData delivers only the latest pending
        // value. If the reply arrives before the main thread runs, observers may never see this
        // loading state.
        dashboardAlertResponse.postValue(Resource.loading())
        try {
            val response = repository.getChildDashboardAlert(pageNumber)
            if (response.isSuccessful) {
                dashboardAlertResponse.postValue(Resource.success(response.body()))
            } else {
                // The message is taken from the first source that is present: the parsed body's
                // message, then the message that HandleErrorBody reads from the error response,
                // then the HTTP status code. A 404 with neither message reaches the UI as "404".
                val errorResponse = response.body()?.message
                val errorMessage = errorResponse ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
                dashboardAlertResponse.postValue(Resource.error(errorMessage, null))
            }
        } catch (exception: Exception) {
            TALogDebug("dashboardAlertListApiCall ",exception.toString())
            dashboardAlertResponse.postValue(Resource.error("", null))
        }
    }

    /**
     * Replaces whatever delete result is held with an error that has an empty message. An observer
     * that attaches later receives that error instead of the earlier success or failure.
     */
    fun clearResponse() {
        deleteKidResponse.postValue(Resource.error("", null))
    }

    /**
     * The handler only sees exceptions that escape the coroutine, such as network or parsing
     * failures. exception.message.toString() turns a null message into the text "null".
     */
    fun getKidDevicesResponse(childId : Int) = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        // Any failure of the request is reported as an error resource
        kidDevicesResponse.postValue(Resource.error(exception.message.toString(), null))
    }) {
        kidDevicesResponse.postValue(Resource.loading())
        // The repository call suspends here, and a throw skips every post below it, so the stream
        // ends with the handler's error after its loading state.
        val response = repository.getKidDevices(childId)
        if (response.isSuccessful) {
            kidDevicesResponse.postValue(Resource.success(response.body()))
        } else {
            val errorResponse = response.body()?.message
            val errorMessage = errorResponse ?: HandleErrorBody.parseError(response)?.message
            ?: response.code().toString()
            kidDevicesResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * dayName is forwarded to the repository as given. Requests issued back to back for different
     * days all post to the same stream, so observers see whichever result was posted last.
     */
    fun getLatestActivityResponse(childId : Int, dayName:String) = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        // Any failure of the request is reported as an error resource
        latestActivityResponse.postValue(Resource.error(exception.message.toString(), null))
    }) {
        latestActivityResponse.postValue(Resource.loading())
        val response = repository.getLatestChildActivity(childId, dayName)
        if (response.isSuccessful) {
            latestActivityResponse.postValue(Resource.success(response.body()))
        } else {
            val errorResponse = response.body()?.message
            val errorMessage = errorResponse ?: HandleErrorBody.parseError(response)?.message
            ?: response.code().toString()
            latestActivityResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * Like the device and activity requests, this coroutine has an exception handler, so a
     * thrown request error reaches observers as an error resource.
     */
    fun deleteKid(model: DeleteKidModelRequest) = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        deleteKidResponse.postValue(Resource.error(exception.message.toString(), null))
    }) {
        // The handler above reports a thrown exception, while a non-2xx reply goes through the
        // message fallback in the else branch.
        deleteKidResponse.postValue(Resource.loading())
        val response = repository.deleteKid(model)
        if (response.isSuccessful) {
            deleteKidResponse.postValue(Resource.success(response.body()))
        } else {
            val errorResponse = response.body()?.message
            val errorMessage = errorResponse ?: HandleErrorBody.parseError(response)?.message
            ?: response.code().toString()
            deleteKidResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * updateDay is passed through unchanged to getRulesDataParentMode. Its meaning is defined by
     * the repository and the server, not here.
     */
    fun getAllRulesDataResponse(childId: Int, updateDay: Int) = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        getALlRulesDataResponse.postValue(Resource.error(exception.message.toString(), null))
    }) {
        getALlRulesDataResponse.postValue(Resource.loading())
        val response = repository.getRulesDataParentMode(childId, updateDay)
        if (response.isSuccessful) {
            getALlRulesDataResponse.postValue(Resource.success(response.body()))
        } else {
            val errorResponse = response.body()?.message
            val errorMessage = errorResponse ?: HandleErrorBody.parseError(response)?.message
            ?: response.code().toString()
            getALlRulesDataResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    fun updateManageNotificationData(model: ManageNotificationModelRequest) = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        updateManageNotificationsResponse.postValue(Resource.error(exception.message.toString(), null))
    }) {
        // The notification settings result goes to its own stream, separate from the rules data,
        // so a screen can observe both without the two mixing.
        updateManageNotificationsResponse.postValue(Resource.loading())
        val response = repository.updateManageNotificationData(model)
        if (response.isSuccessful) {
            updateManageNotificationsResponse.postValue(Resource.success(response.body()))
        } else {
            val errorResponse = response.body()?.message
            val errorMessage = errorResponse ?: HandleErrorBody.parseError(response)?.message
            ?: response.code().toString()
            updateManageNotificationsResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    //Use this method to make API call
    fun editAccountApiCall(model: Any) =
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            editAccountResponse.postValue(Resource.error(exception.message.toString(), null))
        }) {
            editAccountResponse.postValue(Resource.loading())
            // An error result is posted with null data, so observers have only the message string
            // to tell the cause of the failure.
            val response = repository.editAccountRequest(model)
            if (response.isSuccessful) {
                editAccountResponse.postValue(Resource.success(response.body()))
            } else {
                val errorResponse = response.body()?.message
                val errorMessage =
                    errorResponse ?: HandleErrorBody.parseError(response)?.message
                    ?: response.code().toString()
                editAccountResponse.postValue(Resource.error(errorMessage, null))

            }
        }

    /**
     * The result type is DefaultSafeResponseModel, unlike the DefaultResponseModel used by the
     * other update calls, so observers of this stream handle a different body class.
     */
    fun updateLocationGeofence(model: UpdateLocationGeoFenceModelRequest) = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        updateLocationGeoFenceResponse.postValue(Resource.error(exception.message.toString(), null))
    }) {
        updateLocationGeoFenceResponse.postValue(Resource.loading())
        // The repository method is named updateLocationGeoFenc and is called under that name.
        val response = repository.updateLocationGeoFenc(model)
        if (response.isSuccessful) {
            updateLocationGeoFenceResponse.postValue(Resource.success(response.body()))
        } else {
            val errorResponse = response.body()?.message
            val errorMessage = errorResponse ?: HandleErrorBody.parseError(response)?.message
            ?: response.code().toString()
            updateLocationGeoFenceResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    //Use this method to make API call
    fun updateChildApiCall(model: UpdateChildDataModel) =
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            updateChildResponse.postValue(Resource.error(exception.message.toString(), null))
        }) {
            // Loading is posted before the request starts, so a screen can block repeated submits
            // while the update is in flight.
            updateChildResponse.postValue(Resource.loading())
            val response = repository.updateChildRequest(model)
            if (response.isSuccessful) {
                updateChildResponse.postValue(Resource.success(response.body()))
            } else {
                val errorResponse = response.body()?.message
                // The same three-step fallback applies: body message, then the parsed error body
                // message, then the status code as text.
                val errorMessage = errorResponse ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
                updateChildResponse.postValue(Resource.error(errorMessage, null))
            }
        }

    /**
     * No LiveData is attached to this request, so callers get no loading or result state.
     * Exceptions thrown by it are only written to the debug log through TALogDebug.
     */
    fun updateSelectedDevice(model: SelectDeviceModel) = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        TALogDebug("updateSelectedDevice ", exception.toString())
    }) {
        // The call still runs inside viewModelScope, so it is cancelled if the ViewModel is
        // cleared before the reply arrives.
        val response = repository.updateSelectedDevice(model)
        if (response.isSuccessful) {
        }
    }
}
