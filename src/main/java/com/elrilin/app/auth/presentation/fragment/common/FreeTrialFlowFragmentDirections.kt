/*
 * Builds NavDirections for the move from the free-trial flow to the subscribe screen. It carries
 * one boolean, isFromPromotions, in its argument Bundle under that same key.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class FreeTrialFlowFragmentDirections {
  data class FreeTrialFlowFragmentToSubscribeAction(
    val isFromPromotions: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_freeTrialFlowFragment_to_subscribeFragment

    /**
     * A new Bundle is built on each read, so changes to one returned Bundle never reach the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPromotions", this.isFromPromotions)
        return result
      }

    override fun toString(): String =
      "ActionFreeTrialFlowFragmentToSubscribeFragment(isFromPromotions=$isFromPromotions)"
  }

  companion object {
    /**
     * isFromPromotions defaults to false, so a call without arguments sends
     * isFromPromotions=false.
     */
    public fun actionFreeTrialFlowFragmentToSubscribeFragment(isFromPromotions: Boolean = false):
        NavDirections = FreeTrialFlowFragmentToSubscribeAction(isFromPromotions)
  }
}
