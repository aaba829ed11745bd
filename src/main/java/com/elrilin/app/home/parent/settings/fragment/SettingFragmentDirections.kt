/*
 * Builds NavDirections objects for the actions that leave the settings fragment. Each companion
 * function returns an action id, and only actionSubscribe also carries an argument bundle.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SettingFragmentDirections private constructor() {
  private data class ActionSubscribe(
    val isFromPromotions: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_subscribe

    /**
     * A new Bundle is built on every read and holds isFromPromotions under that exact key;
     * actionSubscribe() called with no argument puts false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPromotions", this.isFromPromotions)
        return result
      }
  }

  companion object {
    public fun actionAccountSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_account_settings)

    public fun actionSubscribe(isFromPromotions: Boolean = false): NavDirections =
        ActionSubscribe(isFromPromotions)

    public fun actionFeedbackRatings(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFeedbackRatings)

    public fun actionReferredParent(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referred_parent)

    public fun actionEmergencyFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.actionEmergencyFeedback)

    public fun addDiscountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.add_discount_Fragment)
  }
}
