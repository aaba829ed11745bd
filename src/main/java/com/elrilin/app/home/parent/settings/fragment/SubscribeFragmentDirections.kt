/*
 * Builds the argument-free navigation action from the subscribe screen to the addDiscountFragment
 * destination.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SubscribeFragmentDirections {
    companion object {
        fun addDiscountFragment(): NavDirections = ActionOnlyNavDirections(R.id.addDiscountFragment)
    }
}
