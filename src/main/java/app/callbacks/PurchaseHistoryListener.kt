package app.callbacks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.Application
import com.elrilin.app.home.common.message.presentation.HouseRuleFragment
import com.elrilin.app.onboard.presentation.fragment.SplashFragment
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.debug
import androidx.activity.result.ActivityResultCallback

/**
 * Each entry point casts owner to a different type: HouseRuleFragment, Application or
 * SplashFragment. Any other owner throws ClassCastException.
 */
class PurchaseHistoryListener(val owner: Any) : OnFailureListener, ActivityResultCallback<Any?> {

    override fun onFailure(e: Exception) {
        HouseRuleFragment.contentJack(owner as HouseRuleFragment, e)
    }

    fun onPurchaseHistoryQueried(
        billingResult: BillingResult,
        purchaseHistoryList: List<Purchase>
    ) {
        val app = owner as Application
        // Response code 0 is the billing library's OK code.
        if (billingResult.responseCode == 0) {
            TALogError("PURCHASE_HISTORY", "Query succeeded. Found ${purchaseHistoryList.size} active subscriptions.")

            // Keeps the entry with the largest purchaseTime, the first one on ties. It is null for
            // an empty list.
            val mostRecentPurchase: Purchase? = purchaseHistoryList.maxByOrNull {
                it.c.optLong("purchaseTime")
            }

            if (mostRecentPurchase != null) {
                TALogError("PURCHASE_HISTORY", "Most Recent Purchase: $mostRecentPurchase")
                val context = app.applicationContext
                val session = SessionManager.getInstance(context)
                // Verifies only when a session exists, the roll ID is 2 or 4, and
                // isSubscriptionAvailable() returns 0.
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

    override fun onActivityResult(result: Any?) {
        SplashFragment.handleResult(owner as SplashFragment, result as Map<*, *>)
    }
}
