/*
 * Handles the offer sheet's buttons for the subscribe fragment: subscribing starts a Play purchase
 * of a fixed product, and the ads button opens signup.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.R
import com.elrilin.app.utils.TALogError

class OfferSheetCallback(private val fragment: SubscribeFragment) :
    OfferBottomSheetModeD.OfferCallback {
    override fun onOfferClosed() {
    }

    override fun onSubscribeClicked() {
        val productId = "1_y_promo_2024"
        TALogError("hard-paywall-productId:", productId.toString())
        fragment.googlePlaystoreSubscription(productId)
        // Event code 1 is sent after the purchase flow has started.
        fragment.sendEventDataToFirebase(1)
    }

    override fun onAdsClicked() {
        val fragmentSafe = fragment
        // findNavController needs the fragment to be attached, so navigation is skipped once it is
        // detached.
        if (fragmentSafe.activity != null && fragmentSafe.isAdded) {
            val navController = fragment.findNavController()
            navController.navigate(R.id.action_subscribeFragment_to_signupFragment)
        }
    }
}
