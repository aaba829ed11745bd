/*
 * Converts one required Boolean navigation argument between a typed value and a Bundle or
 * SavedStateHandle. The two writers store it under one string key, and the two companion readers
 * read that same key back, throwing IllegalArgumentException when it is absent.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChangePasswordFragmentArgs(
    val isParentFirstTimeLogin: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key string must match the one in all three other methods, or the value written here
        // is not found when read back.
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("is_parent_first_time_login", this.isParentFirstTimeLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
            val __parentFirstTimeLogin : Boolean
            // A missing key throws instead of falling back to false, so a caller that never set
            // the argument fails here.
            if (bundle.containsKey("is_parent_first_time_login")) {
                __parentFirstTimeLogin = bundle.getBoolean("is_parent_first_time_login")
            } else {
                throw IllegalArgumentException("Required argument \"is_parent_first_time_login\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordFragmentArgs(__parentFirstTimeLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
            val __parentFirstTimeLogin : Boolean?
            if (savedStateHandle.contains("is_parent_first_time_login")) {
                __parentFirstTimeLogin = savedStateHandle.get<Boolean>("is_parent_first_time_login")
                // A key present with a null value, e.g. set(key, null), fails here rather than
                // with the missing-key error.
                if (__parentFirstTimeLogin == null) {
                    throw IllegalArgumentException("Argument \"is_parent_first_time_login\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"is_parent_first_time_login\" is missing and does not have an android:defaultValue")
            }
            // The non-null check above smart-casts the value to Boolean.
            return ChangePasswordFragmentArgs(__parentFirstTimeLogin)
        }
    }
}
