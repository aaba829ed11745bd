/*
 * Carries the dashboard's navigation arguments, a Boolean online flag and two strings, and
 * converts them to and from a Bundle or a SavedStateHandle under the same three keys. A missing
 * key falls back to false or an empty string. A key that is present but holds null is rejected
 * with IllegalArgumentException. toBundle round-trips with fromBundle, and toSavedStateHandle
 * round-trips with fromSavedStateHandle.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DashboardFragmentArgs(
    val isKidOnline: Boolean = false,
    val kidData: String = "",
    val kidDeviceList: String = "",
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isKidOnline", this.isKidOnline)
        result.putString("kidData", this.kidData)
        result.putString("kidDeviceList", this.kidDeviceList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isKidOnline", this.isKidOnline)
        result.set("kidData", this.kidData)
        result.set("kidDeviceList", this.kidDeviceList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            // The class loader is set before any key is read, so the bundle unparcels its contents
            // with this class's loader.
            bundle.setClassLoader(DashboardFragmentArgs::class.java.classLoader)
            // An absent key gives false, matching the constructor default, so an empty Bundle
            // yields isKidOnline false with both strings empty.
            val isKidOnline: Boolean = if (bundle.containsKey("isKidOnline")) {
                bundle.getBoolean("isKidOnline")
            } else {
                false
            }
            val kidData: String
            if (bundle.containsKey("kidData")) {
                // A present key whose stored value is null, as after putString("kidData", null),
                // throws rather than falling back to the empty default.
                kidData = bundle.getString("kidData") ?: throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
            } else {
                kidData = ""
            }
            val kidDeviceList: String
            if (bundle.containsKey("kidDeviceList")) {
                kidDeviceList = bundle.getString("kidDeviceList") ?: throw IllegalArgumentException("Argument \"kidDeviceList\" is marked as non-null but was passed a null value.")
            } else {
                kidDeviceList = ""
            }
            return DashboardFragmentArgs(isKidOnline, kidData, kidDeviceList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DashboardFragmentArgs {
            val isKidOnline : Boolean?
            if (savedStateHandle.contains("isKidOnline")) {
                // The stored value is read untyped, so a present key holding null throws, and only
                // an absent key gets the default false.
                isKidOnline = savedStateHandle["isKidOnline"]
                if (isKidOnline == null) {
                    throw IllegalArgumentException("Argument \"isKidOnline\" of type boolean does not support null values")
                }
            } else {
                isKidOnline = false
            }
            val kidData : String?
            if (savedStateHandle.contains("kidData")) {
                kidData = savedStateHandle["kidData"]
                if (kidData == null) {
                    throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
                }
            } else {
                kidData = ""
            }
            val kidDeviceList : String?
            if (savedStateHandle.contains("kidDeviceList")) {
                kidDeviceList = savedStateHandle["kidDeviceList"]
                if (kidDeviceList == null) {
                    throw IllegalArgumentException("Argument \"kidDeviceList\" is marked as non-null but was passed a null value")
                }
            } else {
                kidDeviceList = ""
            }
            // These !! assertions cannot fail, because each null was already rejected above or
            // replaced by its default.
            return DashboardFragmentArgs(isKidOnline, kidData!!, kidDeviceList!!)
        }
    }
}
