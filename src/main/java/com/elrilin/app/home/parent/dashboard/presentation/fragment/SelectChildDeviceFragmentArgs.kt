/*
 * Carries the child-device selection screen's arguments: a required isFrom string, a required
 * manageNotification flag and two optional kid objects. It converts them to and from a Bundle or a
 * SavedStateHandle. The writers store each kid object as Parcelable when its class implements
 * Parcelable and otherwise as Serializable, choosing by a runtime class check. The readers reject
 * a missing or null isFrom and a missing manageNotification with IllegalArgumentException, and
 * return null for either kid object whose key is absent. The constructor's field order differs
 * from the order keys are written, so readers pass values positionally as isFrom,
 * manageNotification, kidList, kidIdList.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui.clicks2.BundleKeyChecker
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.SelectedKidId
import java.io.Serializable

/**
 * isFrom and manageNotification have no defaults; kidList and kidIdList default to null.
 */
data class SelectChildDeviceFragmentArgs(
  val isFrom: String,
  val manageNotification: Boolean,
  val kidList: ResultKidList? = null,
  val kidIdList: SelectedKidId? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The non-null isFrom is written here, but readers still check for null because a Bundle built
    // elsewhere may map the key to null.
    result.putString("isFrom", this.isFrom)
    // Parcelable is tested first; if ResultKidList implements neither interface, no kidList key is
    // written and the reader returns null.
    if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
      result.putParcelable("kidList", this.kidList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
      result.putSerializable("kidList", this.kidList as Serializable?)
    }
    // This check is independent of the one for kidList, so the two kid objects may be stored
    // through different Bundle methods.
    if (Parcelable::class.java.isAssignableFrom(SelectedKidId::class.java)) {
      result.putParcelable("kidIdList", this.kidIdList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SelectedKidId::class.java)) {
      result.putSerializable("kidIdList", this.kidIdList as Serializable?)
    }
    // Write order does not matter, because every reader looks values up by key.
    result.putBoolean("manageNotification", this.manageNotification)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isFrom"] = this.isFrom
    if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
      result["kidList"] = this.kidList as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
      result["kidList"] = this.kidList as Serializable?
    }
    if (Parcelable::class.java.isAssignableFrom(SelectedKidId::class.java)) {
      result["kidIdList"] = this.kidIdList as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(SelectedKidId::class.java)) {
      result["kidIdList"] = this.kidIdList as Serializable?
    }
    result["manageNotification"] = this.manageNotification
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): SelectChildDeviceFragmentArgs {
      val __isFrom : String?
      if (BundleKeyChecker.hasKey(bundle, "bundle", SelectChildDeviceFragmentArgs::class.java, "isFrom")) {
        __isFrom = bundle.getString("isFrom")
        if (__isFrom == null) {
          throw IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFrom\" is missing and does not have an android:defaultValue")
      }
      val __kidList : ResultKidList?
      if (bundle.containsKey("kidList")) {
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java) || Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
          // The untyped, deprecated Bundle.get is why DEPRECATION is suppressed; a value of any
          // other type makes this cast throw ClassCastException.
          __kidList = bundle.get("kidList") as ResultKidList?
        } else {
          throw UnsupportedOperationException(ResultKidList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidList = null
      }
      val __kidIdList : SelectedKidId?
      if (bundle.containsKey("kidIdList")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedKidId::class.java) || Serializable::class.java.isAssignableFrom(SelectedKidId::class.java)) {
          __kidIdList = bundle.get("kidIdList") as SelectedKidId?
        } else {
          throw UnsupportedOperationException(SelectedKidId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidIdList = null
      }
      val __manageNotification : Boolean
      // The containsKey check is needed because getBoolean returns false for a missing key, which
      // would hide that a required argument was never passed.
      if (bundle.containsKey("manageNotification")) {
        __manageNotification = bundle.getBoolean("manageNotification")
      } else {
        throw IllegalArgumentException("Required argument \"manageNotification\" is missing and does not have an android:defaultValue")
      }
      // Values are passed in the constructor's order, not the order the keys were read.
      return SelectChildDeviceFragmentArgs(__isFrom, __manageNotification, __kidList, __kidIdList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectChildDeviceFragmentArgs {
      val __isFrom : String?
      if (savedStateHandle.contains("isFrom")) {
        // The handle can store null under a key, so presence alone does not guarantee a usable
        // isFrom.
        __isFrom = savedStateHandle["isFrom"]
        if (__isFrom == null) {
          throw IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFrom\" is missing and does not have an android:defaultValue")
      }
      val __kidList : ResultKidList?
      if (savedStateHandle.contains("kidList")) {
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java) || Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
          // The stored value is returned as is, and null is accepted because kidList is nullable.
          __kidList = savedStateHandle["kidList"]
        } else {
          throw UnsupportedOperationException(ResultKidList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidList = null
      }
      val __kidIdList : SelectedKidId?
      if (savedStateHandle.contains("kidIdList")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedKidId::class.java) || Serializable::class.java.isAssignableFrom(SelectedKidId::class.java)) {
          // As with kidList, a stored null or an absent key both yield null for kidIdList.
          __kidIdList = savedStateHandle["kidIdList"]
        } else {
          throw UnsupportedOperationException(SelectedKidId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidIdList = null
      }
      val __manageNotification : Boolean?
      if (savedStateHandle.contains("manageNotification")) {
        __manageNotification = savedStateHandle["manageNotification"]
        // Null is rejected even though the key exists, since manageNotification has no nullable
        // form and no default.
        if (__manageNotification == null) {
          throw IllegalArgumentException("Argument \"manageNotification\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"manageNotification\" is missing and does not have an android:defaultValue")
      }
      // Values are passed positionally in the constructor's order, matching fromBundle.
      return SelectChildDeviceFragmentArgs(__isFrom, __manageNotification, __kidList, __kidIdList)
    }
  }
}
