/*
 * Handles the offer bottom sheet's buttons for the set-rule fragment. Closing does nothing.
 * Subscribing logs and then starts the Play Store purchase with one fixed product id. Choosing ads
 * navigates onward.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.R
import com.elrilin.app.home.parent.settings.fragment.OfferBottomSheetModeD
import com.elrilin.app.utils.TALogError

class OfferSheetCallback(private val fragment: SetRuleFragment) : OfferBottomSheetModeD.OfferCallback {
    override fun onOfferClosed() {
    }

    override fun onSubscribeClicked() {
        TALogError("hard-paywall-productId:", "1_y_promo_2024")
        fragment.googlePlaystoreSubscription("1_y_promo_2024")
        // The value 1 is passed to the fragment's Firebase reporting after the purchase flow is
        // started.
        fragment.sendEventDataToFirebase(1)
    }

    override fun onAdsClicked() {
        // Navigation only happens while the fragment is added and has an activity, since
        // findNavController needs an attached fragment.
        if (fragment.activity != null && fragment.isAdded)
        fragment.findNavController().navigate(R.id.action_subscribeFragment_to_signupFragment, null)
    }
}
