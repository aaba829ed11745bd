/*
 * Handles a Play Billing purchase query result. On response code 0 it picks the purchase with the
 * latest purchaseTime and may ask the Application to verify that receipt. Any other response code,
 * or an empty list, is only logged.
 */
package app.callbacks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.elrilin.app.Application
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.debug

/**
 * The Application's purchase-history callback; owner is the Application. (Its merged failure and
 * activity-result roles stood for HouseRuleFragment's and SplashFragment's own inline callbacks,
 * which those screens keep; nothing built this class in those roles.)
 */
class PurchaseHistoryListener(val owner: Any) {

    fun onPurchaseHistoryQueried(
        billingResult: BillingResult,
        purchaseHistoryList: List<Purchase>
    ) {
        // The cast throws ClassCastException when owner is not the Application.
        val app = owner as Application
        if (billingResult.responseCode == 0) {
            TALogError("PURCHASE_HISTORY", "Query succeeded. Found ${purchaseHistoryList.size} active subscriptions.")

            // Example: purchaseTime values 100 and 250 select the second purchase. An empty list
            // yields null.
            val mostRecentPurchase: Purchase? = purchaseHistoryList.maxByOrNull {
                it.purchaseTime
            }

            if (mostRecentPurchase != null) {
                TALogError("PURCHASE_HISTORY", "Most Recent Purchase: $mostRecentPurchase")
                val context = app.applicationContext
                val session = SessionManager.getInstance(context)
                // Verification runs only when a session exists, its role ID is 2 or 4, and
                // isSubscriptionAvailable returns 0.
                if (session != null && listOf(2, 4).contains(session.getRollID()) && session.isSubscriptionAvailable() == 0) {
                    debug("PURCHASE_HISTORY>>> Parent mode, calling v1/parent/verify-receipt api")
                    app.verifyReceipt(mostRecentPurchase)
                }
            } else {
                TALogError("PURCHASE_HISTORY", "No latest purchase found (list is empty).")
            }
        } else {
            TALogError("PURCHASE_HISTORY", "Failed to retrieve purchase history: ${billingResult.debugMessage}")
        }
    }
}
