/*
 * Handles the answer to a SKU details query: on an OK response with a non-null list it goes
 * through each SKU and, if launchEnabled is set, starts the purchase flow for it through the
 * manager's billing client on the given activity. Any non-OK launch code is logged, and so is a
 * failed query.
 */
package app.billing

import android.app.Activity

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.elrilin.app.home.parent.settings.fragment.GooglePlay.SubscriptionManager
import com.elrilin.app.utils.TALogError

class SkuDetailsHandler(val launchEnabled: Boolean, val manager: SubscriptionManager, val activity: Activity?) {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // Process the result.
        if (billingResult.responseCode == BillingResponseCode.OK && skuDetailsList != null) {
            // Each SKU starts its own flow in turn, so a list of two SKUs with launchEnabled set
            // launches two flows.
            for (skuDetails in skuDetailsList) {
                val id = skuDetails.sku
                val originalJson = skuDetails.originalJson
                if (launchEnabled) {
                    // Builds the billing flow parameters for this SKU
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

                    // activity must be non-null whenever launchEnabled is true, or the !! throws
                    // before any flow starts.
                    val responseCode = manager.billingClient.launchBillingFlow(activity!!, flowParams)
                    if (responseCode.responseCode != BillingResponseCode.OK) {
                        TALogError(
                            "SubscriptionManager",
                            "Error code: " + responseCode.responseCode
                        )
                    }
                }
            }
        } else {
            // This branch also runs for an OK response with a null list, so the log then shows the
            // debug message of a successful result.
            TALogError("SubscriptionManager", "Failed to query SKU details: " + billingResult.debugMessage)
        }
    }
}
