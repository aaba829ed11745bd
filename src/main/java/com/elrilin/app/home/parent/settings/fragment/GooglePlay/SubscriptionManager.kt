/*
 * Requests Play Billing details for one subscription product ID and hands the asynchronous answer
 * to SkuDetailsHandler, together with this manager and the caller's activity.
 */
package com.elrilin.app.home.parent.settings.fragment.GooglePlay

import android.app.Activity
import app.billing.SkuDetailsHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams

class SubscriptionManager(
    @JvmField val billingClient: BillingClient
) {

    fun startSubscriptionFlow(activity: Activity?, planType: String, isFlowStart: Boolean = false) {
        val skuList = ArrayList<String>()
        skuList.add(planType)
        val params = SkuDetailsParams.newBuilder()
        // product type: subscription
            .setType("subs")
            .setSkusList(ArrayList(skuList)).build()
        // This call returns at once, and the product details arrive later through
        // onSkuDetailsResponse.
        billingClient.querySkuDetailsAsync(params, SkuDetailsHandler(isFlowStart, this, activity)::onSkuDetailsResponse)
    }

    companion object
}
