/*
 * Holds the three arguments of the add-device screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same three keys in both directions. Both readers fill an absent key
 * with the constructor default, false or an empty string, and throw when a key is present but
 * holds null. Both writers store every field, so toBundle followed by fromBundle gives back an
 * equal instance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AddDeviceFragmentArgs(
  public val isDeviceAdded: Boolean = false,
  public val kidData: String = "",
  public val isDeviceDetail: Boolean = false,
) : NavArgs {
  /**
   * Writes all three keys even when they hold defaults, so the reader never takes its absent-key
   * branch for a Bundle made here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDeviceAdded", this.isDeviceAdded)
    result.putString("kidData", this.kidData)
    result.putBoolean("isDeviceDetail", this.isDeviceDetail)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isDeviceAdded"] = this.isDeviceAdded
    result["kidData"] = this.kidData
    result["isDeviceDetail"] = this.isDeviceDetail
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddDeviceFragmentArgs {
      // The class loader is set before any read so that values in the Bundle are unparcelled with
      // this class's loader.
      bundle.setClassLoader(AddDeviceFragmentArgs::class.java.classLoader)
      val __isDeviceAdded : Boolean
      if (bundle.containsKey("isDeviceAdded")) {
        __isDeviceAdded = bundle.getBoolean("isDeviceAdded")
      } else {
        __isDeviceAdded = false
      }
      // A Bundle built with putString("kidData", null) contains the key but yields null, which
      // throws here instead of becoming "".
      val __kidData : String?
      if (bundle.containsKey("kidData")) {
        __kidData = bundle.getString("kidData")
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
        }
      } else {
        __kidData = ""
      }
      // A Bundle without isDeviceDetail gives false, the same as the constructor default.
      val __isDeviceDetail : Boolean
      if (bundle.containsKey("isDeviceDetail")) {
        __isDeviceDetail = bundle.getBoolean("isDeviceDetail")
      } else {
        __isDeviceDetail = false
      }
      return AddDeviceFragmentArgs(__isDeviceAdded, __kidData, __isDeviceDetail)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddDeviceFragmentArgs {
      // Nullable because a SavedStateHandle can store null under a key; contains is checked first
      // so a missing key gives false while a stored null throws.
      val __isDeviceAdded : Boolean?
      if (savedStateHandle.contains("isDeviceAdded")) {
        __isDeviceAdded = savedStateHandle["isDeviceAdded"]
        if (__isDeviceAdded == null) {
          throw IllegalArgumentException("Argument \"isDeviceAdded\" of type boolean does not support null values")
        }
      } else {
        __isDeviceAdded = false
      }
      // Unlike fromBundle, no class loader is set, since values come straight from the handle's
      // map.
      val __kidData : String?
      if (savedStateHandle.contains("kidData")) {
        __kidData = savedStateHandle["kidData"]
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
        }
      } else {
        __kidData = ""
      }
      val __isDeviceDetail : Boolean?
      if (savedStateHandle.contains("isDeviceDetail")) {
        __isDeviceDetail = savedStateHandle["isDeviceDetail"]
        if (__isDeviceDetail == null) {
          throw IllegalArgumentException("Argument \"isDeviceDetail\" of type boolean does not support null values")
        }
      } else {
        __isDeviceDetail = false
      }
      return AddDeviceFragmentArgs(__isDeviceAdded, __kidData, __isDeviceDetail)
    }
  }
}
