package com.elrilin.app.home.parent.nudity.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ActivityNudityResponse
import com.elrilin.app.apiclient.domain.model.parent.AppListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.DeleteScreenshotAndKeyStrokeRequest
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import errorhandling.CoroutineErrorHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds one LiveData per request. Each request posts loading first, then either the success result
 * or an error whose payload is null.
 */
class NudityViewModel(private val repository: ParentRepository) : ViewModel() {
    private val nudityResponse = MutableLiveData<Resource<ActivityNudityResponse?>>()
    private val deleteScreenshotNudityResponse =
        MutableLiveData<Resource<DefaultResponseModel?>?>()
    private val allAppsInKid = MutableLiveData<Resource<AppListResponseModel?>>()
    /**
     * Returns the Job so the caller can wait on or cancel the delete. It runs on the scope's
     * default dispatcher; a thrown exception is posted as an error.
     */
    fun deleteScreenshotNudity(model: DeleteScreenshotAndKeyStrokeRequest): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            deleteScreenshotNudityResponse.postValue(
                Resource.Companion.error(throwable.message ?: throwable.toString(), null)
            )
        }) {
            deleteScreenshotNudityResponse.postValue(Resource.Companion.loading())
            val apiResult = repository.deleteScreenshotNudityLog(model)
            if (apiResult.isSuccessful) {
                ResourceResponseHandler.postSuccess(
                    apiResult,
                    Resource.Companion,
                    deleteScreenshotNudityResponse
                )
            } else {
                // The error text falls back in order: the body's message, then the parsed error
                // body's message, then the HTTP status code. A 404 with neither yields "404".
                val error: DefaultResponseModel? = apiResult.body()
                deleteScreenshotNudityResponse.postValue(
                    Resource.Companion.error(
                        error?.message ?: HandleErrorBody.Companion.parseError(apiResult).let { it1 ->
                            if (it1 != null) it1.message else apiResult.code().toString()
                        },
                        null
                    )
                )
            }
        }
    }

    fun observDeleteScreenshotNudityResponse(): LiveData<Resource<DefaultResponseModel?>?> {
        return deleteScreenshotNudityResponse
    }

    fun getAllAppsOfKidDevice(
        kidDeviceId: Int, pageNumber: Int, pageLimit: Int, sortOrder: Int,
        unblockChooseOptions: Int
    ) {
        val exceptionHandlerByService = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, error: Throwable) {
                CoroutineErrorHandler.handleError(
                    error, Resource.Companion,
                    null, allAppsInKid
                )
            }
        }
        // Runs on the IO dispatcher, which is why every update uses postValue; setValue off the
        // main thread would throw. Any thrown exception goes to CoroutineErrorHandler, which is
        // handed this same LiveData.
        viewModelScope.launch(Dispatchers.IO + exceptionHandlerByService) {
            // postValue keeps only the last value posted before the main thread runs, so a fast
            // reply can replace loading before observers ever see it.
            allAppsInKid.postValue(Resource.Companion.loading())
            val apiResult = repository.getAllAppsOfKidDevice(
                kidDeviceId, pageNumber, pageLimit,
                sortOrder, unblockChooseOptions
            )
            if (apiResult.isSuccessful) {
                ResourceResponseHandler.postSuccess(apiResult, Resource.Companion, allAppsInKid)
            } else {
                val error: AppListResponseModel? = apiResult.body()
                allAppsInKid.postValue(
                    Resource.Companion.error(
                        error?.message ?: HandleErrorBody.Companion.parseError(apiResult).let { it1 ->
                            if (it1 != null) it1.message else apiResult.code().toString()
                        },
                        null
                    )
                )
            }
        }
    }

    /**
     * Hands out the mutable holder, so callers can post into it as well as observe it.
     */
    fun observeAllAppsOfKidDevice(): MutableLiveData<Resource<AppListResponseModel?>> {
        return allAppsInKid
    }

    /**
     * The query map goes to the repository unchanged. Errors follow the same fallback as the
     * delete request.
     */
    fun getNudityResponse(model: Map<String, String>): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            nudityResponse.postValue(
                Resource.Companion.error(throwable.message ?: throwable.toString(), null)
            )
        }) {
            nudityResponse.postValue(Resource.Companion.loading())
            val apiResult = repository.getKidActivityNudityAlert(model)
            if (apiResult.isSuccessful) {
                ResourceResponseHandler.postSuccess(
                    apiResult,
                    Resource.Companion,
                    nudityResponse
                )
            } else {
                val error: ActivityNudityResponse? = apiResult.body()
                nudityResponse.postValue(
                    Resource.Companion.error(
                        error?.message ?: HandleErrorBody.Companion.parseError(apiResult).let { it1 ->
                            if (it1 != null) it1.message else apiResult.code().toString()
                        },
                        null
                    )
                )
            }
        }
    }

    fun observeNudity(): LiveData<Resource<ActivityNudityResponse?>> {
        return nudityResponse
    }
}
