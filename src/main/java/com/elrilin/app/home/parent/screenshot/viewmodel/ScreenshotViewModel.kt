/*
 * Runs four parent-side requests through ParentRepository and publishes each outcome as a Resource
 * on its own LiveData stream, which screens read through the observe accessors at the bottom.
 * Every request follows the same sequence: post loading, call the repository, then hand a
 * successful response to ResourceLoadFailureListener.postSuccess or build an error message and
 * post Resource.error. Any exception thrown inside a coroutine goes to
 * CoroutineErrorHandler.handleError together with that request's LiveData, so observers get
 * failures on the same stream as results. The streams share no state, so the calls can run in any
 * order or at the same time.
 */
package com.elrilin.app.home.parent.screenshot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityScreenshotResponse
import com.elrilin.app.apiclient.domain.model.parent.AppListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DeleteTodayPictureResponse
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import com.elrilin.app.home.parent.screenshot.model.DeleteScreenshotActivityModelRequest

import errorhandling.CoroutineErrorHandler

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenshotViewModel(private val parentRepository: ParentRepository): ViewModel() {
    /**
     * Each stream keeps only its latest value, so a new call replaces whatever the previous call
     * of the same request posted.
     */
    private val screenshotDataResponse = MutableLiveData<Resource<ActivityScreenshotResponse>>()
    private val deleteKidActivityResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val deleteTodayPicture = MutableLiveData<Resource<DeleteTodayPictureResponse>>()
    private val allAppsInKid = MutableLiveData<Resource<AppListResponseModel>>()
    fun getScreenShotData(kidId: Int, deviceId: Int, activityType: String,
                          startDate: String, endDate: String, categoryId: Int,
                          typeId: Int, sessionId: Int,
                          appPackageNames: String, keyword: String, categories: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            CoroutineErrorHandler.handleError(exception, Resource, null, screenshotDataResponse)
        }
    ) {
        // Loading is posted before the request so observers can show progress; because postValue
        // hands values to the main thread, a loading value quickly followed by a result may be
        // merged and only the result delivered.
        screenshotDataResponse.postValue(Resource.loading())

        val response = parentRepository.getKidActivityScreenshot(kidId, deviceId, activityType,
                                                                         startDate, endDate,
                                                                        categoryId,
                                                                        typeId, sessionId,
                                                                 appPackageNames, keyword, categories)


        // Success and failure are decided by isSuccessful alone; the success path does not inspect
        // the body here.
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                screenshotDataResponse
            )
        } else {
            // The message comes from three sources in turn: the typed body's message, then the
            // message parsed from the error body, then the status code as text, so a 404 with
            // neither message is posted as "404".
            var errorMessage = (response.body() as ActivityScreenshotResponse?)?.message
            if (errorMessage == null) {
                val errorBody = HandleErrorBody.parseError(response)
                errorMessage = if (errorBody != null) errorBody.message else response.code().toString()
            }
            screenshotDataResponse.postValue(Resource.error(errorMessage, null))
        }
    }


    /**
     * Same flow as getScreenShotData, but the result goes to deleteKidActivityResponse.
     */
    fun deleteKidActivity(model: DeleteScreenshotActivityModelRequest) = viewModelScope.launch(CoroutineExceptionHandler { _, e -> CoroutineErrorHandler.handleError(e, Resource, null, deleteKidActivityResponse) }) {
        deleteKidActivityResponse.postValue(Resource.loading())

        val response = parentRepository.deleteKidActivityScreenshot(model)

        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                deleteKidActivityResponse
            )
        } else {
            var errorMessage = (response.body() as DefaultResponseModel?)?.message
            if (errorMessage == null) {
                val errorBody = HandleErrorBody.parseError(response)
                errorMessage = if (errorBody != null) errorBody.message else response.code().toString()
            }
            // If the parsed error body exists but has no message, errorMessage stays null, let
            // yields null, and null itself is posted instead of a Resource.
            deleteKidActivityResponse.postValue(errorMessage?.let {
                Resource.error(
                    it,
                    null
                )
            })
        }
    }

    /**
     * Deletes a single picture by id; its result is posted to deleteTodayPicture under the same
     * rules as deleteKidActivity, including posting null when no message is found.
     */
    fun deleteTodayPictureResponse(todayPictureId: Int) = viewModelScope.launch(CoroutineExceptionHandler { _, e -> CoroutineErrorHandler.handleError(e, Resource, null, deleteTodayPicture) }) {
        deleteTodayPicture.postValue(Resource.loading())

        val response = parentRepository.deleteTodayPictureRequest(todayPictureId)

        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(
                response,
                Resource,
                deleteTodayPicture
            )

        } else {
            var errorMessage = (response.body() as DeleteTodayPictureResponse?)?.message
            if (errorMessage == null) {
                val errorBody = HandleErrorBody.parseError(response)
                errorMessage = if (errorBody != null) errorBody.message else response.code().toString()
            }
            deleteTodayPicture.postValue(errorMessage?.let {
                Resource.error(
                    it,
                    null
                )
            })
        }
    }


    // getting all apps in kid device
    fun getAllAppsOfKidDevice(kid_id: Int, device_id: Int, page: Int, page_size: Int, sort: Int) {
        val handler = CoroutineExceptionHandler { _, exception ->
            CoroutineErrorHandler.handleError(exception, Resource, null, allAppsInKid)
        }
        // This is the only request launched with Dispatchers.IO, while the others use
        // viewModelScope's default dispatcher; postValue can be called from either thread.
        viewModelScope.launch(Dispatchers.IO + handler) {
            allAppsInKid.postValue(Resource.loading())
            val apps = parentRepository.getAllAppsOfKidDevice(kid_id, device_id, page, page_size, sort)
            if (apps.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(
                    apps,
                    Resource,
                    allAppsInKid
                )

            } else {
                // Uses the same message fallback as the other requests, but like getScreenShotData
                // it passes the possibly null message straight to Resource.error.
                var errorMessage = (apps.body() as AppListResponseModel?)?.message
                if (errorMessage == null) {
                    val errorBody = HandleErrorBody.parseError(apps)
                    errorMessage = if (errorBody != null) errorBody.message else apps.code().toString()
                }
                allAppsInKid.postValue(Resource.error(errorMessage, null))

            }
        }
    }



    /**
     * Each accessor returns the same LiveData instance on every call, so observers registered at
     * different times share one stream.
     */
    fun observeScreeTimeDataResponse(): LiveData<Resource<ActivityScreenshotResponse>> = screenshotDataResponse
    fun observeDeleteKidActivityResponse(): LiveData<Resource<DefaultResponseModel>> = deleteKidActivityResponse
    fun observeDeleteTodayPictureResponse(): LiveData<Resource<DeleteTodayPictureResponse>> = deleteTodayPicture
    /**
     * Unlike the other accessors, this one exposes the MutableLiveData type, so callers can post
     * values into allAppsInKid themselves.
     */
    fun observeAllAppsOfKidDevice(): MutableLiveData<Resource<AppListResponseModel>> = allAppsInKid


}
