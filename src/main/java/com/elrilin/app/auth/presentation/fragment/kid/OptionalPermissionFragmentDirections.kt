/*
 * Builds navigation directions away from the optional-permission screen through two companion
 * factories. One returns an action with no arguments. The other returns a private data class whose
 * arguments Bundle carries the isChild flag, which defaults to true.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class OptionalPermissionFragmentDirections {
  private data class ActionOptionalPermissionToTutorial(
    public val isChild: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_optional_permission_to_tutorial

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, and it holds only the isChild flag.
        val result = Bundle()
        result.putBoolean("isChild", this.isChild)
        return result
      }
  }

  companion object {
    fun actionOptionalPermissionToMandatoryPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_optional_permission_to_mandatory_permission)

    fun actionOptionalPermissionToTutorial(isChild: Boolean = true): NavDirections =
        ActionOptionalPermissionToTutorial(isChild)
  }
}
