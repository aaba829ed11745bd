/*
 * Handles the billing client's setup result. On success it builds the monthly and yearly
 * subscription ids and asks the subscribe fragment to query them. On failure it only logs.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError

class GpsBillingSetupListener(
    private val sessionManager: SessionManager?,
    private val fragment: SubscribeFragment
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // 0 is the billing library's OK response code.
        if (billingResult.responseCode == 0) {
            Log.d("BillingClient", "BillingClient is ready")
            // A null or empty session value falls back to the fragment's default product id, and
            // the yearly id follows the same rule.
            val monthly = sessionManager?.monthlyInAppProduct.let {
                if (it.isNullOrEmpty()) fragment.gold_monthly else it
            }
            val yearly = sessionManager?.yearlyInAppProduct.let {
                if (it.isNullOrEmpty()) fragment.gold_yearly else it
            }
            val subscriptionProducts = listOf(monthly.toString(), yearly.toString())
            TALogDebug("Subscription id's", subscriptionProducts.toString())
            fragment.querySubscriptionsProducts(subscriptionProducts)
        } else {
            TALogError("BillingClient", "Billing setup failed: ${billingResult.debugMessage}")
        }
    }

    /**
     * A disconnect is only logged here.
     */
    override fun onBillingServiceDisconnected() {
        Log.e("BillingClient", "Disconnected from Billing Service")
    }
}
