/*
 * Runs the parent home and settings screens' server requests and turns each one into Resource
 * states that fragments observe. Each action method launches a coroutine in viewModelScope and
 * posts a loading state to its private MutableLiveData. It then awaits one repository call and
 * posts success through ResourceLoadFailureListener.postSuccess, or posts an error whose text
 * comes from the response body, the parsed error body or the HTTP status code, in that order.
 * Three pairs of actions share one LiveData: password change and profile update, the kid and
 * parent push-count reads, and the two language updates, so an observer sees whichever of a pair
 * finishes last.
 */
package com.elrilin.app.home.parent.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.app.apiclient.domain.model.common.CountryListResponseModel
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.DeleteParentAccountResponse
import com.elrilin.app.apiclient.domain.model.common.ModeBasedPromotionsResponse
import com.elrilin.app.apiclient.domain.model.common.PushNotificationCount
import com.elrilin.app.apiclient.domain.model.kid.UpdatePushNotifCount
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.apiclient.domain.repository.KidRepository
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceLoadFailureListener
import com.elrilin.app.home.parent.settings.model.ChangePasswordDataModel
import com.elrilin.app.home.parent.settings.model.DeleteAccountDataModel
import com.elrilin.app.home.parent.settings.model.FeedBackDataModel
import com.elrilin.app.home.parent.settings.model.MyFeedbackResponse
import com.elrilin.app.home.parent.settings.model.ParentAccountResponseModel
import com.elrilin.app.home.parent.settings.model.ProfileChangeRequest
import com.elrilin.app.home.parent.settings.model.PromotionClickModel
import com.elrilin.app.home.parent.settings.model.PromotionResponseModel
import com.elrilin.app.home.parent.settings.model.TimeZoneDataModel
import com.elrilin.app.model_app.LogoutRequest
import com.elrilin.app.model_app.UpdateLanguageDataModel
import errorhandling.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * KidRepository serves the promotion list, promotion clicks, one push-count read and the kid
 * push-count update. ParentRepository serves every other request.
 */
class ParentHomeViewModel(
    private val repository: KidRepository,
    private val parentRepository: ParentRepository
) : ViewModel() {

    /**
     * getPushNotifyCount and getPushNotifyParentCount both write here, and observePushNotifyCount
     * reads it, so once a value is posted an observer cannot tell which call produced it.
     */
    private val _pushNotifyCount = MutableLiveData<Resource<PushNotificationCount>>()
    private val _parentAccountResponse = MutableLiveData<Resource<ParentAccountResponseModel>>()
    private val _countryListResponse = MutableLiveData<Resource<CountryListResponseModel>>()
    private val _timeZoneResponse = MutableLiveData<Resource<TimeZoneDataModel>>()
    /**
     * Only editAccountApiCall writes here and geteditAccountResponse reads it, even though
     * updateData calls the same repository method.
     */
    private val _editAccountResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    /**
     * changePasswordApiCall and updateData both write here, and it is exposed twice, as
     * updateDataResponse and changePasswordResponse(), so observers of either name receive the
     * results of both calls.
     */
    private val _changePasswordResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val _createPinResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val _mylastfeedBack = MutableLiveData<Resource<MyFeedbackResponse>>()
    private val _feedBackResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val _pushNotificationResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val _kidPushNotificationResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    /**
     * Filled from KidRepository.getPromotionData, while the field below holds
     * getModeBasedPromotionsForModeF results from ParentRepository; the two are loaded and
     * observed separately.
     */
    private val _promotionLiveObserver = MutableLiveData<Resource<PromotionResponseModel>>()
    private val _modeBasedPromotionsForModeF = MutableLiveData<Resource<ModeBasedPromotionsResponse>>()
    private val _clickPromotionLiveObserver = MutableLiveData<Resource<DefaultResponseModel>>()

    /**
     * This is the only LiveData whose error text falls back to "Unknown error" instead of the
     * status code.
     */
    private val _deleteAccountResponse =
        MutableLiveData<Resource<DeleteParentAccountResponse>>()

    /**
     * updateLanguageFromKid and updateLanguageFromParent both write here, and updateLanguage()
     * reads it without sending any request.
     */
    private val _updateLanguageResponse = MutableLiveData<Resource<DefaultResponseModel>>()
    private val _logoutParentResponse = MutableLiveData<Resource<DefaultResponseModel>>()

    /**
     * Results are exposed either as properties like these or through getter and observe functions.
     * All of them return the private field typed as LiveData, so callers see no setter.
     */
    val countryListResponse: LiveData<Resource<CountryListResponseModel>>
        get() = _countryListResponse

    val feedBackResponse: LiveData<Resource<DefaultResponseModel>>
        get() = _feedBackResponse

    val kidPushNotificationResponse: LiveData<Resource<DefaultResponseModel>>
        get() = _kidPushNotificationResponse

    val parentDeleteAccountResponse: LiveData<Resource<DeleteParentAccountResponse>>
        get() = _deleteAccountResponse

    val pushNotificationResponse: LiveData<Resource<DefaultResponseModel>>
        get() = _pushNotificationResponse

    val timeZoneResponse: LiveData<Resource<TimeZoneDataModel>>
        get() = _timeZoneResponse

    val updateDataResponse: LiveData<Resource<DefaultResponseModel>>
        get() = _changePasswordResponse

    /**
     * Returns the same object on every call; editAccountApiCall is its only writer.
     */
    fun geteditAccountResponse(): LiveData<Resource<DefaultResponseModel>> {
        return _editAccountResponse
    }

    /**
     * token defaults to null and is passed with kidId straight to timeZoneRequest. Unlike the
     * promotion and push-count loaders, this launch has no Dispatchers.IO or
     * CoroutineExceptionHandler, so it starts on viewModelScope's main-thread dispatcher.
     */
    fun timeZoneApiCall(
        kidId: Int,
        token: String? = null
    ) = viewModelScope.launch {
        // postValue hands the value to the main thread. If the result is posted before that
        // hand-off runs, observers may see only the result and never the loading state.
        _timeZoneResponse.postValue(Resource.loading())
        val response = parentRepository.timeZoneRequest(kidId, token)
        if (response.isSuccessful) {
            // The Resource object and the target LiveData are handed over, so how the response
            // body is wrapped and posted is decided inside postSuccess, not here.
            ResourceLoadFailureListener.postSuccess(response, Resource, _timeZoneResponse)
        } else {
            // Message chain: the body's message if present, else the message parsed from the error
            // body, else the status code as text. For a 500 reply whose error body yields no
            // message, the posted error is "500".
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _timeZoneResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * This writes to the same LiveData as updateData, so if both run together, whichever completes
     * last is what observers see.
     */
    fun changePasswordApiCall(model: ChangePasswordDataModel) = viewModelScope.launch {
        _changePasswordResponse.postValue(Resource.loading())
        val response = parentRepository.changePasswordRequest(model)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _changePasswordResponse)
        } else {
            // Error extraction is wrapped so that an exception while reading or parsing the error
            // body still ends in an error state instead of leaving the loading state posted.
            try {
                val errorMessage =
                    response.body()?.message ?: HandleErrorBody.parseError(
                        response
                    )?.message ?: response.code().toString()
                _changePasswordResponse.postValue(Resource.error(errorMessage, null))
            } catch (e: Exception) {
                // Falls back to the HTTP status reason phrase from Response.message().
                _changePasswordResponse.postValue(Resource.error(response.message().toString(), null))
            }
        }

    }

    /**
     * Second accessor for _changePasswordResponse; it returns the same object as
     * updateDataResponse.
     */
    fun changePasswordResponse(): LiveData<Resource<DefaultResponseModel>> {
        return _changePasswordResponse
    }

    /**
     * Runs on Dispatchers.IO. A CoroutineExceptionHandler passes any exception thrown by the
     * request, together with this LiveData, to CoroutineErrorHandler.handleError so the handler
     * can report it there.
     */
    fun clickPromotionBanner(clickModel: PromotionClickModel) = viewModelScope.launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, error ->
            CoroutineErrorHandler.handleError(error, Resource, null, _clickPromotionLiveObserver)
        }
    ) {
        // postValue is needed rather than setValue because this block runs on an IO thread, and
        // setValue throws when called off the main thread.
        _clickPromotionLiveObserver.postValue(Resource.loading())
        val response = repository.updatePromotionClick(clickModel)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _clickPromotionLiveObserver)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _clickPromotionLiveObserver.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * A null timeZoneId is passed on unchanged; countryListRequest decides what null means.
     */
    fun countryListApiCall(timeZoneId: Int?) = viewModelScope.launch {
        _countryListResponse.postValue(Resource.loading())
        val response = parentRepository.countryListRequest(timeZoneId)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _countryListResponse)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _countryListResponse.postValue(Resource.error(errorMessage, null))
        }

    }

    /**
     * pin is sent as given, with no format or length check here; observeCreatePinResponse reads
     * the outcome.
     */
    fun createPin(pin: String) = viewModelScope.launch {
        _createPinResponse.postValue(Resource.loading())
        val response = parentRepository.createPin(pin)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _createPinResponse)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _createPinResponse.postValue(Resource.error(errorMessage, null))
        }

    }

    /**
     * The flow matches the other calls, but the last fallback is the fixed text "Unknown error". A
     * failure with no readable message therefore shows that text rather than a code like "403".
     */
    fun deleteParentAccountApiCall(model: DeleteAccountDataModel) =
        viewModelScope.launch {
            _deleteAccountResponse.postValue(Resource.loading())
            val response = parentRepository.deleteParentAccount(model)
            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(response, Resource, _deleteAccountResponse)
            } else {
                val errorMessage =
                    response.body()?.message
                        ?: HandleErrorBody.parseError(response)?.message ?: "Unknown error"
                _deleteAccountResponse.postValue(Resource.error(errorMessage, null))
            }

        }

    /**
     * model is typed Any, so any request object reaches editAccountRequest. updateData sends a
     * ProfileChangeRequest through the same repository method but reports on a different LiveData.
     */
    fun editAccountApiCall(model: Any) = viewModelScope.launch {
        _editAccountResponse.postValue(Resource.loading())
        val response = parentRepository.editAccountRequest(model)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _editAccountResponse)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _editAccountResponse.postValue(Resource.error(errorMessage, null))
        }

    }

    /**
     * feedBackResponse exposes the result. getMylastFeedback loads feedback into a separate
     * LiveData, so sending feedback here does not by itself update that one.
     */
    fun feedBcakApiCall(model: FeedBackDataModel) = viewModelScope.launch {
        _feedBackResponse.postValue(Resource.loading())
        val response = parentRepository.feedBack(model)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _feedBackResponse)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _feedBackResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * Loads from ParentRepository into the LiveData read by observeModeBasedPromotionsForModeF,
     * separate from where getPromotionData posts.
     */
    fun getModeBasedPromotionsForModeF() = viewModelScope.launch {
        _modeBasedPromotionsForModeF.postValue(Resource.loading())
        val response = parentRepository.getModeBasedPromotionsForModeF()
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _modeBasedPromotionsForModeF)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _modeBasedPromotionsForModeF.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * obserMyLastFeedback reads the result.
     */
    fun getMylastFeedback() = viewModelScope.launch {
        _mylastfeedBack.postValue(Resource.loading())
        val response = parentRepository.getMyFeedbacks()
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _mylastfeedBack)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _mylastfeedBack.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * Each call first replaces the previously loaded account with a loading state, then posts the
     * new result; observeParentAccountRequest reads it.
     */
    fun getParentAccount() = viewModelScope.launch {
        _parentAccountResponse.postValue(Resource.loading())
        val response = parentRepository.getParentAccount()
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _parentAccountResponse)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _parentAccountResponse.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * Uses the same IO dispatch and exception routing as clickPromotionBanner, but reads from
     * KidRepository into _promotionLiveObserver.
     */
    fun getPromotionData() = viewModelScope.launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, error ->
            CoroutineErrorHandler.handleError(error, Resource, null, _promotionLiveObserver)
        }
    ) {
        _promotionLiveObserver.postValue(Resource.loading())
        val response = repository.getPromotionData()
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _promotionLiveObserver)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _promotionLiveObserver.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * Reads the count through KidRepository into the shared _pushNotifyCount. A
     * getPushNotifyParentCount running at the same time may overwrite this result before observers
     * receive it.
     */
    fun getPushNotifyCount(
        parentId: Int,
        id: Int
    ) = viewModelScope.launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, error ->
            CoroutineErrorHandler.handleError(
                error, Resource, null, _pushNotifyCount
            )
        }
    ) {
        _pushNotifyCount.postValue(Resource.loading())
        val response = repository.getPushNotifyCount(parentId, id)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _pushNotifyCount)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _pushNotifyCount.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * Same target, dispatcher and exception routing as getPushNotifyCount, but the count comes
     * from ParentRepository with a third argument that is always the literal 0 here.
     */
    fun getPushNotifyParentCount(
        parentId: Int,
        id: Int
    ) = viewModelScope.launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, error ->
            CoroutineErrorHandler.handleError(
                error, Resource, null, _pushNotifyCount
            )
        }
    ) {
        _pushNotifyCount.postValue(Resource.loading())
        val response = parentRepository.getPushNotifyCount(parentId, id, 0)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _pushNotifyCount)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _pushNotifyCount.postValue(Resource.error(errorMessage, null))
        }
    }

    /**
     * Returns the LiveData filled by getParentAccount. Like every observe function below, it
     * returns the same private field on each call.
     */
    fun observeParentAccountRequest(): LiveData<Resource<ParentAccountResponseModel>> {
        return _parentAccountResponse
    }

    fun obserMyLastFeedback(): LiveData<Resource<MyFeedbackResponse>> {
        return _mylastfeedBack
    }

    fun observeClickPromotionLiveObserver(): LiveData<Resource<DefaultResponseModel>> {
        return _clickPromotionLiveObserver
    }

    fun observeCreatePinResponse(): LiveData<Resource<DefaultResponseModel>> {
        return _createPinResponse
    }

    /**
     * logoutParent is the only writer of _logoutParentResponse.
     */
    fun observeLogoutParentResponse(): LiveData<Resource<DefaultResponseModel>> {
        return _logoutParentResponse
    }

    fun observeModeBasedPromotionsForModeF(): LiveData<Resource<ModeBasedPromotionsResponse>> {
        return _modeBasedPromotionsForModeF
    }

    fun observePromotionLiveObserver(): LiveData<Resource<PromotionResponseModel>> {
        return _promotionLiveObserver
    }

    fun observePushNotifyCount(): LiveData<Resource<PushNotificationCount>> {
        return _pushNotifyCount
    }

    /**
     * Sends logoutRequest through ParentRepository. This ViewModel clears nothing on success; it
     * only posts the outcome.
     */
    fun logoutParent(logoutRequest: LogoutRequest) = viewModelScope.launch {
        _logoutParentResponse.postValue(Resource.loading())
        val response = parentRepository.logout(logoutRequest)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _logoutParentResponse)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _logoutParentResponse.postValue(Resource.error(errorMessage, null))
        }

    }

    /**
     * Reports on _changePasswordResponse, which updateDataResponse exposes. The try/catch guards
     * error extraction exactly as in changePasswordApiCall.
     */
    fun updateData(model: ProfileChangeRequest) = viewModelScope.launch {
        _changePasswordResponse.postValue(Resource.loading())
        val response = parentRepository.editAccountRequest(model)
        if (response.isSuccessful) {
            ResourceLoadFailureListener.postSuccess(response, Resource, _changePasswordResponse)
        } else {
            try {
                val errorMessage =
                    response.body()?.message ?: HandleErrorBody.parseError(
                        response
                    )?.message ?: response.code().toString()
                _changePasswordResponse.postValue(Resource.error(errorMessage, null))
            } catch (e: Exception) {
                _changePasswordResponse.postValue(Resource.error(response.message().toString(), null))
            }
        }
    }

    /**
     * The launch sits inside a block body, so callers get Unit rather than the Job and cannot
     * cancel or await this request. It has an exception handler but no Dispatchers.IO, so it
     * starts on viewModelScope's main-thread dispatcher.
     */
    fun updateKidPushNotifCount(model: UpdatePushNotifyCount) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, error ->
                CoroutineErrorHandler.handleError(
                    error,
                    Resource,
                    null,
                    _kidPushNotificationResponse
                )
            }
        ) {
            // kidPushNotificationResponse exposes the result. This method takes
            // UpdatePushNotifyCount, while updatePushNotifCount takes UpdatePushNotifCount from
            // the kid model package.
            _kidPushNotificationResponse.postValue(Resource.loading())
            val response = repository.updatePushNotifyCount(model)
            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(response, Resource, _kidPushNotificationResponse)
            } else {
                val errorMessage =
                    response.body()?.message ?: HandleErrorBody.parseError(
                        response
                    )?.message ?: response.code().toString()
                _kidPushNotificationResponse.postValue(Resource.error(errorMessage, null))
            }
        }
    }

    /**
     * Only returns the shared language LiveData; the update itself happens in
     * updateLanguageFromKid or updateLanguageFromParent.
     */
    fun updateLanguage(): LiveData<Resource<DefaultResponseModel>>{
        return _updateLanguageResponse
    }

    /**
     * Calls the repository's updateLanguageFromKid and logs at error level. It posts to the same
     * LiveData as updateLanguageFromParent.
     */
    fun updateLanguageFromKid(model: UpdateLanguageDataModel) = viewModelScope.launch {
        _updateLanguageResponse.postValue(Resource.loading())
        val response = parentRepository.updateLanguageFromKid(model)
        if (response.isSuccessful) {
            // Writes a fixed log line before success is posted. The failure branch logs the body
            // message after posting the error.
            Log.e("response", "res===")
            ResourceLoadFailureListener.postSuccess(response, Resource, _updateLanguageResponse)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _updateLanguageResponse.postValue(Resource.error(errorMessage ?: "Unknown error", null))
            Log.e("response", "res===" + response.body()?.message)
        }
    }

    /**
     * Parent-side counterpart; it logs at debug level under the tag "update-language ".
     */
    fun updateLanguageFromParent(model: UpdateLanguageDataModel) = viewModelScope.launch {
        _updateLanguageResponse.postValue(Resource.loading())
        val response = parentRepository.updateLanguageFromParent(model)
        if (response.isSuccessful) {
            Log.d("update-language ", "res===")
            ResourceLoadFailureListener.postSuccess(response, Resource, _updateLanguageResponse)
        } else {
            val errorMessage =
                response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
            _updateLanguageResponse.postValue(Resource.error(errorMessage ?: "Unknown error", null))
            Log.d("update-language ", "res===" + response.body()?.message)
        }
    }

    /**
     * Same structure as updateKidPushNotifCount, also returning Unit, but it sends
     * UpdatePushNotifCount through ParentRepository and reports on pushNotificationResponse.
     */
    fun updatePushNotifCount(model: UpdatePushNotifCount) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, error ->
                CoroutineErrorHandler.handleError(
                    error,
                    Resource,
                    null,
                    _pushNotificationResponse
                )
            }
        ) {
            _pushNotificationResponse.postValue(Resource.loading())
            val response = parentRepository.updatePushNotifyCount(model)
            if (response.isSuccessful) {
                ResourceLoadFailureListener.postSuccess(response, Resource, _pushNotificationResponse)
            } else {
                // For a 401 whose error body parses to a message, that message is posted. If
                // parseError yields no message, "401" is posted instead.
                val errorMessage = response.body()?.message ?: HandleErrorBody.parseError(
                    response
                )?.message ?: response.code().toString()
                _pushNotificationResponse.postValue(Resource.error(errorMessage , null))
            }
        }
    }

}
