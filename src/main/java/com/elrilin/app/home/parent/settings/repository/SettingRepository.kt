/*
 * Forwards each settings, subscription, payment and trial call straight to the injected
 * ApiService, one suspend method per endpoint, and returns its retrofit Response unchanged. The
 * service is the only state kept, and no method calls another, so they can be called in any order.
 * Nothing is caught or mapped here. HTTP error codes show up only in the returned Response, and
 * any exception thrown by a service call reaches the coroutine that called it.
 */
package com.elrilin.app.home.parent.settings.repository

import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.domain.model.common.DefaultResponseModel
import com.elrilin.app.apiclient.domain.model.common.ParentUserTypeDetailResponse
import com.elrilin.app.apiclient.domain.model.parent.ParenReferralDiscountDetail
import com.elrilin.app.apiclient.domain.model.parent.PlayStoreLiveReviewNew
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
import retrofit2.Response

class SettingRepository(val apiService: ApiService) {


    /**
     * The parameter named subscriptionId is the whole UpdateSubscriptionRequest, and it is passed
     * on as is.
     */
    suspend fun updateSubscription(subscriptionId: UpdateSubscriptionRequest): Response<DefaultResponseModel> {
        return apiService.updateSubscription(subscriptionId)
    }


    suspend fun getUsertypeDetail(): Response<ParentUserTypeDetailResponse> {
        return apiService.getUsertypeDetail()
    }


    suspend fun getSubscriptionEndDetails(): Response<SubscriptionResponseModel> {
        return apiService.getSubscriptionEndDetails()
    }



    suspend fun getParenReferralDiscountDetail(): Response<ParenReferralDiscountDetail> {
        return apiService.getParenReferralDiscountDetail()
    }



    suspend fun getPlayStoreLiveReview(): Response<PlayStoreLiveReviewNew> {
        return apiService.getPlayStoreLiveReview()
    }

    /**
     * Page and size are forwarded without checks, so any range or paging rules are left to the
     * service.
     */
    suspend fun getRegisteredParents(page: Int, size: Int): Response<RegisteredResponse> {
        return apiService.getRegisteredParents(page, size)
    }

    suspend fun updateAutoRenewSubscription(request: SubsAutoRenewModelRequest): Response<DefaultResponseModel> {
        return apiService.updateAutoRenewSubscription(request)
    }

    /**
     * Delegates to the service method spelled createPayemtIntent, sending the amount model exactly
     * as given.
     */
    suspend fun createPaymentIntent(customAmount: PaymentIntentModel): Response<PaymentIntentResponse> {
        return apiService.createPayemtIntent(customAmount)
    }
    /**
     * The request object is forwarded untouched, and the key comes back inside the Response body.
     */
    suspend fun getEphemeralKey(customID: EphemeralModallRequest): Response<EphemeralResponseModel> {
        return apiService.getEphemeralKey(customID)
    }

    /**
     * Backed by the service's trialPeriodUpdate, and it answers with a single-result model, unlike
     * getTrialPeriod2Parent below.
     */
    suspend fun getTrialPeriodForParent(): Response<TrialPeriodResponseModel> {
        return apiService.trialPeriodUpdate()
    }


    /**
     * Backed by the service's trailPeriod2, whose reply holds a list of results rather than one.
     */
    suspend fun getTrialPeriod2Parent(): Response<TrialPeriod2Response> {
        return apiService.trailPeriod2()
    }

    suspend fun createCheckoutSession(request: CreateCheckoutSessionRequest): Response<CreateCheckoutSessionResponse> {
        return apiService.createCheckoutSession(request)
    }

    suspend fun currentSubscription(): Response<CurrentSubscriptionResponse> {
        return apiService.currentSubscription()
    }

    suspend fun getSubDiscounts(): Response<SubDiscountResponse> {
        return apiService.getSubDiscounts()
    }
}
