/*
 * Carries the two string arguments of the device detail screen and moves them between this object,
 * a Bundle and a SavedStateHandle under the keys kidData and deviceData. toBundle and
 * toSavedStateHandle always write both keys, so their output reads back into an equal object
 * through fromBundle or fromSavedStateHandle. Both readers treat a missing key as the empty-string
 * default and treat a key that is present with a null value as an error.
 */
package com.elrilin.app.home.parent.deviceDetail.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceDetailFragmentArgs(
  val kidData: String = "",
  val deviceData: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("kidData", this.kidData)
    result.putString("deviceData", this.deviceData)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kidData", this.kidData)
    result.set("deviceData", this.deviceData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeviceDetailFragmentArgs {
      // The class loader is set before any get call, so the Bundle unparcels its contents with
      // this class's loader.
      bundle.setClassLoader(DeviceDetailFragmentArgs::class.java.classLoader)
      val __kidData : String?
      if (bundle.containsKey("kidData")) {
        __kidData = bundle.getString("kidData")
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
        }
      } else {
        __kidData = ""
      }
      val __deviceData : String?
      if (bundle.containsKey("deviceData")) {
        __deviceData = bundle.getString("deviceData")
        if (__deviceData == null) {
          throw IllegalArgumentException("Argument \"deviceData\" is marked as non-null but was passed a null value.")
        }
      } else {
        __deviceData = ""
      }
      return DeviceDetailFragmentArgs(__kidData, __deviceData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeviceDetailFragmentArgs {
      val __kidData : String?
      if (savedStateHandle.contains("kidData")) {
        __kidData = savedStateHandle.get<String?>("kidData")
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
        }
      } else {
        __kidData = ""
      }
      val __deviceData : String?
      if (savedStateHandle.contains("deviceData")) {
        __deviceData = savedStateHandle.get<String?>("deviceData")
        if (__deviceData == null) {
          throw IllegalArgumentException("Argument \"deviceData\" is marked as non-null but was passed a null value")
        }
      } else {
        __deviceData = ""
      }
      return DeviceDetailFragmentArgs(__kidData, __deviceData)
    }
  }
}
