/*
 * Holds the arguments of the SOS rule screen and moves them into and out of a Bundle or a
 * SavedStateHandle under the same three keys, so toBundle followed by fromBundle gives back an
 * equal object. kidId and kidDeviceId are required, while sosNumber is optional and defaults to
 * null. The readers throw IllegalArgumentException when a required key is absent.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elrilin.app.apiclient.domain.model.common.SosNumbers
import java.io.Serializable

data class SosRuleFragmentArgs(
  val kidId: Int,
  val kidDeviceId: Int,
  val sosNumber: SosNumbers? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("kidId", this.kidId)
    result.putInt("kidDeviceId", this.kidDeviceId)
    // Picks the put method from what SosNumbers implements. If it implements neither Parcelable
    // nor Serializable, sosNumber is left out of the Bundle with no error, while fromBundle would
    // throw if the key were present.
    if (Parcelable::class.java.isAssignableFrom(SosNumbers::class.java)) {
      result.putParcelable("sosNumber", this.sosNumber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SosNumbers::class.java)) {
      result.putSerializable("sosNumber", this.sosNumber as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kidId", this.kidId)
    result.set("kidDeviceId", this.kidDeviceId)
    if (Parcelable::class.java.isAssignableFrom(SosNumbers::class.java)) {
      result.set("sosNumber", this.sosNumber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SosNumbers::class.java)) {
      result.set("sosNumber", this.sosNumber as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SosRuleFragmentArgs {
      // Sets the class loader so that a Parcelable SosNumbers can be unpacked with the app's
      // classes instead of the framework's.
      bundle.setClassLoader(SosRuleFragmentArgs::class.java.classLoader)
      val __kidId : Int
      // Example: a Bundle holding only kidId = 5 passes this check and then throws at kidDeviceId.
      // A Bundle holding kidId = 5 and kidDeviceId = 9 but no sosNumber gives
      // SosRuleFragmentArgs(5, 9, null).
      if (bundle.containsKey("kidId")) {
        __kidId = bundle.getInt("kidId")
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __kidDeviceId : Int
      if (bundle.containsKey("kidDeviceId")) {
        __kidDeviceId = bundle.getInt("kidDeviceId")
      } else {
        throw IllegalArgumentException("Required argument \"kidDeviceId\" is missing and does not have an android:defaultValue")
      }
      val __sosNumber : SosNumbers?
      if (bundle.containsKey("sosNumber")) {
        if (Parcelable::class.java.isAssignableFrom(SosNumbers::class.java) ||
            Serializable::class.java.isAssignableFrom(SosNumbers::class.java)) {
          // A sosNumber key that is present with a null value gives null here, the same as an
          // absent key.
          __sosNumber = bundle.get("sosNumber") as SosNumbers?
        } else {
          throw UnsupportedOperationException(SosNumbers::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __sosNumber = null
      }
      return SosRuleFragmentArgs(__kidId, __kidDeviceId, __sosNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SosRuleFragmentArgs {
      val __kidId : Int?
      if (savedStateHandle.contains("kidId")) {
        __kidId = savedStateHandle["kidId"]
        // Unlike fromBundle, a key that is present but holds null is rejected for the two Int
        // arguments.
        if (__kidId == null) {
          throw IllegalArgumentException("Argument \"kidId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __kidDeviceId : Int?
      if (savedStateHandle.contains("kidDeviceId")) {
        __kidDeviceId = savedStateHandle["kidDeviceId"]
        if (__kidDeviceId == null) {
          throw IllegalArgumentException("Argument \"kidDeviceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidDeviceId\" is missing and does not have an android:defaultValue")
      }
      val __sosNumber : SosNumbers?
      if (savedStateHandle.contains("sosNumber")) {
        if (Parcelable::class.java.isAssignableFrom(SosNumbers::class.java) ||
            Serializable::class.java.isAssignableFrom(SosNumbers::class.java)) {
          __sosNumber = savedStateHandle["sosNumber"]
        } else {
          throw UnsupportedOperationException(SosNumbers::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __sosNumber = null
      }
      return SosRuleFragmentArgs(__kidId, __kidDeviceId, __sosNumber)
    }
  }
}
