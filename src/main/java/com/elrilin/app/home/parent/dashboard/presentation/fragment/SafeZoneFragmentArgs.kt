/*
 * Carries the safe-zone screen's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write both
 * Ints, then write the geofence result as Parcelable if its class implements Parcelable, and
 * otherwise as Serializable. fromBundle and fromSavedStateHandle read the values back. Both Ints
 * are required on the way in and raise IllegalArgumentException when absent, while a missing
 * safeZoneData key yields null. The keys written by the two writers must match the keys read by
 * the two readers, so renaming a key means changing all four methods.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui.clicks2.BundleKeyChecker
import com.elrilin.app.apiclient.domain.model.parent.ResultGetLocationGeofence
import java.io.Serializable

/**
 * locationPermission and absoluteAdapterPosition have no defaults and must always be supplied;
 * safeZoneData defaults to null so callers can leave it out.
 */
data class SafeZoneFragmentArgs(
  val locationPermission: Int,
  val absoluteAdapterPosition: Int,
  val safeZoneData: ResultGetLocationGeofence? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("locationPermission", this.locationPermission)
    result.putInt("absoluteAdapterPosition", this.absoluteAdapterPosition)
    // The check runs at runtime on the class, and Parcelable is tested first, so a class
    // implementing both interfaces is stored as Parcelable. If the class implements neither, no
    // safeZoneData key is written and fromBundle later returns null for it.
    if (Parcelable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java)) {
      // A null safeZoneData still writes the key with a null value; fromBundle then finds the key
      // and casts null to the nullable type, giving null.
      result.putParcelable("safeZoneData", this.safeZoneData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java)) {
      result.putSerializable("safeZoneData", this.safeZoneData as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["locationPermission"] = this.locationPermission
    result["absoluteAdapterPosition"] = this.absoluteAdapterPosition
    // The same runtime choice as in toBundle, so values written through either path are read back
    // by the same type checks.
    if (Parcelable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java)) {
      result["safeZoneData"] = this.safeZoneData as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java)) {
      result["safeZoneData"] = this.safeZoneData as Serializable?
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): SafeZoneFragmentArgs {
      val __locationPermission : Int
      // Presence of locationPermission is decided by BundleKeyChecker.hasKey, which is given the
      // bundle's name, this class and the key; a false result throws below.
      if (BundleKeyChecker.hasKey(bundle, "bundle", SafeZoneFragmentArgs::class.java, "locationPermission")) {
        __locationPermission = bundle.getInt("locationPermission")
      } else {
        throw IllegalArgumentException("Required argument \"locationPermission\" is missing and does not have an android:defaultValue")
      }
      val __absoluteAdapterPosition : Int
      // The explicit containsKey check matters because getInt returns 0 for a missing key, which
      // would silently pass as a real position.
      if (bundle.containsKey("absoluteAdapterPosition")) {
        __absoluteAdapterPosition = bundle.getInt("absoluteAdapterPosition")
      } else {
        throw IllegalArgumentException("Required argument \"absoluteAdapterPosition\" is missing and does not have an android:defaultValue")
      }
      val __safeZoneData : ResultGetLocationGeofence?
      if (bundle.containsKey("safeZoneData")) {
        if (Parcelable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java) || Serializable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java)) {
          // The untyped, deprecated Bundle.get is why DEPRECATION is suppressed; if the key holds
          // some other type, this cast throws ClassCastException.
          __safeZoneData = bundle.get("safeZoneData") as ResultGetLocationGeofence?
        } else {
          // This branch is reached only when the key is present and the class implements neither
          // interface.
          throw UnsupportedOperationException(ResultGetLocationGeofence::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __safeZoneData = null
      }
      return SafeZoneFragmentArgs(__locationPermission, __absoluteAdapterPosition, __safeZoneData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SafeZoneFragmentArgs {
      val __locationPermission : Int?
      if (savedStateHandle.contains("locationPermission")) {
        __locationPermission = savedStateHandle["locationPermission"]
        // A SavedStateHandle can hold null under a key, so contains alone is not enough; null is
        // rejected for an Int argument.
        if (__locationPermission == null) {
          throw IllegalArgumentException("Argument \"locationPermission\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationPermission\" is missing and does not have an android:defaultValue")
      }
      val __absoluteAdapterPosition : Int?
      if (savedStateHandle.contains("absoluteAdapterPosition")) {
        __absoluteAdapterPosition = savedStateHandle["absoluteAdapterPosition"]
        if (__absoluteAdapterPosition == null) {
          throw IllegalArgumentException("Argument \"absoluteAdapterPosition\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"absoluteAdapterPosition\" is missing and does not have an android:defaultValue")
      }
      val __safeZoneData : ResultGetLocationGeofence?
      if (savedStateHandle.contains("safeZoneData")) {
        if (Parcelable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java) || Serializable::class.java.isAssignableFrom(ResultGetLocationGeofence::class.java)) {
          // The handle's generic getter returns whatever is stored, and a stored null is accepted
          // because the field is nullable.
          __safeZoneData = savedStateHandle["safeZoneData"]
        } else {
          throw UnsupportedOperationException(ResultGetLocationGeofence::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __safeZoneData = null
      }
      return SafeZoneFragmentArgs(__locationPermission, __absoluteAdapterPosition, __safeZoneData)
    }
  }
}
