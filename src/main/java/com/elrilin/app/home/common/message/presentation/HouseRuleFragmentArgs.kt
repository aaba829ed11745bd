/*
 * Carries the house-rule screen's single navigation argument, isParent, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "isParent". Both readers give false when the
 * key is absent.
 */
package com.elrilin.app.home.common.message.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class HouseRuleFragmentArgs(
    val isParent: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isParent", this.isParent)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isParent"] = this.isParent
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HouseRuleFragmentArgs {
            bundle.setClassLoader(HouseRuleFragmentArgs::class.java.classLoader)
            val __isParent : Boolean
            // Without this check, getBoolean would also return false for a missing key, so both
            // paths give the same result.
            if (bundle.containsKey("isParent")) {
                __isParent = bundle.getBoolean("isParent")
            } else {
                __isParent = false
            }
            return HouseRuleFragmentArgs(__isParent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HouseRuleFragmentArgs {
            val __isParent : Boolean?
            if (savedStateHandle.contains("isParent")) {
                // Unlike a Bundle, the handle can hold an explicit null under the key. That null
                // is rejected with an exception instead of being replaced by false.
                __isParent = savedStateHandle["isParent"]
                if (__isParent == null) {
                    throw IllegalArgumentException("Argument \"isParent\" of type boolean does not support null values")
                }
            } else {
                __isParent = false
            }
            return HouseRuleFragmentArgs(__isParent)
        }
    }
}
