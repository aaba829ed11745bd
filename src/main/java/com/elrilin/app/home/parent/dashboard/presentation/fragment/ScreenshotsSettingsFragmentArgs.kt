/*
 * Holds the single optional isFromSetupWizard flag for the screenshots settings screen and
 * converts it to and from a Bundle or SavedStateHandle under the key "isFromSetupWizard". Both
 * readers fall back to false when the key is absent, so callers can navigate without supplying the
 * flag.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui.clicks2.BundleKeyChecker

data class ScreenshotsSettingsFragmentArgs(
  val isFromSetupWizard: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromSetupWizard", this.isFromSetupWizard)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isFromSetupWizard"] = this.isFromSetupWizard
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScreenshotsSettingsFragmentArgs {
      val __isFromSetupWizard : Boolean
      // Presence is decided by BundleKeyChecker.hasKey, and getBoolean is only called when that
      // check passes.
      if (BundleKeyChecker.hasKey(bundle, "bundle", ScreenshotsSettingsFragmentArgs::class.java, "isFromSetupWizard")) {
        __isFromSetupWizard = bundle.getBoolean("isFromSetupWizard")
      } else {
        __isFromSetupWizard = false
      }
      return ScreenshotsSettingsFragmentArgs(__isFromSetupWizard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScreenshotsSettingsFragmentArgs {
      val __isFromSetupWizard : Boolean?
      if (savedStateHandle.contains("isFromSetupWizard")) {
        __isFromSetupWizard = savedStateHandle["isFromSetupWizard"]
        // A key that is present but holds null is rejected, whereas an absent key yields false.
        if (__isFromSetupWizard == null) {
          throw IllegalArgumentException("Argument \"isFromSetupWizard\" of type boolean does not support null values")
        }
      } else {
        __isFromSetupWizard = false
      }
      return ScreenshotsSettingsFragmentArgs(__isFromSetupWizard)
    }
  }
}
