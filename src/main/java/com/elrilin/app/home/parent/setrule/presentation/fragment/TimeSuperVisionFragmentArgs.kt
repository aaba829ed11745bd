/*
 * Holds a flag and two integer ids as navigation arguments, and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. When a key is missing, the value falls back to
 * the constructor default of false or 0, so an empty Bundle yields
 * TimeSuperVisionFragmentArgs(false, 0, 0). Reading from a SavedStateHandle is stricter, because a
 * key that is present but holds null throws IllegalArgumentException.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The string keys must stay identical across all four conversions, or a value that is written
 * reads back as its default.
 */
data class TimeSuperVisionFragmentArgs(
    val isFromParentNotificationScreen: Boolean = false,
    val DeviceId: Int = 0,
    val KidId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A new Bundle is built on each call, so changes a caller makes to it do not affect this
        // object.
        val result = Bundle()
        result.putBoolean("isFromParentNotificationScreen", this.isFromParentNotificationScreen)
        result.putInt("DeviceId", this.DeviceId)
        result.putInt("KidId", this.KidId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromParentNotificationScreen", this.isFromParentNotificationScreen)
        result.set("DeviceId", this.DeviceId)
        result.set("KidId", this.KidId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeSuperVisionFragmentArgs {
            bundle.setClassLoader(TimeSuperVisionFragmentArgs::class.java.classLoader)
            val __isFromParentNotificationScreen : Boolean
            if (bundle.containsKey("isFromParentNotificationScreen")) {
                __isFromParentNotificationScreen = bundle.getBoolean("isFromParentNotificationScreen")
            } else {
                __isFromParentNotificationScreen = false
            }
            val __deviceId : Int
            // For example, a Bundle holding only DeviceId=7 yields
            // TimeSuperVisionFragmentArgs(false, 7, 0).
            if (bundle.containsKey("DeviceId")) {
                __deviceId = bundle.getInt("DeviceId")
            } else {
                __deviceId = 0
            }
            val __kidId : Int
            if (bundle.containsKey("KidId")) {
                __kidId = bundle.getInt("KidId")
            } else {
                __kidId = 0
            }
            return TimeSuperVisionFragmentArgs(__isFromParentNotificationScreen, __deviceId, __kidId)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeSuperVisionFragmentArgs {
            val __isFromParentNotificationScreen : Boolean?
            if (savedStateHandle.contains("isFromParentNotificationScreen")) {
                // Unlike fromBundle, a key that is present with a null value is an error here
                // rather than a fallback to false.
                __isFromParentNotificationScreen = savedStateHandle["isFromParentNotificationScreen"]
                if (__isFromParentNotificationScreen == null) {
                    throw IllegalArgumentException("Argument \"isFromParentNotificationScreen\" of type boolean does not support null values")
                }
            } else {
                __isFromParentNotificationScreen = false
            }
            val __deviceId : Int?
            if (savedStateHandle.contains("DeviceId")) {
                __deviceId = savedStateHandle["DeviceId"]
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"DeviceId\" of type integer does not support null values")
                }
            } else {
                __deviceId = 0
            }
            val __kidId : Int?
            if (savedStateHandle.contains("KidId")) {
                __kidId = savedStateHandle["KidId"]
                if (__kidId == null) {
                    throw IllegalArgumentException("Argument \"KidId\" of type integer does not support null values")
                }
            } else {
                __kidId = 0
            }
            // The null checks above let the nullable locals smart-cast to the non-null constructor
            // parameter types.
            return TimeSuperVisionFragmentArgs(__isFromParentNotificationScreen, __deviceId, __kidId)
        }
    }
}
