/*
 * Carries three string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys kidData, deviceList and devicePos. Each writer and its matching
 * reader use the same keys, so a value written by toBundle comes back through fromBundle, and
 * likewise for the SavedStateHandle pair. When reading, an absent key becomes an empty string,
 * while a key that is present with a null value throws IllegalArgumentException.
 */
package com.elrilin.app.home.parent.webActivity.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebActivityFragmentArgs(
        val kidData: String = "",
        val deviceList: String = "",
        val devicePos: String = ""
) : NavArgs {
    /**
     * Keys match the property names and must stay in step with the string literals in both
     * readers.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("kidData", this.kidData)
        result.set("deviceList", this.deviceList)
        result.set("devicePos", this.devicePos)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebActivityFragmentArgs {
            // Sets this class's loader on the bundle before any get call reads its contents.
            bundle.setClassLoader(WebActivityFragmentArgs::class.java.classLoader)
            val __kidData : String
            // containsKey tells an absent key, which falls back to empty, from one stored as null,
            // which throws; a bundle holding only devicePos="1" gives kidData="" and
            // deviceList="".
            if (bundle.containsKey("kidData")) {
                __kidData = bundle.getString("kidData") ?: throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
            } else {
                __kidData = ""
            }
            val __deviceList : String
            if (bundle.containsKey("deviceList")) {
                __deviceList = bundle.getString("deviceList") ?: throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value.")
            } else {
                __deviceList = ""
            }
            val __devicePos : String
            if (bundle.containsKey("devicePos")) {
                __devicePos = bundle.getString("devicePos") ?: throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value.")
            } else {
                __devicePos = ""
            }
            return WebActivityFragmentArgs(__kidData, __deviceList, __devicePos)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebActivityFragmentArgs {
            // Nullable only to hold the result of get; the null check below narrows it, so the
            // constructor still receives a String.
            val __kidData : String?
            if (savedStateHandle.contains("kidData")) {
                __kidData = savedStateHandle.get<String>("kidData")
                if (__kidData == null) {
                    throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
                }
            } else {
                __kidData = ""
            }
            val __deviceList : String?
            if (savedStateHandle.contains("deviceList")) {
                __deviceList = savedStateHandle.get<String>("deviceList")
                if (__deviceList == null) {
                    throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
                }
            } else {
                __deviceList = ""
            }
            val __devicePos : String?
            if (savedStateHandle.contains("devicePos")) {
                __devicePos = savedStateHandle.get<String>("devicePos")
                if (__devicePos == null) {
                    throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value")
                }
            } else {
                __devicePos = ""
            }
            // Argument order matches the primary constructor: kidData, deviceList, devicePos.
            return WebActivityFragmentArgs(__kidData, __deviceList, __devicePos)
        }
    }
}
