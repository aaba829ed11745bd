/*
 * Holds the isChild flag for the tutorial screen and moves it to and from a Bundle or a
 * SavedStateHandle under the key "isChild", defaulting to true when the key is absent from either
 * container.
 */
package com.elrilin.app.home.common.tutorial.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TutorialFragmentArgs(
    val isChild: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isChild", this.isChild)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isChild"] = this.isChild
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            bundle.setClassLoader(TutorialFragmentArgs::class.java.classLoader)
            val __isChild : Boolean
            if (bundle.containsKey("isChild")) {
                // getBoolean cannot yield null, so the Bundle path needs no null check, unlike the
                // handle path below.
                __isChild = bundle.getBoolean("isChild")
            } else {
                __isChild = true
            }
            return TutorialFragmentArgs(__isChild)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorialFragmentArgs {
            val __isChild : Boolean?
            if (savedStateHandle.contains("isChild")) {
                __isChild = savedStateHandle["isChild"]
                // The handle can store null under the key, which is rejected because the flag is a
                // non-null Boolean.
                if (__isChild == null) {
                  throw IllegalArgumentException("Argument \"isChild\" of type boolean does not support null values")
                }
            } else {
                __isChild = true
            }
            return TutorialFragmentArgs(__isChild)
        }
    }
}
