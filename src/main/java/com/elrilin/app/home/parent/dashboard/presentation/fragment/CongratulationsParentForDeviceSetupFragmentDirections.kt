/*
 * Builds the one navigation action from the congratulations screen to the setup wizard. The
 * private constructor leaves the companion factory as the only entry point. The action packs two
 * booleans into a Bundle under fixed keys that the wizard side must read by the same names.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class CongratulationsParentForDeviceSetupFragmentDirections private constructor() {
  private data class ActionCongratulationsParentFragmentToSetupWizard(
    public val isFromCongratulationsParentScreen: Boolean = false,
    public val isChildDetail: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_congratulations_parent_fragment_to_setup_wizard

    /**
     * A fresh Bundle is built on each access. For example, the fragment's call with true and false
     * yields isFromCongratulationsParentScreen = true and isChildDetail = false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromCongratulationsParentScreen",
            this.isFromCongratulationsParentScreen)
        result.putBoolean("isChildDetail", this.isChildDetail)
        return result
      }
  }

  public companion object {
    public fun actionCongratulationsParentFragmentToSetupWizard(
      isFromCongratulationsParentScreen: Boolean = false,
      isChildDetail: Boolean = false
    ): NavDirections =
        ActionCongratulationsParentFragmentToSetupWizard(isFromCongratulationsParentScreen,
        isChildDetail)
  }
}
