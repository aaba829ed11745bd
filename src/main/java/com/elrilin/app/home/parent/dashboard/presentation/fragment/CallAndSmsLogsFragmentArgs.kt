/*
 * Maps six navigation arguments to and from a Bundle or a SavedStateHandle. Each writer stores all
 * six keys, and each reader looks up the same keys. A key that is absent falls back to a default:
 * an empty string for most fields, false for the flag and "0" for tabType. A key that is present
 * but holds null makes the reader throw IllegalArgumentException instead of using the default.
 * Because each default is written out in the constructor and again in both readers, changing one
 * means editing all three places.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults must match the literal fallbacks in fromBundle and
 * fromSavedStateHandle, or a round trip through a Bundle without some keys would yield different
 * values than direct construction.
 */
data class CallAndSmsLogsFragmentArgs(
  val kidData: String = "",
  val kidDeviceList: String = "",
  val devicePos: String = "",
  val isFromNotificationScreen: Boolean = false,
  val tabType: String = "0",
  val createdDate: String = "",
) : NavArgs {
  /**
   * Every field is written, defaults included, so fromBundle on the result finds all six keys; for
   * example, default args store tabType as "0" rather than leaving it absent.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("kidData", this.kidData)
    result.putString("kidDeviceList", this.kidDeviceList)
    result.putString("devicePos", this.devicePos)
    result.putBoolean("isFromNotificationScreen", this.isFromNotificationScreen)
    result.putString("tabType", this.tabType)
    result.putString("createdDate", this.createdDate)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly the values written
   * here.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["kidData"] = this.kidData
    result["kidDeviceList"] = this.kidDeviceList
    result["devicePos"] = this.devicePos
    result["isFromNotificationScreen"] = this.isFromNotificationScreen
    result["tabType"] = this.tabType
    result["createdDate"] = this.createdDate
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CallAndSmsLogsFragmentArgs {
      // The class loader is set on the bundle before any key is read, so it is in place for
      // unparcelling.
      bundle.setClassLoader(CallAndSmsLogsFragmentArgs::class.java.classLoader)
      val __kidData : String
      // containsKey separates an absent key, which yields the default, from a key mapped to null,
      // which throws; a bundle holding "kidData" as null fails, while an empty bundle gives "".
      if (bundle.containsKey("kidData")) {
        __kidData = bundle.getString("kidData") ?: throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
      } else {
        __kidData = ""
      }
      val __kidDeviceList : String
      if (bundle.containsKey("kidDeviceList")) {
        __kidDeviceList = bundle.getString("kidDeviceList") ?: throw IllegalArgumentException("Argument \"kidDeviceList\" is marked as non-null but was passed a null value.")
      } else {
        __kidDeviceList = ""
      }
      val __devicePos : String
      if (bundle.containsKey("devicePos")) {
        __devicePos = bundle.getString("devicePos") ?: throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value.")
      } else {
        __devicePos = ""
      }
      val __isFromNotificationScreen : Boolean
      if (bundle.containsKey("isFromNotificationScreen")) {
        // getBoolean returns a primitive, so unlike the string keys there is no null branch here.
        __isFromNotificationScreen = bundle.getBoolean("isFromNotificationScreen")
      } else {
        __isFromNotificationScreen = false
      }
      val __tabType : String
      if (bundle.containsKey("tabType")) {
        __tabType = bundle.getString("tabType") ?: throw IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.")
      } else {
        // This fallback is "0", not empty, matching the constructor default for tabType.
        __tabType = "0"
      }
      val __createdDate : String
      if (bundle.containsKey("createdDate")) {
        __createdDate = bundle.getString("createdDate") ?: throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.")
      } else {
        __createdDate = ""
      }
      return CallAndSmsLogsFragmentArgs(__kidData, __kidDeviceList, __devicePos, __isFromNotificationScreen, __tabType, __createdDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallAndSmsLogsFragmentArgs {
      // Declared nullable because the handle's get returns a nullable value; after the null check,
      // smart casting lets it pass as a non-null String.
      val __kidData : String?
      if (savedStateHandle.contains("kidData")) {
        __kidData = savedStateHandle["kidData"]
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
        }
      } else {
        __kidData = ""
      }
      val __kidDeviceList : String?
      if (savedStateHandle.contains("kidDeviceList")) {
        __kidDeviceList = savedStateHandle["kidDeviceList"]
        if (__kidDeviceList == null) {
          throw IllegalArgumentException("Argument \"kidDeviceList\" is marked as non-null but was passed a null value")
        }
      } else {
        __kidDeviceList = ""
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
      val __isFromNotificationScreen : Boolean?
      if (savedStateHandle.contains("isFromNotificationScreen")) {
        // A stored null flag is rejected with its own message; fromBundle never meets this case
        // because getBoolean cannot return null.
        __isFromNotificationScreen = savedStateHandle["isFromNotificationScreen"]
        if (__isFromNotificationScreen == null) {
          throw IllegalArgumentException("Argument \"isFromNotificationScreen\" of type boolean does not support null values")
        }
      } else {
        __isFromNotificationScreen = false
      }
      val __tabType : String?
      if (savedStateHandle.contains("tabType")) {
        __tabType = savedStateHandle["tabType"]
        if (__tabType == null) {
          throw IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value")
        }
      } else {
        __tabType = "0"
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
      // Every local is non-null at this point, because each branch either assigns a default or has
      // passed its null check.
      return CallAndSmsLogsFragmentArgs(__kidData, __kidDeviceList, __devicePos, __isFromNotificationScreen, __tabType, __createdDate)
    }
  }
}
