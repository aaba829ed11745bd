/*
 * Runs a parent's dashboard network calls through ParentRepository and reports each outcome to the
 * UI as a Resource held in LiveData. Most call methods launch a coroutine in viewModelScope, post
 * Resource.loading() first, then post Resource.success with the response body or Resource.error
 * with a message. A matching getter hands out the same LiveData as read-only for the screen to
 * observe. Failures are handled in two ways: some calls wrap the request in try/catch, log the
 * exception and post an error with an empty message, while others attach a
 * CoroutineExceptionHandler that posts the exception's message. updateLocationGeofence and
 * editLocationGeofence share one LiveData, and pickMeAreaApiCall posts nothing.
 */
package com.elrilin.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultSafeResponseModel
import com.elrilin.app.apiclient.domain.model.common.DeleteLocationMode
import com.elrilin.app.apiclient.domain.model.parent.AreaRequestModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertListModel
import com.elrilin.app.apiclient.domain.model.parent.DashboardAlertReadRequestModel
import com.elrilin.app.apiclient.domain.model.parent.GetLocationGeofenceResponse
import com.elrilin.app.apiclient.domain.model.parent.KidActivityGraphResponseModel1
import com.elrilin.app.apiclient.domain.model.parent.KidListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ParentPinRequest
import com.elrilin.app.apiclient.domain.model.parent.ResendVerifyEmail
import com.elrilin.app.apiclient.domain.model.parent.UpdateLocationGeoFenceModelRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.utils.TALogDebug

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every request goes through repository and is launched in viewModelScope, so it is cancelled when
 * the ViewModel is cleared; each returned Job lets the caller cancel or join a single request.
 */
class DashboardViewModel(private val repository: ParentRepository) : ViewModel() {

    /**
     * These two are public MutableLiveData, so outside code can post to them as well; the other
     * holders are private and reachable only through their getters.
     */
    val parentPinResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    val kidListResponse = MutableLiveData<Resource<KidListResponseModel>>()
    private val dashboardAlertResponse =
        MutableLiveData<Resource<DashboardAlertListModel>>()
    private val dashboardAlertReadResponse =
        MutableLiveData<Resource<DefaultResponseModel>>()
    private val kidActivityGraphResponse =
        MutableLiveData<Resource<KidActivityGraphResponseModel1>>()
    private val updateLocationGeoFenceResponse =
        MutableLiveData<Resource<DefaultSafeResponseModel>>()

    /**
     * Catches an exception thrown inside updateLocationGeofence or editLocationGeofence and posts
     * it as an error; ex.message.toString() becomes the text "null" when the exception has no
     * message.
     */
    private val coroutineUpdateLocationGeoFenceExceptionHandler =
        CoroutineExceptionHandler { _, ex: Throwable ->
            updateLocationGeoFenceResponse.postValue(Resource.error(ex.message.toString(), null))
        }

    /**
     * Filled by getLocationGeofence and read through observeGetLocationGeofence.
     */
    private val getLocationGeoFenceResponse =
        MutableLiveData<Resource<GetLocationGeofenceResponse>>()

    private val deleteLocationResponse =
        MutableLiveData<Resource<DefaultResponseModel>>()

    /**
     * Catches exceptions from getLocationGeofence only and posts them into
     * getLocationGeoFenceResponse as an error.
     */
    private val coroutineGetLocationGeofenceExceptionHandler =
        CoroutineExceptionHandler { _, ex: Throwable ->
            getLocationGeoFenceResponse.postValue(Resource.error(ex.message.toString(), null))
        }

    private val againVerifyEmailResponse =
        MutableLiveData<Resource<DefaultResponseModel>>()

    /**
     * Resends the verification email; the inline handler turns any thrown exception into an error
     * on againVerifyEmailResponse, and the loading value posted just before stays replaced by it.
     */
    fun againVerifyEmail(model: ResendVerifyEmail): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, ex: Throwable -> againVerifyEmailResponse.postValue(Resource.error(ex.message.toString(), null)) }) {
            againVerifyEmailResponse.postValue(Resource.loading())
            val response = repository.emailVerify(model)
            if (response.isSuccessful) {
                againVerifyEmailResponse.postValue(Resource.success(response.body()))
            } else {
                // The error text is chosen in order: the body's message, then the message parsed
                // from the error body, then the HTTP status code as text.
                var url = response.body()?.message
                // Worked example: a 500 reply with no body message and no parsable error message
                // gives the error text "500".
                if (url == null) url = HandleErrorBody.parseError(response)?.message  ?: response.code().toString()
                againVerifyEmailResponse.postValue(Resource.error(url, null))
            }

        }
    }

    /**
     * Loads the dashboard alerts into dashboardAlertResponse; unlike the handler-based calls, an
     * exception here is logged and reported with an empty message, so the observer cannot show its
     * cause.
     */
    fun dashboardAlertListApiCall(): Job {
        return viewModelScope.launch {
            dashboardAlertResponse.postValue(Resource.loading())

            // The try covers the repository call and the posting of the result, so an exception
            // from either ends in the catch below.
            try {
                val response = repository.getDashboardAlert()
                if (response.isSuccessful) {
                    // Post success with the raw response body
                    dashboardAlertResponse.postValue(Resource.success(response.body()))
                } else {
                    var url = response.body()?.message
                    if (url == null) url = HandleErrorBody.parseError(response)?.message  ?: response.code().toString()
                    dashboardAlertResponse.postValue(Resource.error(url, null))
                }
            } catch (e: Exception) {
                // Log detailed exception
                TALogDebug("dashboardAlertListApiCall ", e.toString())

                // Post error response
                dashboardAlertResponse.postValue(Resource.error("", null))
            }
        }
    }


    /**
     * Returns the same holder that dashboardAlertListApiCall posts to, typed as LiveData so
     * observers cannot post into it.
     */
    fun getDashboardAlertList(): LiveData<Resource<DashboardAlertListModel>> {
        return dashboardAlertResponse
    }

    /**
     * Sends requestModel to mark dashboard alerts as read and reports the outcome through
     * readDashboardAlert, with the same try/catch handling as dashboardAlertListApiCall.
     */
    fun readDashboardAlertApiCall(requestModel: DashboardAlertReadRequestModel): Job {
        return viewModelScope.launch {
            dashboardAlertReadResponse.postValue(Resource.loading())

            try {
                val response = repository.readDashboardAlert(requestModel)
                if (response.isSuccessful) {
                    // Post success with the raw response body
                    dashboardAlertReadResponse.postValue(Resource.success(response.body()))
                } else {
                    var url = response.body()?.message
                    if (url == null) url = HandleErrorBody.parseError(response)?.message  ?: response.code().toString()
                    dashboardAlertReadResponse.postValue(Resource.error(url, null))
                }
            } catch (e: Exception) {
                // Log detailed exception
                TALogDebug("readDashboardAlertApiCall ", e.toString())

                // Post error response
                dashboardAlertReadResponse.postValue(Resource.error("", null))
            }
        }
    }


    /**
     * Observers of this LiveData receive loading, then success or error, for each
     * readDashboardAlertApiCall.
     */
    fun readDashboardAlert(): LiveData<Resource<DefaultResponseModel>> {
        return dashboardAlertReadResponse
    }

    /** Sends the parent's reply area for a child's pick-me alert; nothing observes the reply, so a failure is only logged. */
    fun pickMeAreaApiCall(request: AreaRequestModel): Job {
        return viewModelScope.launch {
            try {
                val response = repository.pickMeArea(request)
                // Only the status code is logged for a failed reply; the body is not read.
                if (!response.isSuccessful) TALogDebug("pickMeAreaApiCall ", response.code().toString())
            } catch (e: Exception) {
                TALogDebug("pickMeAreaApiCall ", e.toString())
            }
        }
    }
    /**
     * Fetches the child activity graph into kidActivityGraphResponse; an exception is logged and
     * posted as an error with an empty message.
     */
    fun getKidActivityGraphApiCall(): Job {
        return viewModelScope.launch {
            kidActivityGraphResponse.postValue(Resource.loading())

            try {
                val response = repository.getKidActivityGraphData()
                if (response.isSuccessful) {
                    // Post success with the raw response body
                    kidActivityGraphResponse.postValue(Resource.success(response.body()))
                } else {
                    var url = response.body()?.message
                    if (url == null) url = HandleErrorBody.parseError(response)?.message  ?: response.code().toString()

                    kidActivityGraphResponse.postValue(Resource.error(url, null))
                }
            } catch (e: Exception) {
                // Log detailed exception
                TALogDebug("KidActivityGraphApiCall ", e.toString())

                // Post error response
                kidActivityGraphResponse.postValue(Resource.error("", null))
            }
        }
    }



    /**
     * Read-only view of the graph results posted by getKidActivityGraphApiCall.
     */
    fun getKidActivityGraph(): LiveData<Resource<KidActivityGraphResponseModel1>> {
        return kidActivityGraphResponse
    }
    /**
     * Dispatchers.Main replaces the scope's own dispatcher for this launch; postValue is still
     * used, and it hands the value to the main thread either way.
     */
    fun updateLocationGeofence(model: UpdateLocationGeoFenceModelRequest) =
        viewModelScope.launch(Dispatchers.Main + coroutineUpdateLocationGeoFenceExceptionHandler) {
            updateLocationGeoFenceResponse.postValue(Resource.loading())
            val response = repository.updateLocationGeoFenc(model)
            if (response.isSuccessful) {
                updateLocationGeoFenceResponse.postValue(Resource.success(response.body()))
            } else {

                var url = response.body()?.message
                if (url == null) url = HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                updateLocationGeoFenceResponse.postValue(Resource.error(url, null))
            }
        }

    /**
     * Posts to the same updateLocationGeoFenceResponse as updateLocationGeofence, so one observer
     * sees both calls; if both run together, the results arrive in whatever order the replies come
     * back.
     */
    fun editLocationGeofence(model: UpdateLocationGeoFenceModelRequest): Job {
        return viewModelScope.launch(coroutineUpdateLocationGeoFenceExceptionHandler) {
            updateLocationGeoFenceResponse.postValue(Resource.loading())
            val response = repository.editLocationGeoFenc(model)
            if (response.isSuccessful) {
                updateLocationGeoFenceResponse.postValue(Resource.success(response.body()))
            } else {
                var url = response.body()?.message
                if (url == null) url = HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                updateLocationGeoFenceResponse.postValue(Resource.error(url, null))
            }
        }
    }

    /**
     * childId and userId are passed to the repository in that order; the trailing comma in the
     * parameter list has no effect.
     */
    fun getLocationGeofence(childId: Int,userId: Int,): Job =
        viewModelScope.launch(Dispatchers.Main + coroutineGetLocationGeofenceExceptionHandler) {
            getLocationGeoFenceResponse.postValue(Resource.loading())
            val response = repository.getLocationGeoFenc(childId,userId)
            if (response.isSuccessful) {
                getLocationGeoFenceResponse.postValue(Resource.success(response.body()))
            } else {
                var url = response.body()?.message
                if (url == null) url = HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                getLocationGeoFenceResponse.postValue(Resource.error(url, null))
            }
        }
    /**
     * Sends the delete request and posts its outcome to deleteLocationResponse; an exception
     * becomes an error with its message, or with the text "null" when it has none.
     */
    fun deleteLocationRequest(model: DeleteLocationMode): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, ex: Throwable -> deleteLocationResponse.postValue(Resource.error(ex.message.toString(), null)) }) {
            deleteLocationResponse.postValue(Resource.loading())
            val response = repository.deleteLocationRequest(model)
            if (response.isSuccessful) {
                deleteLocationResponse.postValue(Resource.success(response.body()))
            } else {
                var url = response.body()?.message
                if (url == null) url = HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                deleteLocationResponse.postValue(Resource.error(url, null))
            }
        }
    }

    /**
     * Exposes deleteLocationResponse, which only deleteLocationRequest fills.
     */
    fun observDeleteLocationResponseResponse(): LiveData<Resource<DefaultResponseModel>> {
        return deleteLocationResponse
    }

    /**
     * Exposes the results of againVerifyEmail.
     */
    fun observerAgainVerifyEmailResponse(): LiveData<Resource<DefaultResponseModel>> {
        return againVerifyEmailResponse
    }


    /**
     * Returns kidListResponse as LiveData; the field itself stays public and writable.
     */
    fun getKidListResponse(): LiveData<Resource<KidListResponseModel>> {
        return kidListResponse
    }

    /**
     * Loads the children list; loading is posted before the request so the screen can show
     * progress, and an exception ends in an error with an empty message.
     */
    fun kidListApiCall(): Job {
        return viewModelScope.launch {
            kidListResponse.postValue(Resource.loading())

            try {
                val response = repository.getKidList()
                if (response.isSuccessful) {
                    // Post success with the raw response body
                    kidListResponse.postValue(Resource.success(response.body()))
                } else {
                    var url = response.body()?.message
                    if (url == null) url = HandleErrorBody.parseError(response)?.message  ?: response.code().toString()

                    kidListResponse.postValue(Resource.error(url, null))
                }
            } catch (e: Exception) {
                // Log detailed exception
                TALogDebug("kidListApiCall ", e.toString())

                // Post error response
                kidListResponse.postValue(Resource.error("", null))
            }
        }
    }



    fun getParentPinResponse(): LiveData<Resource<DefaultResponseModel>> {
        return parentPinResponse
    }

    /**
     * Posts to parentPinResponse, which getParentPinResponse exposes. Instead of a try/catch, as
     * in kidListApiCall, its handler posts any exception as an error.
     */
    fun parentPinApiCall(request: ParentPinRequest): Job {
        // Posts loading first, then success or the same three-step error message as the other
        // calls.
        return viewModelScope.launch(CoroutineExceptionHandler { _, ex: Throwable -> parentPinResponse.postValue(Resource.error(ex.message.toString(), null)) }) {
            parentPinResponse.postValue(Resource.loading())
            val response = repository.parentPin(request)
            if (response.isSuccessful) {
                parentPinResponse.postValue(Resource.success(response.body()))
            } else {

                var url = response.body()?.message
                if (url == null) url = HandleErrorBody.parseError(response)?.message  ?: response.code().toString()
                parentPinResponse.postValue(Resource.error(url, null))

            }
        }
    }

    /**
     * Exposes the results of getLocationGeofence, including errors posted by its exception
     * handler.
     */
    fun observeGetLocationGeofence(): LiveData<Resource<GetLocationGeofenceResponse>> {
        return getLocationGeoFenceResponse
    }

    /**
     * Carries the results of both updateLocationGeofence and editLocationGeofence, since the two
     * calls share this holder.
     */
    fun observupdateLocationFeofence(): LiveData<Resource<DefaultSafeResponseModel>> {
        return updateLocationGeoFenceResponse
    }
}
