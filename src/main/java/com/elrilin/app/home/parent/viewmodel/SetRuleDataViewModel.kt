/*
 * Runs the remote calls behind the parent-side rule screens and hands each result to the UI as a
 * LiveData stream of Resource states. Every request method posts a loading Resource to its own
 * private MutableLiveData and awaits one ParentRepository call. It then posts success through
 * ResourceResponseHandler.postSuccess, or an error built from the response. The UI reads the
 * streams only through the matching observe methods; because LiveData keeps the last value, a
 * screen may observe before or after triggering a call and still get the latest state. No call
 * reads another call's stream, and no order between calls is enforced.
 */
package com.elrilin.app.home.parent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.GetSetRuleDataResponseModel
import com.elrilin.app.apiclient.domain.model.common.LanguageResponseModel
import com.elrilin.app.apiclient.domain.model.common.PreBlockedAppsResponseModel
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.GetTimeSupervisionResponse
import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.apiclient.domain.model.parent.ScreenshotSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.TimeSupervisionModelRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.apiclient.domain.model.parent.VideoNudititySettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.WebBlockedUnblockedListResponse
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import com.elrilin.app.home.parent.setrule.domain.model.AddAppDailyLimit
import com.elrilin.app.home.parent.setrule.domain.model.AppTimeSlotModel
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository, injected through the constructor, is the only dependency; the ViewModel caches
 * no data beyond what sits in the LiveData fields.
 */
class SetRuleDataViewModel(private val parentRepository: ParentRepository): ViewModel() {

    /**
     * One stream per remote call, each written only by its request method below and read through
     * its observe method. A stream keeps its last Resource, so re-observing after a configuration
     * change redelivers the last loading, success or error state without repeating the request.
     */
    private val getALlRulesDataResponse = MutableLiveData<Resource<GetSetRuleDataResponseModel>>()
    private val preBlockedAppDataResponse = MutableLiveData<Resource<PreBlockedAppsResponseModel>>()
    private val updateScreenshotSettingResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val getTimeSupervisionData = MutableLiveData<Resource<GetTimeSupervisionResponse>>()
    private val updateTimeSupervisionSettingResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val blockUnblockAppMutableData = MutableLiveData<Resource<DefaultResponseModel>>()
    private val updateWebAppCategoryStatusMutableData = MutableLiveData<Resource<DefaultResponseModel>>()
    private val updateWebLinksBlockUnBlockStatus = MutableLiveData<Resource<DefaultResponseModel>>()
    private val addAppDailyLimitRequest = MutableLiveData<Resource<DefaultResponseModel>>()
    private val addAppTimeSlots = MutableLiveData<Resource<DefaultResponseModel>>()
    private val updateRulesDataResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val webBlockedUnblockedListResponse = MutableLiveData<Resource<WebBlockedUnblockedListResponse>>()
    private val webCategoryListResponse = MutableLiveData<Resource<WebCategoryListResponse>>()
    private val houseRulesChangeResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val getLanguagesList = MutableLiveData<Resource<LanguageResponseModel>>()

    /**
     * Returns the launched Job. It runs in viewModelScope, so the coroutine is cancelled when the
     * ViewModel is cleared. The function shares its name with a field; inside the body, the name
     * used with postValue resolves to the LiveData property.
     */
    fun addAppTimeSlots(request: AppTimeSlotModel) = viewModelScope.launch {
        // postValue works from any thread, as the IO-dispatched variants below need. If the result
        // is posted before the main thread dispatches this loading value, LiveData delivers only
        // the later value, and observers never see loading.
        addAppTimeSlots.postValue(Resource.loading())
        // Only a returned response is mapped to a Resource; an exception thrown by the repository
        // call is not caught here.
        val response = parentRepository.addAppTimeSlotsByParent(request)
        if (response.isSuccessful) {
            // The target stream is handed to the shared handler, which builds and posts the
            // success Resource; this method does not inspect the body on success.
            ResourceResponseHandler.postSuccess(response, Resource.Companion, addAppTimeSlots)
        } else {
            // The message comes from the first source that exists: the body's message, then the
            // parsed error body's message, then the HTTP status code as text. For example, a 404
            // with no body and an unparsable error body yields "404". If parseError returns an
            // object, its message is taken as is, and the status code is not used even when that
            // message is null.
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            addAppTimeSlots.postValue(Resource.error(message, null))
        }
    }

    /**
     * Same loading, call and success-or-error sequence as addAppTimeSlots, aimed at the
     * block/unblock app stream; the request model goes to the repository unchanged.
     */
    fun blockUnblockAppResponse(request: BlockUnblockAppModel) = viewModelScope.launch {
        blockUnblockAppMutableData.postValue(Resource.loading())
        val response = parentRepository.blockUnblockApp(request)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, blockUnblockAppMutableData)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            blockUnblockAppMutableData.postValue(Resource.error(message, null))
        }
    }

    /**
     * Both arguments go straight to the repository. getTimeSupervisionData takes the same childId
     * and sleepTimeDuration pair, but the two calls post to separate streams.
     */
    fun getAllRulesDataResponse(childId: Int, sleepTimeDuration: Int) = viewModelScope.launch {
        getALlRulesDataResponse.postValue(Resource.loading())
        val response = parentRepository.getRulesDataParentMode(childId, sleepTimeDuration)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, getALlRulesDataResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            getALlRulesDataResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * search is an Int here and is forwarded as given, along with childId and blockedType; the
     * result lands on the stream read by observeWebBlockedUnblockedListResponse.
     */
    fun getBlockedUnblockedWebsiteList(childId: Int, search: Int, blockedType: Int) = viewModelScope.launch {
        webBlockedUnblockedListResponse.postValue(Resource.loading())
        val response = parentRepository.getBlockedUnblockedWebsiteList(childId, search, blockedType)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, webBlockedUnblockedListResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() ?: "" }
            webBlockedUnblockedListResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Takes no arguments, so repeated calls fetch the same list; each call resets the stream to
     * loading before the response arrives.
     */
    fun getLanguagesResponse() = viewModelScope.launch {
        getLanguagesList.postValue(Resource.loading())
        val response = parentRepository.getLanguage()
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, getLanguagesList)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            getLanguagesList.postValue(Resource.error(message, null))
        }
    }

    /**
     * childId and type are forwarded unchanged. Each result replaces whatever was posted before,
     * so with overlapping calls the stream ends with whichever response finishes last.
     */
    fun getPreBlockedAppsResponse(childId: Int, type: Int) = viewModelScope.launch {
        preBlockedAppDataResponse.postValue(Resource.loading())
        val response = parentRepository.getPreBlockedAppsResponse(childId, type)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, preBlockedAppDataResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            preBlockedAppDataResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * The stream field and this method share a name; the postValue calls in the body refer to the
     * LiveData field.
     */
    fun getTimeSupervisionData(childId: Int, sleepTimeDuration: Int) = viewModelScope.launch {
        getTimeSupervisionData.postValue(Resource.loading())
        val response = parentRepository.getTimeSupervisionData(childId, sleepTimeDuration)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, getTimeSupervisionData)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            // A null message falls back to the HTTP status code, so observers of this stream always
            // receive an error Resource.
            getTimeSupervisionData.postValue(Resource.error(message ?: response.code().toString(), null))
        }
    }

    /**
     * Only three of the four repository arguments come from the caller.
     */
    fun getWebCategoryListResponse(childId: Int, status: Int, device: Int) = viewModelScope.launch {
        webCategoryListResponse.postValue(Resource.loading())
        // The fourth repository argument is fixed at 0 for every call made from this method.
        val response = parentRepository.getWebCategories(childId, status, device, 0)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, webCategoryListResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            webCategoryListResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Launched in a new CoroutineScope on Dispatchers.IO rather than viewModelScope, so the
     * coroutine is not cancelled when the ViewModel is cleared, and its posts can still arrive
     * afterwards. postValue allows these writes from a background thread.
     */
    fun houseRulesChanges(houseRuleChangeModel: HouseRuleChangeModel) = CoroutineScope(Dispatchers.IO).launch {
        houseRulesChangeResponse.postValue(Resource.loading())
        val response = parentRepository.houseRulesChanges(houseRuleChangeModel)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, houseRulesChangeResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            houseRulesChangeResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Each observe method returns its private stream typed as read-only LiveData, so observers
     * cannot post into it. Attach observers here, then trigger the matching request method.
     */
    fun observScreenshotSetting(): LiveData<Resource<DefaultResponseModel>> {
        return updateScreenshotSettingResponse
    }

    fun observeAppDailyLimit(): LiveData<Resource<DefaultResponseModel>> {
        return addAppDailyLimitRequest
    }

    fun observeAppTimeSlots(): LiveData<Resource<DefaultResponseModel>> {
        return addAppTimeSlots
    }

    fun observeBlockUnblockAppResponse(): LiveData<Resource<DefaultResponseModel>> {
        return blockUnblockAppMutableData
    }

    fun observeGetRulesDataResponse(): LiveData<Resource<GetSetRuleDataResponseModel>> {
        return getALlRulesDataResponse
    }

    fun observeHouseRuleChangeResponse(): LiveData<Resource<DefaultResponseModel>> {
        return houseRulesChangeResponse
    }

    /**
     * Unlike the other observe methods, this one is typed as MutableLiveData, so a caller holding
     * the result can also post values into the language stream.
     */
    fun observeLanguageList(): MutableLiveData<Resource<LanguageResponseModel>> {
        return getLanguagesList
    }

    fun observePreBlockedAppDataResponse(): LiveData<Resource<PreBlockedAppsResponseModel>> {
        return preBlockedAppDataResponse
    }

    fun observeTimeSupervisionData(): LiveData<Resource<GetTimeSupervisionResponse>> {
        return getTimeSupervisionData
    }

    fun observeUpdateRuleDataSet(): LiveData<Resource<DefaultResponseModel>> {
        return updateRulesDataResponse
    }

    fun observeUpdateTimeSupervisionSettingResponse(): LiveData<Resource<DefaultResponseModel>> {
        return updateTimeSupervisionSettingResponse
    }

    fun observeUpdateWebAppCategoryStatusResponse(): LiveData<Resource<DefaultResponseModel>> {
        return updateWebAppCategoryStatusMutableData
    }

    fun observeUpdateWebLinksBlockUnBlockStatusResponse(): LiveData<Resource<DefaultResponseModel>> {
        return updateWebLinksBlockUnBlockStatus
    }

    fun observeWebBlockedUnblockedListResponse(): LiveData<Resource<WebBlockedUnblockedListResponse>> {
        return webBlockedUnblockedListResponse
    }

    fun observeWebCategoryListResponse(): LiveData<Resource<WebCategoryListResponse>> {
        return webCategoryListResponse
    }

    /**
     * Sends the AddAppDailyLimit model and reports on the stream read by observeAppDailyLimit. The
     * method name and the stream name differ, so match them by the field rather than by name.
     */
    fun sendAppsTimeLimit(addAppDailyLimit: AddAppDailyLimit) = viewModelScope.launch {
        addAppDailyLimitRequest.postValue(Resource.loading())
        val response = parentRepository.sendAppsTimeLimit(addAppDailyLimit)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, addAppDailyLimitRequest)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            addAppDailyLimitRequest.postValue(Resource.error(message, null))
        }
    }

    /**
     * Runs on Dispatchers.IO in its own scope, like houseRulesChanges, and reports on the stream
     * returned by observeUpdateRuleDataSet. The VideoNudititySettingModelRequest is passed
     * unchanged to updateRulesDataParentMode.
     */
    fun updateRulesDataParent(model: VideoNudititySettingModelRequest) = CoroutineScope(Dispatchers.IO).launch {
        updateRulesDataResponse.postValue(Resource.loading())
        val response = parentRepository.updateRulesDataParentMode(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, updateRulesDataResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() ?: "" }
            updateRulesDataResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * The result is read through observScreenshotSetting; the model is forwarded unchanged to the
     * repository.
     */
    fun updateScreenshotSetting(model: ScreenshotSettingModelRequest) = viewModelScope.launch {
        updateScreenshotSettingResponse.postValue(Resource.loading())
        val response = parentRepository.updateScreenshotSetting(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, updateScreenshotSettingResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            // As with the time supervision fetch, a null message falls back to the HTTP status
            // code.
            updateScreenshotSettingResponse.postValue(Resource.error(message ?: response.code().toString(), null))
        }
    }

    /**
     * Posts to the stream returned by observeUpdateTimeSupervisionSettingResponse. That stream is
     * separate from the one filled by getTimeSupervisionData, so a successful update does not
     * itself refresh the fetched data.
     */
    fun updateTimeSupervisionSetting(model: TimeSupervisionModelRequest) = viewModelScope.launch {
        updateTimeSupervisionSettingResponse.postValue(Resource.loading())
        val response = parentRepository.updateTimeSupervision(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, updateTimeSupervisionSettingResponse)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            // A null message falls back to the HTTP status code here as well.
            updateTimeSupervisionSettingResponse.postValue(Resource.error(message ?: response.code().toString(), null))
        }
    }

    /**
     * Sends the category status request unchanged and reports on the stream read by
     * observeUpdateWebAppCategoryStatusResponse.
     */
    fun updateWebAppCategoryStatus(request: UpdateWebAppCategoryStatus) = viewModelScope.launch {
        updateWebAppCategoryStatusMutableData.postValue(Resource.loading())
        val response = parentRepository.updateWebAppCategoryStatus(request)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, updateWebAppCategoryStatusMutableData)
        } else {
            val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
            updateWebAppCategoryStatusMutableData.postValue(Resource.error(message, null))
        }
    }

    /**
     * The Job returned here is the outer viewModelScope coroutine, which only starts the inner one
     * and then completes. The inner coroutine belongs to a separate IO scope, so cancelling the
     * returned Job or clearing the ViewModel does not stop the website request.
     */
    fun updateWebLinksBlockUnBlockStatus(request: WebsiteStatusModel) = viewModelScope.launch {
        // All of the work, including the loading post, happens in this inner IO coroutine;
        // postValue allows those writes from a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            updateWebLinksBlockUnBlockStatus.postValue(Resource.loading())
            val response = parentRepository.blockUnblockWebsite(request)
            if (response.isSuccessful) {
                ResourceResponseHandler.postSuccess(response, Resource.Companion, updateWebLinksBlockUnBlockStatus)
            } else {
                val message = response.body()?.message ?: HandleErrorBody.parseError(response).let { if (it != null) it.message else response.code().toString() }
                updateWebLinksBlockUnBlockStatus.postValue(Resource.error(message, null))
            }
        }
    }
}
