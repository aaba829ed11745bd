/*
 * Carries one integer navigation argument, DeviceId, and copies it to and from a Bundle and a
 * SavedStateHandle under the key "DeviceId". Both readers return the default of 0 when the key is
 * missing.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AppsAndContactsTimeSuperVisionFragmentArgs(
  public val DeviceId: Int = 0,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("DeviceId", this.DeviceId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("DeviceId", this.DeviceId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AppsAndContactsTimeSuperVisionFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(AppsAndContactsTimeSuperVisionFragmentArgs::class.java.classLoader)
      val __DeviceId : Int
      // An absent key falls back to 0, the same default the constructor uses.
      if (bundle.containsKey("DeviceId")) {
        __DeviceId = bundle.getInt("DeviceId")
      } else {
        __DeviceId = 0
      }
      return AppsAndContactsTimeSuperVisionFragmentArgs(__DeviceId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AppsAndContactsTimeSuperVisionFragmentArgs {
      val __DeviceId : Int?
      if (savedStateHandle.contains("DeviceId")) {
        // The handle can hold null under an existing key, so the value is read as Int? first.
        __DeviceId = savedStateHandle["DeviceId"]
        // A key that is present but holds null is rejected rather than replaced with 0.
        if (__DeviceId == null) {
          throw IllegalArgumentException("Argument \"DeviceId\" of type integer does not support null values")
        }
      } else {
        __DeviceId = 0
      }
      return AppsAndContactsTimeSuperVisionFragmentArgs(__DeviceId)
    }
  }
}
