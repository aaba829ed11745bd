/*
 * Runs the parent subscription, payment and trial-period requests of SettingRepository inside
 * viewModelScope and publishes each outcome as a Resource on a LiveData. Each request method posts
 * Resource.loading() before awaiting its repository call. It then posts either a success or an
 * error whose message comes from the response body, then the parsed error body, then the HTTP
 * status code. Screens call a request method and observe the matching read-only LiveData, and
 * nothing in this class orders the methods relative to each other. Four of them catch exceptions
 * and only log them; the rest let repository exceptions propagate out of the launched coroutine.
 */
package com.elrilin.app.home.parent.settings.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.ParentUserTypeDetailResponse
import com.elrilin.app.apiclient.domain.model.parent.ParenReferralDiscountDetail
import com.elrilin.app.apiclient.domain.model.parent.PlayStoreLiveReviewNew
import com.elrilin.app.apiclient.utils.HandleErrorBody
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ResourceResponseHandler
import com.elrilin.app.home.parent.settings.model.CreateCheckoutSessionRequest
import com.elrilin.app.home.parent.settings.model.CreateCheckoutSessionResponse
import com.elrilin.app.home.parent.settings.model.CurrentSubscriptionResponse
import com.elrilin.app.home.parent.settings.model.EphemeralModallRequest
import com.elrilin.app.home.parent.settings.model.EphemeralResponseModel
import com.elrilin.app.home.parent.settings.model.PaymentIntentModel
import com.elrilin.app.home.parent.settings.model.PaymentIntentResponse
import com.elrilin.app.home.parent.settings.model.RegisteredResponse
import com.elrilin.app.home.parent.settings.model.SubDiscountResponse
import com.elrilin.app.home.parent.settings.model.SubsAutoRenewModelRequest
import com.elrilin.app.home.parent.settings.model.SubscriptionResponseModel
import com.elrilin.app.home.parent.settings.model.TrialPeriod2Response
import com.elrilin.app.home.parent.settings.model.TrialPeriodResponseModel
import com.elrilin.app.home.parent.settings.model.UpdateSubscriptionRequest
import com.elrilin.app.home.parent.settings.repository.SettingRepository
import com.elrilin.app.utils.extensionsFunctions.debug
import kotlinx.coroutines.launch

/**
 * The repository is the only dependency. Each request method returns the Job from launch, and
 * viewModelScope cancels any request still running when the ViewModel is cleared, so its result is
 * then never posted.
 */
class SubscriptionViewModel(private val repository: SettingRepository) : ViewModel() {
    /**
     * The backing holders are lazy, but the public LiveData properties below read most of them
     * during construction, so those are created together with the ViewModel. Only the
     * registered-parents, payment-intent and change holders wait for first use.
     */
    private val _ephemeralResponse by lazy { MutableLiveData<Resource<EphemeralResponseModel>>() }
    private val _paymentIntentData by lazy { MutableLiveData<Resource<PaymentIntentResponse>>() }
    private val _checkoutSessionResponse by lazy { MutableLiveData<Resource<CreateCheckoutSessionResponse>>() }

    private val _updateSubscriptionResponse by lazy { MutableLiveData<Resource<DefaultResponseModel>>() }
    private val _discountSubsResponse by lazy { MutableLiveData<Resource<SubDiscountResponse>>() }


    /**
     * Exposed only through observerRegisteredResponse rather than through a property.
     */
    private val _registeredParentsResponse by lazy { MutableLiveData<Resource<RegisteredResponse>>() }
    private val _TrialPeriodResponse by lazy { MutableLiveData<Resource<TrialPeriodResponseModel>>()}
    private val _trialPeriod2Response by lazy { MutableLiveData<Resource<TrialPeriod2Response>>()}
    private val _changeSubsResponse by lazy { MutableLiveData<Resource<DefaultResponseModel>>() }
    private val _currentSubsResponse by lazy { MutableLiveData<Resource<CurrentSubscriptionResponse>>() }
    private val _autoRenewSubsResponse by lazy { MutableLiveData<Resource<DefaultResponseModel>>() }
    private val _subscriptionEndDetailsResponse by lazy { MutableLiveData<Resource<SubscriptionResponseModel>>() }
    private val _playStoreLiveReviewResponse by lazy { MutableLiveData<Resource<PlayStoreLiveReviewNew>>() }
    private val _userTypeDetailResponse by lazy { MutableLiveData<Resource<ParentUserTypeDetailResponse>>() }
    private val _parenReferralDiscountDetailResponse by lazy { MutableLiveData<Resource<ParenReferralDiscountDetail>>() }

    /**
     * These expose the same instances typed as LiveData, so observers can read but not post.
     * postValue is used throughout because it may be called off the main thread. When several
     * values are posted before the main thread runs, observers see only the last one, so a quick
     * response can replace the loading state before it is ever delivered.
     */
    val autoRenewResponseResponse: LiveData<Resource<DefaultResponseModel>> = _autoRenewSubsResponse
    val currentSubsResponseResponse: LiveData<Resource<CurrentSubscriptionResponse>> =
        _currentSubsResponse
    val createCheckoutSessionResponse: LiveData<Resource<CreateCheckoutSessionResponse>> =
        _checkoutSessionResponse
    val discountResponse: LiveData<Resource<SubDiscountResponse>> = _discountSubsResponse
    val updateSubscriptionResponse: LiveData<Resource<DefaultResponseModel>> =
        _updateSubscriptionResponse
    val ephemeralResponse: LiveData<Resource<EphemeralResponseModel>> = _ephemeralResponse
    val trialPeriod: LiveData<Resource<TrialPeriodResponseModel>> = _TrialPeriodResponse
    val trialPeriod2Response: LiveData<Resource<TrialPeriod2Response>> = _trialPeriod2Response
    val subscriptionEndDetails: LiveData<Resource<SubscriptionResponseModel>> =
        _subscriptionEndDetailsResponse
    val playStoreLiveReview: LiveData<Resource<PlayStoreLiveReviewNew>> =
        _playStoreLiveReviewResponse

    val userTypeDetail: LiveData<Resource<ParentUserTypeDetailResponse>> =
        _userTypeDetailResponse
    val parenReferralDiscountDetailResponse: LiveData<Resource<ParenReferralDiscountDetail>> =
        _parenReferralDiscountDetailResponse

    /**
     * Sends the request unchanged. A successful response is handed, together with its target
     * LiveData, to ResourceResponseHandler.postSuccess to publish the success state.
     */
    fun updateSubscription(modelRequest: UpdateSubscriptionRequest) = viewModelScope.launch {
        _updateSubscriptionResponse.postValue(Resource.loading())
        val response = repository.updateSubscription(modelRequest)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _updateSubscriptionResponse)
        } else {
            // Worked case: a 422 with a null body and an error body that parses to a message posts
            // that message. If the error body yields no message either, the posted text is "422".
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString() ?: "Unknown error"
            _updateSubscriptionResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * Takes no input. Repository exceptions are not caught here, so a failed call leaves
     * currentSubsResponseResponse at loading and the exception propagates out of the coroutine.
     */
    fun currentSubscription() = viewModelScope.launch {
        _currentSubsResponse.postValue(Resource.loading())
        val response = repository.currentSubscription()
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _currentSubsResponse)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString() ?: "Unknown error"
            _currentSubsResponse.postValue(Resource.error(message, null))
        }
    }

    // The loading state is posted to the change live data, the result to the auto-renew one.
    fun updateAutoRenewSubscription(model: SubsAutoRenewModelRequest) = viewModelScope.launch {
        _changeSubsResponse.postValue(Resource.loading())
        val response = repository.updateAutoRenewSubscription(model)
        if (response.isSuccessful) {
            // Observers of autoRenewResponseResponse therefore receive only the success or the
            // error from this call, never a loading state.
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _autoRenewSubsResponse)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString() ?: "Unknown error"
            _autoRenewSubsResponse.postValue(Resource.error(message, null))
        }
    }

    /**
     * The request is serialised to JSON with a new Gson instance and logged before anything is
     * posted. The result then follows the same loading, success or error path as the other
     * methods.
     */
    fun createCheckoutSession(modelRequest: CreateCheckoutSessionRequest) = viewModelScope.launch {
        Log.e("create-checkout-session",Gson().toJson(modelRequest))
        _checkoutSessionResponse.postValue(Resource.loading())
        val response = repository.createCheckoutSession(modelRequest)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _checkoutSessionResponse)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString() ?: "Unknown error"
            _checkoutSessionResponse.postValue(Resource.error(message, null))
        }
    }

    fun playStoreLiveReview() = viewModelScope.launch {
        _playStoreLiveReviewResponse.postValue(Resource.loading())
        try {
            val response = repository.getPlayStoreLiveReview()
            if (response.isSuccessful) {
                // Unlike the handler-based methods, this wraps the body directly. A successful
                // response with an empty body therefore posts success with null data.
                _playStoreLiveReviewResponse.postValue(Resource.success(response.body()))
            } else {
                val message = response.body()?.message
                    ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                _playStoreLiveReviewResponse.postValue(Resource.error(message, null))
            }
        } catch (exp: Exception) {
            // The exception is only logged and no error is posted, so the LiveData keeps the
            // loading value posted above.
            debug("ioexp :::  $exp")
        }
    }
    /**
     * Same shape as playStoreLiveReview: the success body is wrapped directly, and exceptions are
     * logged and not reported to observers.
     */
    fun subscriptionEndDetails() = viewModelScope.launch {
        _subscriptionEndDetailsResponse.postValue(Resource.loading())
        try {
            val response = repository.getSubscriptionEndDetails()
            if (response.isSuccessful) {
                _subscriptionEndDetailsResponse.postValue(Resource.success(response.body()))
            } else {
                val message = response.body()?.message
                    ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                _subscriptionEndDetailsResponse.postValue(Resource.error(message, null))
            }
        } catch (exp: Exception) {
            debug("ioexp :::  $exp")
        }
    }

    /**
     * Fetches the discount data with no arguments and reports through discountResponse. Repository
     * exceptions are not caught here.
     */
    fun getSubDiscounts() = viewModelScope.launch {
        _discountSubsResponse.postValue(Resource.loading())
        val response = repository.getSubDiscounts()
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _discountSubsResponse)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString() ?: "Unknown error"
            _discountSubsResponse.postValue(Resource.error(message, null))
        }
    }
    /**
     * Same try/catch shape as playStoreLiveReview, publishing to userTypeDetail. A thrown
     * exception leaves that LiveData at loading.
     */
    fun parenUserTypeDetail() = viewModelScope.launch {
        _userTypeDetailResponse.postValue(Resource.loading())
        try {
            val response = repository.getUsertypeDetail()
            if (response.isSuccessful) {
                _userTypeDetailResponse.postValue(Resource.success(response.body()))
            } else {
                val message = response.body()?.message
                    ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                _userTypeDetailResponse.postValue(Resource.error(message, null))
            }
        } catch (exp: Exception) {
            debug("ioexp :::  $exp")
        }
    }
    /**
     * Same try/catch shape again, publishing to parenReferralDiscountDetailResponse. A null
     * success body is posted as is.
     */
    fun parenReferralDiscountDetail() = viewModelScope.launch {
        _parenReferralDiscountDetailResponse.postValue(Resource.loading())
        try {
            val response = repository.getParenReferralDiscountDetail()
            if (response.isSuccessful) {
                _parenReferralDiscountDetailResponse.postValue(Resource.success(response.body()))
            } else {
                val message = response.body()?.message
                    ?: HandleErrorBody.parseError(response)?.message ?: response.code().toString()
                _parenReferralDiscountDetailResponse.postValue(Resource.error(message, null))
            }
        } catch (exp: Exception) {
            debug("ioexp :::  $exp")
        }
    }
    /**
     * The debug calls log before the repository call and then the raw response after it. Here the
     * message chain ends at the status code text with no further literal fallback.
     */
    fun trialPeroidApiCall() = viewModelScope.launch {
        _TrialPeriodResponse.postValue(Resource.loading())
        debug("callerrorRespinse")

        val response = repository.getTrialPeriodForParent()
        debug("errorRespinse$response")

        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _TrialPeriodResponse)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
            _TrialPeriodResponse.postValue(Resource.error(message, null))
        }
    }
    /**
     * Mirrors trialPeroidApiCall for the second trial-period request and publishes to
     * trialPeriod2Response. It also logs the response before the success or error branch.
     */
    fun getTrialPeriod2() = viewModelScope.launch {
        _trialPeriod2Response.postValue(Resource.loading())
        debug("trial-period")
        val response = repository.getTrialPeriod2Parent()
        debug("trial-period $response")
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _trialPeriod2Response)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
            _trialPeriod2Response.postValue(Resource.error(message, null))
        }
    }
    /**
     * page and limit go to the repository exactly as given, with no range check here. Each call
     * replaces the value in the LiveData rather than adding a page to earlier results.
     */
    fun getRegisteredParents(page:Int,limit : Int) = viewModelScope.launch {
        _registeredParentsResponse.postValue(Resource.loading())
        val response = repository.getRegisteredParents(page,limit)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _registeredParentsResponse)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString()
            _registeredParentsResponse.postValue(Resource.error(message, null))
        }
    }
    /**
     * Returns the same holder on every call, which is created lazily on the first call.
     */
    fun observerRegisteredResponse(): LiveData<Resource<RegisteredResponse>>  = _registeredParentsResponse
    /**
     * Publishes the payment-intent result on the holder read through observPaymentIntent. A
     * repository exception is not caught and leaves that holder at loading.
     */
    fun createPaymentIntent(model: PaymentIntentModel) = viewModelScope.launch {
        _paymentIntentData.postValue(Resource.loading())
        val response = repository.createPaymentIntent(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _paymentIntentData)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString() ?: "Unknown error"
            _paymentIntentData.postValue(Resource.error(message, null))
        }
    }
    fun observPaymentIntent(): LiveData<Resource<PaymentIntentResponse>> = _paymentIntentData
    /**
     * Requests an ephemeral key with the given model and publishes the outcome on
     * ephemeralResponse through the same success or error path.
     */
    fun getEphemeralKey(model: EphemeralModallRequest) = viewModelScope.launch {
        _ephemeralResponse.postValue(Resource.loading())
        val response = repository.getEphemeralKey(model)
        if (response.isSuccessful) {
            ResourceResponseHandler.postSuccess(response, Resource.Companion, _ephemeralResponse)
        } else {
            val message = response.body()?.message
                ?: HandleErrorBody.parseError(response)?.message
                ?: response.code().toString() ?: "Unknown error"
            _ephemeralResponse.postValue(Resource.error(message, null))
        }
    }
}
