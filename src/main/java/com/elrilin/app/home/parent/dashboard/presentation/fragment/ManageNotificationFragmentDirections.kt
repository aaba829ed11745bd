/*
 * Creates the navigation request for the select-child action, which carries one string under the
 * key isFrom. The Bundle is rebuilt on each read of arguments, so readers see the value given to
 * the factory.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class ManageNotificationFragmentDirections private constructor() {
  data class ActionSelectChild(
    public val isFrom: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_select_child

    override public val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("isFrom", this.isFrom)
        return result
      }
  }

  public companion object {
    public fun actionSelectChild(isFrom: String): NavDirections = ActionSelectChild(isFrom)
  }
}
