/*
 * Carries the two required Int arguments of the default-setting screen, kidId and kidDeviceId,
 * between a Bundle, a SavedStateHandle and a typed value. toBundle and toSavedStateHandle write
 * both values under the same keys that fromBundle and fromSavedStateHandle read, so either pair
 * round-trips. A missing key makes the readers throw IllegalArgumentException instead of falling
 * back to a default.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class DefaultSettingFragmentArgs(
    public val kidId: Int,
    public val kidDeviceId: Int
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("kidId", this.kidId)
        result.putInt("kidDeviceId", this.kidDeviceId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("kidId", this.kidId)
        result.set("kidDeviceId", this.kidDeviceId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DefaultSettingFragmentArgs {
            bundle.setClassLoader(DefaultSettingFragmentArgs::class.java.classLoader)
            val __kidId : Int
            // Only the key's presence is checked, one key at a time. For example, a Bundle holding
            // kidId=3 but no kidDeviceId passes here and then fails at the second check.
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
            return DefaultSettingFragmentArgs(__kidId, __kidDeviceId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DefaultSettingFragmentArgs {
            // Declared nullable because the handle can hold an explicit null under a key that is
            // present. Int cannot take that null, hence the extra null check below.
            val __kidId : Int?
            if (savedStateHandle.contains("kidId")) {
                __kidId = savedStateHandle["kidId"]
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
            // Smart casts make both locals non-null Int here, since every missing or null path has
            // already thrown.
            return DefaultSettingFragmentArgs(__kidId, __kidDeviceId)
        }
    }
}
