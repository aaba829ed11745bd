/*
 * Starts a purchase for the subscribe fragment's selected plan, either through Google Play or
 * through a Stripe checkout session. In the Play branch, the product id comes from the session's
 * settings. When the fragment was opened from the promotion popup, the plan interval maps to the
 * session's yearly or monthly product. Otherwise a nonzero discount picks a product for that
 * percentage, and with no discount the shared product id is used as it is. Both branches check the
 * network and show a toast when offline.
 */
package com.elrilin.app.home.parent.settings.fragment

import com.elrilin.app.home.parent.settings.model.CreateCheckoutSessionRequest
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.noInternetToast
import kotlin.jvm.internal.Ref

/**
 * The refs are shared holders, so a product id written into productIdRef stays visible to any
 * other code that holds the same ref.
 */
class PurchaseAction(
    private val fragment: SubscribeFragment,
    private val productIdRef: Ref.ObjectRef<String>,
    private val sessionRef: Ref.ObjectRef<SessionManager?>
) : Function1<Int, Unit> {
    override fun invoke(selection: Int) {
        when (selection) {
            // Google Play subscription
            1 -> {
                if (CommonFunctions.isNetworkAvailable(fragment.requireActivity())) {
                    // Comparing with true treats a null flag as false.
                    if (fragment.isFromPromotionPopup == true) {
                        val planInterval = fragment.selectedPlan?.interval
                        // An interval other than year or month keeps the current id, and the
                        // chosen id is written back into the ref.
                        productIdRef.element = when (planInterval) {
                            "year" -> sessionRef.element?.yearlyInAppProduct.toString()
                            "month" -> sessionRef.element?.monthlyInAppProduct.toString()
                            else -> productIdRef.element
                        }
                        TALogError("PlanType-productId:", productIdRef.element.toString())
                        fragment.googlePlaystoreSubscription(productIdRef.element)
                    } else {
                        val discountAmount = sessionRef.element?.discountAmount
                        // For example, a discount of 30 with a month plan buys monthly30, while
                        // amounts outside 10 to 50 find no pair.
                        if (discountAmount != 0) {
                            // Discount percentage -> (yearly product id, monthly product id)
                            val pair = mapOf(
                                10 to Pair(sessionRef.element?.yearly10, sessionRef.element?.monthly10),
                                20 to Pair(sessionRef.element?.yearly20, sessionRef.element?.monthly20),
                                30 to Pair(sessionRef.element?.yearly30, sessionRef.element?.monthly30),
                                40 to Pair(sessionRef.element?.yearly40, sessionRef.element?.monthly40),
                                50 to Pair(sessionRef.element?.yearly50, sessionRef.element?.monthly50)
                            )[discountAmount]
                            var discountedProductId: String? = null
                            if (pair != null) {
                                val planInterval = fragment.selectedPlan?.interval
                                discountedProductId = when (planInterval) {
                                    "year" -> pair.first
                                    "month" -> pair.second
                                    else -> null
                                }
                            }
                            TALogError("Discounted-PlanType-productId:", productIdRef.element.toString())
                            fragment.googlePlaystoreSubscription(discountedProductId.toString())
                        } else {
                            TALogError("PlanType-productId:", productIdRef.element.toString())
                            fragment.googlePlaystoreSubscription(productIdRef.element)
                        }
                    }
                } else {
                    fragment.noInternetToast()
                }
            }
            // Stripe checkout session
            2 -> {
                // checkOut runs before the network check, so it runs even when offline.
                fragment.checkOut()
                if (CommonFunctions.isNetworkAvailable(fragment.requireActivity())) {
                    // A plan without an id sends an empty string.
                    fragment.viewModel.createCheckoutSession(
                        CreateCheckoutSessionRequest(fragment.selectedPlan?.id ?: "")
                    )
                } else {
                    fragment.noInternetToast()
                }
            }
        }
    }
}
