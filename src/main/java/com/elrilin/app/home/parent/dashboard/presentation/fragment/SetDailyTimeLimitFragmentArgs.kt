/*
 * Carries a kid id, a device id and optional kidData text to the daily-time-limit destination. It
 * writes them to a Bundle or SavedStateHandle and reads them back under the keys kidId, deviceId
 * and kidData. Reading requires both ids and throws IllegalArgumentException when either is
 * absent. kidData falls back to the constructor default when absent, but is rejected when present
 * as null. The Bundle and handle readers apply the same rules and differ only in how integers are
 * fetched.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetDailyTimeLimitFragmentArgs(
  val kidId: Int,
  val deviceId: Int,
  val kidData: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Every key is written, kidData included even at its default, so fromBundle on this Bundle
    // finds all three keys present.
    result.putInt("kidId", this.kidId)
    result.putInt("deviceId", this.deviceId)
    result.putString("kidData", this.kidData)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kidId", this.kidId)
    result.set("deviceId", this.deviceId)
    result.set("kidData", this.kidData)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SetDailyTimeLimitFragmentArgs {
      bundle.setClassLoader(SetDailyTimeLimitFragmentArgs::class.java.classLoader)
      val __kidId : Int
      if (bundle.containsKey("kidId")) {
        // Bundle.getInt returns 0 when the stored value is not an Int, so a kidId saved under this
        // key as a String reads back as 0 instead of throwing.
        __kidId = bundle.getInt("kidId")
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __deviceId : Int
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getInt("deviceId")
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __kidData : String?
      if (bundle.containsKey("kidData")) {
        __kidData = bundle.getString("kidData")
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
        }
      } else {
        __kidData = ""
      }
      return SetDailyTimeLimitFragmentArgs(__kidId, __deviceId, __kidData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetDailyTimeLimitFragmentArgs {
      val __kidId : Int?
      if (savedStateHandle.contains("kidId")) {
        // Read as a nullable Int because a handle entry may be null, which the next check turns
        // into an exception rather than a default.
        __kidId = savedStateHandle["kidId"]
        if (__kidId == null) {
          throw IllegalArgumentException("Argument \"kidId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __deviceId : Int?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __kidData : String?
      if (savedStateHandle.contains("kidData")) {
        __kidData = savedStateHandle["kidData"]
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
        }
      } else {
        __kidData = ""
      }
      return SetDailyTimeLimitFragmentArgs(__kidId, __deviceId, __kidData)
    }
  }
}
