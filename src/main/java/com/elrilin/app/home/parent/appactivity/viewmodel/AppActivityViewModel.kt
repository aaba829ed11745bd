/*
 * Holds one LiveData per server call for the parent's app-activity screens and fills it from
 * ParentRepository. Each action method launches a coroutine in viewModelScope. The coroutine posts
 * loading, awaits the repository response and then posts either a success through
 * ResourceResponseHandler or an error message. That message comes from the body, the parsed error
 * body or the status code, and anything thrown goes through errorsTo to the same LiveData. Screens
 * read results through the observe methods. The actions can be called in any order and share no
 * state beyond their own LiveData.
 */
package com.elrilin.app.home.parent.appactivity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.apiclient.domain.model.parent.AppFromCategoryResponse
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.DeleteScreenshotAndKeyStrokeRequest
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ManageNotificationModelRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.domain.model.parent.WebFilterResponse
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.domain.model.DeleteKidModelRequest
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import errorhandling.CoroutineErrorHandler

/**
 * The repository comes in through the constructor, so whatever creates this ViewModel has to
 * supply it. Every request made here goes through that one instance.
 */
class AppActivityViewModel(
    private val repository: ParentRepository
) : ViewModel() {

    /**
     * Each LiveData below is written by one action method, except deleteKidResponse, which
     * clearResponse also writes. Values live as long as the ViewModel, so an observer that
     * attaches again, for example after rotation, receives the last posted Resource once more.
     */
    private val kidDevicesResponse = MutableLiveData<Resource<DeviceListResponseModel>>()
    private val deleteKidResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val getALlRulesDataResponse =
        MutableLiveData<Resource<GetSetRuleDataResponseModel>>()
    private val updateManageNotificationsResponse =
        MutableLiveData<Resource<DefaultResponseModel>>()
    private val appActivityMutableData = MutableLiveData<Resource<AppActivityResponse>>()
    private val appActivityDetailMutableData = MutableLiveData<Resource<AppActivityDetailResponse>>()
    private val deleteScreenshotAndKeystrokeResponse =
        MutableLiveData<Resource<DefaultResponseModel>>()
    /**
     * blockUnblockMutableData serves app blocking and websiteBlockUnblockResponse serves website
     * blocking. No method writes to both, so the two outcomes never overwrite each other.
     */
    private val blockUnblockMutableData = MutableLiveData<Resource<DefaultResponseModel>>()
    private val updateWebAppCategoryStatusMutableData =
        MutableLiveData<Resource<DefaultResponseModel>>()
    private val webCategoryListResponse =
        MutableLiveData<Resource<WebCategoryListResponse>>()
    private val appListFromCategoryResponse =
        MutableLiveData<Resource<AppFromCategoryResponse>>()
    private val webFilterResponse =
        MutableLiveData<Resource<WebFilterResponse>>()
    private val websiteBlockUnblockResponse =
        MutableLiveData<Resource<DefaultResponseModel>>()

    // Anything that a call throws is posted to that call's own LiveData as an error.
    private fun <T> errorsTo(liveData: MutableLiveData<Resource<T>>) =
        CoroutineExceptionHandler { _, throwable -> CoroutineErrorHandler.handleError(throwable, Resource, null, liveData) }

    /**
     * Returns the launched Job, as every action method here does. If the Job is cancelled, the
     * exception handler is not called for the CancellationException, so the LiveData keeps its
     * last posted value, usually loading.
     */
    fun blockUnblockResponse(request: BlockUnblockAppModel) =
        viewModelScope.launch(
            errorsTo(blockUnblockMutableData)
        ) {
            // Loading is posted before the request so observers can show progress. Because
            // postValue hands values to the main thread, a result posted very quickly afterwards
            // can replace loading before observers ever see it.
            blockUnblockMutableData.postValue(Resource.loading())
            val response = repository.blockUnblockApp(request)
            // Only a response whose isSuccessful is true goes through postSuccess. Every other
            // response becomes an error Resource with null data.
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response, Resource, blockUnblockMutableData)
            } else {
                // Body message first, then the parsed error body's message, else the HTTP code
                val errorMessage = (response.body()?.message) ?: HandleErrorBody.parseError(response)
                    .let { if (it != null) it.message else response.code().toString() }
                blockUnblockMutableData.postValue(Resource.error(errorMessage, null))
            }
        }

    /**
     * Unlike the other calls, this one runs on Dispatchers.IO, within viewModelScope. It is
     * therefore cancelled when the ViewModel is cleared, and anything thrown is passed to
     * CoroutineErrorHandler. It can post from a background thread because postValue may be
     * called from any thread.
     */
    fun blockUnblockWebsite(request: WebsiteStatusModel) = viewModelScope.launch(
        Dispatchers.IO + errorsTo(websiteBlockUnblockResponse)
    ) {
        websiteBlockUnblockResponse.postValue(Resource.loading())
        val response = repository.blockUnblockWebsite(request)
        if (response.isSuccessful) {
            // The success branch, the error branch and errorsTo all target
            // websiteBlockUnblockResponse, so observeBlockUnblockWebsiteResponse reports every
            // outcome of this call.
            ResourceResponseHandler.postSuccess(response, Resource, websiteBlockUnblockResponse)
        } else {
            websiteBlockUnblockResponse.postValue(
                Resource.error(
                    response.body()?.message ?: HandleErrorBody.parseError(response)
                        .let { if (it != null) it.message else response.code().toString() }, null
                )
            )
        }
    }

    /**
     * Replaces whatever deleteKidResponse last held with an error Resource whose data is null. An
     * observer that attaches later therefore no longer receives the earlier delete result. Only
     * deleteKidResponse is reset; every other LiveData keeps its last value.
     */
    fun clearResponse() {
        deleteKidResponse.postValue(Resource.error("", null))
    }

    /**
     * This writes to the same deleteKidResponse that clearResponse resets. A clearResponse call
     * made while this coroutine is still running is overwritten by the loading or result that this
     * coroutine posts afterwards.
     */
    fun deleteKid(model: DeleteKidModelRequest) = viewModelScope.launch(
        errorsTo(deleteKidResponse)
    ) {
        deleteKidResponse.postValue(Resource.loading())
        val response = repository.deleteKid(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, deleteKidResponse)
        } else {
            deleteKidResponse.postValue(
                Resource.error(
                    response.body()?.message ?: HandleErrorBody.parseError(response)
                        .let { if (it != null) it.message else response.code().toString() }, null
                )
            )
        }
    }

    /**
     * The request goes to repository.deleteScreenshotNudityLog, and its outcome is reported only
     * through observeDeleteScreenshotAndKeystrokeResponse.
     */
    fun deleteScreenshotAndKeystrokeActivities(model: DeleteScreenshotAndKeyStrokeRequest) =
        viewModelScope.launch(
            errorsTo(deleteScreenshotAndKeystrokeResponse)
        ) {
            deleteScreenshotAndKeystrokeResponse.postValue(Resource.loading())
            val response = repository.deleteScreenshotNudityLog(model)
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response, Resource, deleteScreenshotAndKeystrokeResponse)
            } else {
                val errorMessage = response.body()?.message ?: HandleErrorBody.parseError(response)
                    .let { if (it != null) it.message else response.code().toString() }
                // When errorMessage is null, the let yields null and null itself is posted rather
                // than an error Resource. Observers of this LiveData can therefore receive a null
                // value.
                deleteScreenshotAndKeystrokeResponse.postValue(errorMessage?.let { Resource.error(it, null) })
            }
        }

    /**
     * ruleType and childId are forwarded to getRulesDataParentMode in that order. The result is
     * read through observeGetRulesDataResponse.
     */
    fun getAllRulesDataResponse(ruleType: Int, childId: Int) = viewModelScope.launch(
        errorsTo(getALlRulesDataResponse)
    ) {
        getALlRulesDataResponse.postValue(Resource.loading())
        val response = repository.getRulesDataParentMode(
            ruleType,
            childId,
        )
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, getALlRulesDataResponse)
        } else {
            getALlRulesDataResponse.postValue(
                Resource.error(
                    response.body()?.message ?: HandleErrorBody.parseError(response)
                        .let { if (it != null) it.message else response.code().toString() }, null
                )
            )
        }
    }

    /**
     * The map is passed to the repository as it is. Its keys and values are not checked here, so
     * an empty map is also sent unchanged.
     */
    fun getAppActivityDataResponse(map: Map<String, String>) = viewModelScope.launch(
        errorsTo(appActivityMutableData)
    ) {
        appActivityMutableData.postValue(Resource.loading())
        val response = repository.getAppActivityData(map)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, appActivityMutableData)
        } else {
            appActivityMutableData.postValue(
                Resource.error(
                    response.body()?.message ?: HandleErrorBody.parseError(response)
                        .let { if (it != null) it.message else response.code().toString() }, null
                )
            )
        }
    }

    /**
     * The detail call uses a separate LiveData from getAppActivityDataResponse. The summary and
     * detail requests can run at the same time without one replacing the other's result.
     */
    fun getAppActivityDetailResponse(map: Map<String, String>) = viewModelScope.launch(
        errorsTo(appActivityDetailMutableData)
    ) {
        appActivityDetailMutableData.postValue(Resource.loading())
        val response = repository.getAppActivityDetail(map)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, appActivityDetailMutableData)
        } else {
            appActivityDetailMutableData.postValue(
                Resource.error(
                    response.body()?.message ?: HandleErrorBody.parseError(response)
                        .let { if (it != null) it.message else response.code().toString() }, null
                )
            )
        }
    }

    /**
     * Repeated calls with different maps launch separate coroutines that post to the same
     * LiveData. The value observed last is whichever response finishes last, which is not
     * necessarily the one from the latest request.
     */
    fun getAppListFromCategoryResponse(request: Map<String, String>) = viewModelScope.launch(
        errorsTo(appListFromCategoryResponse)
    ) {
        appListFromCategoryResponse.postValue(Resource.loading())
        val response = repository.getAppsFromCategories(request)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, appListFromCategoryResponse)
        } else {
            appListFromCategoryResponse.postValue(
                Resource.error(
                    response.body()?.message ?: HandleErrorBody.parseError(response)
                        .let { if (it != null) it.message else response.code().toString() }, null
                )
            )
        }
    }

    /**
     * Like every call here, this installs a CoroutineExceptionHandler. Anything thrown inside the
     * block, such as from the repository call, is passed to CoroutineErrorHandler together with
     * kidDevicesResponse rather than being left uncaught.
     */
    fun getKidDevicesResponse(userId: Int) = viewModelScope.launch(
        errorsTo(kidDevicesResponse)
    ) {
        // The loading state is posted to kidDevicesResponse before the lookup by userId starts,
        // matching the other actions.
        kidDevicesResponse.postValue(Resource.loading())
        val response = repository.getKidDevices(userId)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, kidDevicesResponse)
        } else {
            kidDevicesResponse.postValue(
                Resource.error(
                    response.body()?.message ?: HandleErrorBody.parseError(response)
                        .let { if (it != null) it.message else response.code().toString() }, null
                )
            )
        }
    }

    /**
     * The category type, child, device and view flag go to the repository untouched. No defaults
     * are applied here.
     */
    fun getWebCategoryListResponse(categoryType: Int, userId: Int, deviceId: Int, forView: Int) =
        viewModelScope.launch(
            errorsTo(webCategoryListResponse)
        ) {
            webCategoryListResponse.postValue(Resource.loading())
            val response =
                repository.getWebCategories(categoryType, userId, deviceId, forView)
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response, Resource, webCategoryListResponse)
            } else {
                webCategoryListResponse.postValue(
                    Resource.error(
                        response.body()?.message ?: HandleErrorBody.parseError(response)
                            .let { if (it != null) it.message else response.code().toString() }, null
                    )
                )
            }
        }

    /**
     * kidDevicesResponse and webFilterResponse are independent. getWebFilter needs only kidId, and
     * its outcome appears only through observeWebFilterResponse.
     */
    fun getWebFilter(kidId: Int) = viewModelScope.launch(
        errorsTo(webFilterResponse)
    ) {
        webFilterResponse.postValue(Resource.loading())
        val response =
            repository.getWebFilter(kidId)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource, webFilterResponse)
        } else {
            webFilterResponse.postValue(
                Resource.error(
                    response.body()?.message ?: HandleErrorBody.parseError(response)
                        .let { if (it != null) it.message else response.code().toString() }, null
                )
            )
        }
    }

    /**
     * Each observe method returns its MutableLiveData typed as LiveData. Screens can observe it,
     * but only the action methods in this class can post to it.
     */
    fun observeAppActivityDetailResponse(): LiveData<Resource<AppActivityDetailResponse>> =
        appActivityDetailMutableData

    fun observeAppActivityResponse(): LiveData<Resource<AppActivityResponse>> =
        appActivityMutableData

    fun observeAppListFromCategoryResponse(): LiveData<Resource<AppFromCategoryResponse>> =
        appListFromCategoryResponse

    fun observeBlockUnblockResponse(): LiveData<Resource<DefaultResponseModel>> =
        blockUnblockMutableData

    fun observeBlockUnblockWebsiteResponse(): LiveData<Resource<DefaultResponseModel>> =
        websiteBlockUnblockResponse

    fun observeDeleteKid(): LiveData<Resource<DefaultResponseModel>> =
        deleteKidResponse

    fun observeDeleteScreenshotAndKeystrokeResponse(): LiveData<Resource<DefaultResponseModel>> =
        deleteScreenshotAndKeystrokeResponse

    fun observeGetRulesDataResponse(): LiveData<Resource<GetSetRuleDataResponseModel>> =
        getALlRulesDataResponse

    fun observeKidDevicesResponse(): LiveData<Resource<DeviceListResponseModel>> =
        kidDevicesResponse

    /**
     * Only updateWebAppCategoryStatus writes this LiveData, so its values come from that method's
     * coroutine or from its errorsTo handler.
     */
    fun observeUpdateWebAppCategoryStatusResponse(): LiveData<Resource<DefaultResponseModel>> =
        updateWebAppCategoryStatusMutableData

    fun observeWebCategoryListResponse(): LiveData<Resource<WebCategoryListResponse>> =
        webCategoryListResponse

    fun observeWebFilterResponse(): LiveData<Resource<WebFilterResponse>> =
        webFilterResponse

    /**
     * This is the read side of updateManageNotificationData. The method name is used as it stands
     * by callers.
     */
    fun observupdateManageNotificationsResponse(): LiveData<Resource<DefaultResponseModel>> =
        updateManageNotificationsResponse

    /**
     * The model is passed to the repository untouched. A second call before the first finishes
     * launches another coroutine on the same LiveData, and whichever posts last wins.
     */
    fun updateManageNotificationData(model: ManageNotificationModelRequest) =
        viewModelScope.launch(
            errorsTo(updateManageNotificationsResponse)
        ) {
            updateManageNotificationsResponse.postValue(Resource.loading())
            val response = repository.updateManageNotificationData(model)
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(
                    response, Resource, updateManageNotificationsResponse
                )
            } else {
                updateManageNotificationsResponse.postValue(
                    Resource.error(
                        response.body()?.message ?: HandleErrorBody.parseError(response)
                            .let { if (it != null) it.message else response.code().toString() }, null
                    )
                )
            }
        }

    /**
     * Follows the same loading, success and error sequence as the other actions. Its outcome is
     * seen through observeUpdateWebAppCategoryStatusResponse.
     */
    fun updateWebAppCategoryStatus(request: UpdateWebAppCategoryStatus) =
        viewModelScope.launch(
            errorsTo(updateWebAppCategoryStatusMutableData)
        ) {
            updateWebAppCategoryStatusMutableData.postValue(Resource.loading())
            val response = repository.updateWebAppCategoryStatus(request)
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(
                    response, Resource, updateWebAppCategoryStatusMutableData
                )
            } else {
                updateWebAppCategoryStatusMutableData.postValue(
                    Resource.error(
                        response.body()?.message ?: HandleErrorBody.parseError(response)
                            .let { if (it != null) it.message else response.code().toString() }, null
                    )
                )
            }
        }
}
