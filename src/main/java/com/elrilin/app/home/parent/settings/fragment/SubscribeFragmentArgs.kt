/*
 * Carries the one optional isFromPromotions flag into the subscribe screen as navigation
 * arguments, defaulting to false. The flag converts to and from both a Bundle and a
 * SavedStateHandle under the literal key "isFromPromotions", so each writer and its matching
 * reader must keep that key identical.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubscribeFragmentArgs(
    val isFromPromotions: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromPromotions", this.isFromPromotions)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromPromotions", this.isFromPromotions)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscribeFragmentArgs {
            // Sets this class's loader on the bundle before any value is read.
            bundle.setClassLoader(SubscribeFragmentArgs::class.java.classLoader)
            // A missing key falls back to false, matching the constructor default.
            val __isFromPromotions =
                if (bundle.containsKey("isFromPromotions")) bundle.getBoolean("isFromPromotions") else false
            return SubscribeFragmentArgs(__isFromPromotions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscribeFragmentArgs {
            val __isFromPromotions: Boolean?
            if (savedStateHandle.contains("isFromPromotions")) {
                __isFromPromotions = savedStateHandle["isFromPromotions"]
                // A key that is present but holds null is rejected, not defaulted; only a missing
                // key gives false.
                if (__isFromPromotions == null) {
                    throw IllegalArgumentException("Argument \"isFromPromotions\" of type boolean does not support null values")
                }
            } else {
                __isFromPromotions = false
            }
            return SubscribeFragmentArgs(__isFromPromotions)
        }
    }
}
