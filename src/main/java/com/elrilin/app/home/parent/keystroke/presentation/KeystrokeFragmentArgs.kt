package com.elrilin.app.home.parent.keystroke.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the keystroke screen. Each field is a non-null String that falls back
 * to an empty default when its key is absent.
 */
data class KeystrokeFragmentArgs(
  val kidData: String = "",
  val deviceList: String = "",
  val devicePos: String = "",
  val createdDate: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // These key names must match the ones read in fromBundle and fromSavedStateHandle. Otherwise
    // the values are silently replaced by the empty default.
    result.putString("kidData", this.kidData)
    result.putString("deviceList", this.deviceList)
    result.putString("devicePos", this.devicePos)
    result.putString("createdDate", this.createdDate)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kidData", this.kidData)
    result.set("deviceList", this.deviceList)
    result.set("devicePos", this.devicePos)
    result.set("createdDate", this.createdDate)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): KeystrokeFragmentArgs {
      // The class loader is set before any reads, so the bundle unparcels with this app's classes.
      bundle.setClassLoader(KeystrokeFragmentArgs::class.java.classLoader)
      val __kidData : String?
      if (bundle.containsKey("kidData")) {
        __kidData = bundle.getString("kidData")
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
        }
      } else {
        __kidData = ""
      }
      val __deviceList : String?
      if (bundle.containsKey("deviceList")) {
        __deviceList = bundle.getString("deviceList")
        if (__deviceList == null) {
          throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value.")
        }
      } else {
        __deviceList = ""
      }
      val __devicePos : String?
      if (bundle.containsKey("devicePos")) {
        __devicePos = bundle.getString("devicePos")
        if (__devicePos == null) {
          throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value.")
        }
      } else {
        __devicePos = ""
      }
      val __createdDate : String?
      if (bundle.containsKey("createdDate")) {
        __createdDate = bundle.getString("createdDate")
        if (__createdDate == null) {
          throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        __createdDate = ""
      }
      return KeystrokeFragmentArgs(__kidData, __deviceList, __devicePos, __createdDate)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KeystrokeFragmentArgs {
      val __kidData : String?
      if (savedStateHandle.contains("kidData")) {
        __kidData = savedStateHandle["kidData"]
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
        }
      } else {
        __kidData = ""
      }
      val __deviceList : String?
      if (savedStateHandle.contains("deviceList")) {
        __deviceList = savedStateHandle["deviceList"]
        if (__deviceList == null) {
          throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
        }
      } else {
        __deviceList = ""
      }
      val __devicePos : String?
      if (savedStateHandle.contains("devicePos")) {
        __devicePos = savedStateHandle["devicePos"]
        if (__devicePos == null) {
          throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value")
        }
      } else {
        __devicePos = ""
      }
      val __createdDate : String?
      if (savedStateHandle.contains("createdDate")) {
        __createdDate = savedStateHandle["createdDate"]
        if (__createdDate == null) {
          throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value")
        }
      } else {
        __createdDate = ""
      }
      return KeystrokeFragmentArgs(__kidData, __deviceList, __devicePos, __createdDate)
    }
  }
}
