/*
 * Carries two string arguments, deviceList and kidData, for the parent task screen and converts
 * them to and from a Bundle or a SavedStateHandle under the same keys. Both default to an empty
 * string when their key is absent. Reading a key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.elrilin.app.home.parent.task.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ParentTaskFragmentArgs(
  val deviceList: String = "",
  val kidData: String = ""
) : NavArgs {
  /**
   * Always writes both keys, so a round trip through fromBundle gives back equal values.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceList", this.deviceList)
    result.putString("kidData", this.kidData)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceList", this.deviceList)
    result.set("kidData", this.kidData)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ParentTaskFragmentArgs {
      // Sets the class loader before any read so the bundle's contents unparcel with this app's
      // classes.
      bundle.setClassLoader(ParentTaskFragmentArgs::class.java.classLoader)
      val __deviceList : String
      // An absent key gives the default ""; a present key with a null value is rejected rather
      // than defaulted.
      if (bundle.containsKey("deviceList")) {
        __deviceList = bundle.getString("deviceList") ?:
            throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value.")
      } else {
        __deviceList = ""
      }
      val __kidData : String
      if (bundle.containsKey("kidData")) {
        __kidData = bundle.getString("kidData") ?:
            throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
      } else {
        __kidData = ""
      }
      return ParentTaskFragmentArgs(__deviceList, __kidData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParentTaskFragmentArgs {
      // Follows the same rules as fromBundle: an absent key gives "", and a present null throws.
      val __deviceList : String?
      if (savedStateHandle.contains("deviceList")) {
        __deviceList = savedStateHandle.get<String?>("deviceList")
        if (__deviceList == null) {
          throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
        }
      } else {
        __deviceList = ""
      }
      val __kidData : String?
      if (savedStateHandle.contains("kidData")) {
        __kidData = savedStateHandle.get<String?>("kidData")
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
        }
      } else {
        __kidData = ""
      }
      return ParentTaskFragmentArgs(__deviceList, __kidData)
    }
  }
}
