/*
 * Holds the child device screen's two required arguments, a kid id and a device name, and converts
 * them to and from a Bundle or a SavedStateHandle. The writers and readers use the same keys,
 * "kidId" and "deviceName", so a round trip gives back an equal value. The readers throw
 * IllegalArgumentException when either key is absent or the name is null, and they never
 * substitute defaults.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChildDeviceFragmentArgs(
        val kidId: Int,
        val deviceName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        it.putInt("kidId", this.kidId)
        it.putString("deviceName", this.deviceName)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() = SavedStateHandle().also {
        it.set("kidId", this.kidId)
        it.set("deviceName", this.deviceName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(inputBundle: Bundle): ChildDeviceFragmentArgs {
            // Sets the class loader before any reads, so the Bundle can unparcel its contents with
            // this app's classes.
            inputBundle.setClassLoader(ChildDeviceFragmentArgs::class.java.classLoader)
            val __kidId : Int
            if (inputBundle.containsKey("kidId")) {
                // getInt returns 0 for a missing key, so the key's presence is checked first
                // rather than trusting the value.
                __kidId = inputBundle.getInt("kidId")
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __deviceName : String?
            if (inputBundle.containsKey("deviceName")) {
                __deviceName = inputBundle.getString("deviceName")
                // getString can still return null when the key exists, for example when a null was
                // stored under it.
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            return ChildDeviceFragmentArgs(__kidId, __deviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChildDeviceFragmentArgs {
            val __kidId : Int?
            if (savedStateHandle.contains("kidId")) {
                // The value is read as a nullable Int because the handle holds boxed values, and a
                // stored null is rejected because the non-null Int field cannot hold it.
                __kidId = savedStateHandle["kidId"]
                if (__kidId == null) {
                    throw IllegalArgumentException("Argument \"kidId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                __deviceName = savedStateHandle["deviceName"]
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            return ChildDeviceFragmentArgs(__kidId, __deviceName)
        }
    }
}
