/*
 * Holds the three arguments of the parent permissions screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys isDeviceAdded, kidData and isDeviceDetail. The
 * writers always store all three keys. So toBundle followed by fromBundle, or toSavedStateHandle
 * followed by fromSavedStateHandle, gives back an equal object. The readers fill any missing key
 * with its default: false, empty string or false.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ParentPermissionsFragmentArgs(
  public val isDeviceAdded: Boolean = false,
  public val kidData: String = "",
  public val isDeviceDetail: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDeviceAdded", this.isDeviceAdded)
    result.putString("kidData", this.kidData)
    result.putBoolean("isDeviceDetail", this.isDeviceDetail)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isDeviceAdded", this@ParentPermissionsFragmentArgs.isDeviceAdded)
    result.set("kidData", this@ParentPermissionsFragmentArgs.kidData)
    result.set("isDeviceDetail", this@ParentPermissionsFragmentArgs.isDeviceDetail)
    return result
  }

  /**
   * Equal only to an object of exactly this class whose three fields all match, in line with
   * hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ParentPermissionsFragmentArgs

    if (isDeviceAdded != other.isDeviceAdded) return false
    if (kidData != other.kidData) return false
    if (isDeviceDetail != other.isDeviceDetail) return false

    return true
  }

  /**
   * Combines the three field hashes with multiplier 31, so equal args always hash alike.
   */
  override fun hashCode(): Int {
    var result = isDeviceAdded.hashCode()
    result = 31 * result + kidData.hashCode()
    result = 31 * result + isDeviceDetail.hashCode()
    return result
  }

  override fun toString(): String =
      "ParentPermissionsFragmentArgs(isDeviceAdded=$isDeviceAdded, kidData=$kidData, isDeviceDetail=$isDeviceDetail)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ParentPermissionsFragmentArgs {
      // Sets the class loader before any read so the Bundle can unparcel its contents.
      bundle.setClassLoader(ParentPermissionsFragmentArgs::class.java.classLoader)
      val __isDeviceAdded : Boolean
      if (bundle.containsKey("isDeviceAdded")) {
        // getBoolean also returns false for a stored value that is not a Boolean, so a mistyped
        // entry reads as false.
        __isDeviceAdded = bundle.getBoolean("isDeviceAdded")
      } else {
        __isDeviceAdded = false
      }
      // A kidData key that is present but null is rejected, not defaulted; only an absent key
      // yields the empty string. Example: a Bundle holding only kidData = "abc" yields (false,
      // "abc", false).
      val __kidData : String?
      if (bundle.containsKey("kidData")) {
        __kidData = bundle.getString("kidData")
        if (__kidData == null) {
          throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
        }
      } else {
        __kidData = ""
      }
      val __isDeviceDetail : Boolean
      if (bundle.containsKey("isDeviceDetail")) {
        __isDeviceDetail = bundle.getBoolean("isDeviceDetail")
      } else {
        __isDeviceDetail = false
      }
      return ParentPermissionsFragmentArgs(__isDeviceAdded, __kidData, __isDeviceDetail)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ParentPermissionsFragmentArgs {
      val __isDeviceAdded : Boolean?
      if (savedStateHandle.contains("isDeviceAdded")) {
        __isDeviceAdded = savedStateHandle["isDeviceAdded"]
        if (__isDeviceAdded == null) {
          throw IllegalArgumentException("Argument \"isDeviceAdded\" of type boolean does not support null values")
        }
      } else {
        __isDeviceAdded = false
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
      val __isDeviceDetail : Boolean?
      if (savedStateHandle.contains("isDeviceDetail")) {
        __isDeviceDetail = savedStateHandle["isDeviceDetail"]
        if (__isDeviceDetail == null) {
          throw IllegalArgumentException("Argument \"isDeviceDetail\" of type boolean does not support null values")
        }
      } else {
        __isDeviceDetail = false
      }
      return ParentPermissionsFragmentArgs(__isDeviceAdded, __kidData, __isDeviceDetail)
    }
  }
}
