/*
 * Holds the setup wizard screen's two boolean navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. The readers use the same keys as the writers, so a round trip
 * returns an equal instance. A missing key falls back to false, which matches the constructor
 * defaults, so either argument may be omitted.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SetupWizardFragmentArgs(
    val isChildDetail: Boolean = false,
    val isFromCongratulationsParentScreen: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isChildDetail", this.isChildDetail)
        result.putBoolean("isFromCongratulationsParentScreen",
            this.isFromCongratulationsParentScreen)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isChildDetail", this.isChildDetail)
        result.set("isFromCongratulationsParentScreen",
            this.isFromCongratulationsParentScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupWizardFragmentArgs {
            // The class loader is assigned before the first containsKey call, because that call
            // can unparcel the bundle's contents.
            bundle.classLoader = SetupWizardFragmentArgs::class.java.classLoader
            val __isChildDetail: Boolean
            // An absent key and a stored false both yield false. For a bundle holding only
            // isChildDetail=true, the result is (true, false).
            if (bundle.containsKey("isChildDetail")) {
                __isChildDetail = bundle.getBoolean("isChildDetail")
            } else {
                __isChildDetail = false
            }
            val __isFromCongratulationsParentScreen : Boolean
            if (bundle.containsKey("isFromCongratulationsParentScreen")) {
                __isFromCongratulationsParentScreen = bundle.getBoolean("isFromCongratulationsParentScreen")
            } else {
                __isFromCongratulationsParentScreen = false
            }
            return SetupWizardFragmentArgs(__isChildDetail, __isFromCongratulationsParentScreen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupWizardFragmentArgs {
            val __isChildDetail : Boolean?
            if (savedStateHandle.contains("isChildDetail")) {
                // Unlike a Bundle, a SavedStateHandle can hold an explicit null under a present
                // key. That case throws instead of being treated as false.
                __isChildDetail = savedStateHandle["isChildDetail"]
                if (__isChildDetail == null) {
                    throw IllegalArgumentException(
                        "Argument \"isChildDetail\" of type boolean does not support null " +
                                "values")
                }
            } else {
                // An absent key means the argument was not supplied, so the default false is used.
                __isChildDetail = false
            }
            val __isFromCongratulationsParentScreen : Boolean?
            if (savedStateHandle.contains("isFromCongratulationsParentScreen")) {
                __isFromCongratulationsParentScreen =
                    savedStateHandle["isFromCongratulationsParentScreen"]
                // The same null rule applies to the second argument. A present but null value
                // stops parsing before any instance is built.
                if (__isFromCongratulationsParentScreen == null) {
                    throw IllegalArgumentException(
                        "Argument \"isFromCongratulationsParentScreen\" of type boolean does" +
                                " not support null values")
                }
            } else {
                __isFromCongratulationsParentScreen = false
            }
            // Both locals are non-null here, because every null path above has thrown.
            return SetupWizardFragmentArgs(__isChildDetail, __isFromCongratulationsParentScreen)
        }
    }
}
