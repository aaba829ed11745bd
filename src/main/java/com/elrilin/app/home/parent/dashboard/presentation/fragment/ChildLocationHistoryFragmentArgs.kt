/*
 * Carries three optional model objects (location data, kid data and a device list) into the child
 * location history screen and reads them back, through either an Android Bundle or a
 * SavedStateHandle. The write methods on the instance and the read methods in the companion must
 * use the same three string keys. A value written by toBundle is recovered by fromBundle, and
 * likewise for the SavedStateHandle pair. Each read turns an absent key into null, so no argument
 * is ever required.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import java.io.Serializable

/**
 * All three fields default to null, so callers can pass any subset, and a missing argument is
 * indistinguishable from an explicit null once read back.
 */
data class ChildLocationHistoryFragmentArgs(
  val kidChildData: ChildLocationData? = null,
  val kidData: ResultKidList? = null,
  val kidDeviceList: ChildDeviceList? = null
) : NavArgs {
  /**
   * Only one of each pair of type checks can hold for a given model class, so one cast in each
   * pair can never succeed; the suppression silences that warning for the branch that is never
   * taken.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The storage call is chosen by the model class, not by the value. Parcelable is tested first
    // and Serializable second; if the class implements neither, the key is left out of the bundle.
    // A null field is still written under its key when the class qualifies, so fromBundle later
    // finds the key and yields null.
    if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
      result.putParcelable("kidChildData", this.kidChildData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
      result.putSerializable("kidChildData", this.kidChildData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
      result.putParcelable("kidData", this.kidData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
      result.putSerializable("kidData", this.kidData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
      result.putParcelable("kidDeviceList", this.kidDeviceList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
      result.putSerializable("kidDeviceList", this.kidDeviceList as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Mirrors toBundle key for key and branch for branch, but stores into a new SavedStateHandle
    // so fromSavedStateHandle can rebuild the same object.
    if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
      result.set("kidChildData", this.kidChildData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
      result.set("kidChildData", this.kidChildData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
      result.set("kidData", this.kidData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
      result.set("kidData", this.kidData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
      result.set("kidDeviceList", this.kidDeviceList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
      result.set("kidDeviceList", this.kidDeviceList as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ChildLocationHistoryFragmentArgs {
      // The bundle needs this class loader before any get so it can rebuild the app's own model
      // classes when it unparcels. Without it, reading a Parcelable from a bundle that has passed
      // through a parcel could fail to find the class.
      bundle.setClassLoader(ChildLocationHistoryFragmentArgs::class.java.classLoader)
      val __kidChildData : ChildLocationData?
      if (bundle.containsKey("kidChildData")) {
        if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java) ||
            Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
          // The untyped get plus a nullable cast lets one path serve both Parcelable and
          // Serializable values. A value of another class stored under this key would fail at this
          // cast.
          __kidChildData = bundle.get("kidChildData") as ChildLocationData?
        } else {
          throw UnsupportedOperationException(ChildLocationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidChildData = null
      }
      val __kidData : ResultKidList?
      if (bundle.containsKey("kidData")) {
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java) ||
            Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
          __kidData = bundle.get("kidData") as ResultKidList?
        } else {
          throw UnsupportedOperationException(ResultKidList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidData = null
      }
      val __kidDeviceList : ChildDeviceList?
      if (bundle.containsKey("kidDeviceList")) {
        if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java) ||
            Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
          __kidDeviceList = bundle.get("kidDeviceList") as ChildDeviceList?
        } else {
          throw UnsupportedOperationException(ChildDeviceList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidDeviceList = null
      }
      // Arguments go in constructor order: location data, kid data, device list.
      return ChildLocationHistoryFragmentArgs(__kidChildData, __kidData, __kidDeviceList)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChildLocationHistoryFragmentArgs {
      val __kidChildData : ChildLocationData?
      if (savedStateHandle.contains("kidChildData")) {
        if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java) ||
            Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
          // The type argument is inferred from the declared local, so no cast is written here, and
          // no class loader is set as in fromBundle.
          __kidChildData = savedStateHandle["kidChildData"]
        } else {
          throw UnsupportedOperationException(ChildLocationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidChildData = null
      }
      val __kidData : ResultKidList?
      if (savedStateHandle.contains("kidData")) {
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java) ||
            Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
          __kidData = savedStateHandle["kidData"]
        } else {
          throw UnsupportedOperationException(ResultKidList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidData = null
      }
      val __kidDeviceList : ChildDeviceList?
      if (savedStateHandle.contains("kidDeviceList")) {
        if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java) ||
            Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
          __kidDeviceList = savedStateHandle["kidDeviceList"]
        } else {
          throw UnsupportedOperationException(ChildDeviceList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __kidDeviceList = null
      }
      return ChildLocationHistoryFragmentArgs(__kidChildData, __kidData, __kidDeviceList)
    }
  }
}
