package app.billing

import android.app.Activity
import android.text.TextUtils

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzco
import com.elrilin.app.home.parent.settings.fragment.GooglePlay.SubscriptionManager
import com.elrilin.app.utils.TALogError

class SkuDetailsHandler(val launchEnabled: Boolean, val manager: SubscriptionManager, val activity: Activity?) {
    /**
     * Any result other than OK, or a null list, is only logged and nothing is launched.
     */
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // Process the result.
        if (billingResult.a == BillingResponseCode.OK && skuDetailsList != null) {
            for (skuDetails in skuDetailsList) {
                val id = skuDetails.b.optString("productId")
                val originalJson = skuDetails.a
                // When launching is enabled, each returned SKU starts its own billing flow, one
                // after another.
                if (launchEnabled) {
                    // The list holds only the current SKU.
                    val skuDetailsParamsList = ArrayList<SkuDetails>()
                    skuDetailsParamsList.add(skuDetails)

                    val hasSkuDetails = !skuDetailsParamsList.isEmpty()

                    if (!hasSkuDetails) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    if (!hasSkuDetails) {
                        throw NullPointerException()
                    }
                    if ((skuDetailsParamsList as List<Any?>).contains(null)) {
                        throw IllegalArgumentException("SKU cannot be null.")
                    }
                    if (skuDetailsParamsList.size > 1) {
                        val paramsForFirstItem = skuDetailsParamsList[0]
                        val firstItemSkuType = paramsForFirstItem.a()
                        val paramsListSize = skuDetailsParamsList.size
                        for (i in 0 until paramsListSize) {
                            val productDetailsParams = skuDetailsParamsList[i]
                            // A type mismatch is allowed when either SKU's type is
                            // "play_pass_subs".
                            if (!(firstItemSkuType.equals(
                                    "play_pass_subs"
                                ) || productDetailsParams.a().equals(
                                    "play_pass_subs"
                                )) && !firstItemSkuType.equals(
                                    productDetailsParams.a()
                                )
                            ) {
                                throw IllegalArgumentException("SKUs should have the same type.")
                            }
                        }
                        val firstItemPackageName: String =
                            paramsForFirstItem.b.optString("packageName")
                        val paramsListSize2 = skuDetailsParamsList.size
                        for (i in 0 until paramsListSize2) {
                            val productDetailsParams = skuDetailsParamsList[i]
                            // The same "play_pass_subs" exemption applies to the package name
                            // check.
                            if (!(firstItemSkuType.equals(
                                    "play_pass_subs"
                                ) || productDetailsParams.a().equals(
                                    "play_pass_subs"
                                )) && !firstItemPackageName.equals(
                                    productDetailsParams.b.optString("packageName")
                                )
                            ) {
                                throw IllegalArgumentException("All SKUs must have the same package name.")
                            }
                        }
                    }

                    // Builds the billing flow parameters for this SKU
                    val flowParams = BillingFlowParams()
                    flowParams.a =
                        hasSkuDetails && !skuDetailsParamsList[0].b.optString("packageName")
                            .isEmpty()
                    flowParams.b = null
                    flowParams.c = null
                    val oldSkuPurchaseInfoNotNull: Boolean =
                        !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                    val externalTransactionIdNotNull: Boolean = !TextUtils.isEmpty(null)
                    if (oldSkuPurchaseInfoNotNull && externalTransactionIdNotNull) {
                        throw  IllegalArgumentException(
                            "Please provide Old SKU purchase information(token/id) or "
                                    + "original external transaction id, not both."
                        )
                    }
                    val builder = BillingFlowParams.SubscriptionUpdateParams()
                    builder.a = null
                    builder.c = 0
                    builder.b = null
                    flowParams.d = builder
                    flowParams.f = ArrayList(skuDetailsParamsList)
                    flowParams.g = false
                    flowParams.e = zzco.zzl()

                    // Launching with a null activity throws NullPointerException, so the activity
                    // must be non-null whenever launchEnabled is true.
                    val responseCode = manager.billingClient.launchBillingFlow(activity!!, flowParams)
                    // A failed launch is logged and not retried, and the loop goes on to the next
                    // SKU.
                    if (responseCode.a != BillingResponseCode.OK) {
                        TALogError(
                            "SubscriptionManager",
                            "Error code: " + responseCode.a
                        )
                    }
                }
            }
        } else {
            // A failed query is logged without throwing.
            TALogError("SubscriptionManager", "Failed to query SKU details: " + billingResult.b)
        }
    }
}
