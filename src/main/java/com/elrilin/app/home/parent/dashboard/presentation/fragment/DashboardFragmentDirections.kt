/*
 * Builds the NavDirections for the navigation actions reachable from the dashboard. Each companion
 * factory returns an object that pairs a destination or action id with its argument Bundle. Only
 * the subscribe route carries an argument, a Boolean under the key isFromPromotions. The other
 * three routes send an empty Bundle through ActionOnlyNavDirections.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class DashboardFragmentDirections private constructor() {
    private data class SubscribeFragment(
        val isFromPromotions: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.subscribeFragment
        /**
         * A new Bundle is built on each read, so callers never share or mutate one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromPromotions", this.isFromPromotions)
                return result
            }
    }

  companion object {
    public fun subscribeFragment(isFromPromotions: Boolean = false): NavDirections =
        SubscribeFragment(isFromPromotions)


    public fun actionChildDetailToEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_Child_Detail_to_edit_profile)

    public fun actionScreenTime(): NavDirections =
        ActionOnlyNavDirections(R.id.action_screen_time)
    public fun discountFragment(): NavDirections = ActionOnlyNavDirections(R.id.discountFragment)

  }
}
