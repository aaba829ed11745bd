/*
 * Builds the navigation request for the subscribe screen: the companion factory wraps the
 * promotions flag in a data-class action, and the navigation component reads its destination id
 * and argument bundle when navigating.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class CreatePinCodeFragmentDirections private constructor() {
    data class SubscribeFragmentAction(val isFromPromotions: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.subscribeFragment
        /**
         * A new bundle is built on each read, and the receiving screen must read the exact key
         * "isFromPromotions".
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("isFromPromotions", isFromPromotions)
                return bundle
            }

        override fun toString(): String = "SubscribeFragment(isFromPromotions=$isFromPromotions)"
    }
    companion object {
        fun subscribeFragment(isFromPromotions: Boolean = false): NavDirections {
            return SubscribeFragmentAction(isFromPromotions)
        }
    }
}
