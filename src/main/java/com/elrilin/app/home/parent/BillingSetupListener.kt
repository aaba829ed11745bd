/*
 * Billing client connection callback: once setup succeeds, it asks ParentHomeActivity to query the
 * two subscription products, passing the session manager and optional promotion through unchanged.
 * A disconnect is only logged, and nothing here reconnects.
 */
package com.elrilin.app.home.parent

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.elrilin.app.home.parent.settings.model.ResultPromotion
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError

class BillingSetupListener(
    private val firstProductId: String,
    private val secondProductId: String,
    private val activity: ParentHomeActivity,
    private val sessionManager: SessionManager,
    private val promotion: ResultPromotion?
) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        Log.e("BillingClient", "Disconnected from Billing Service")
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // Response code 0 is BillingResponseCode.OK. Any other code skips the product query and
        // only logs the debug message.
        if (result.responseCode == 0) {
            Log.d("BillingClient", "BillingClient is ready")
            // The order of ids is kept, so with ids "a" and "b" querySubscriptionsProducts
            // receives ["a", "b"].
            val productIds = listOf(firstProductId, secondProductId)
            TALogDebug("Subscription IDs", productIds.toString())
            activity.querySubscriptionsProducts(productIds, sessionManager, promotion)
        } else {
            TALogError("BillingClient", "Setup failed: ${result.debugMessage}")
        }
    }
}
