/*
 * Carries three string navigation arguments for the social media communication history screen and
 * converts them to and from a Bundle or SavedStateHandle under the keys deviceList, devicePos and
 * createdDate. Both readers turn an absent key into an empty string but throw when a key is
 * present with a null value. A round trip through toBundle and fromBundle, or through
 * toSavedStateHandle and fromSavedStateHandle, gives back an equal instance.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class
/**
 * All three fields default to empty strings, the same value the readers use when a key is missing.
 */
SocialMediaCommunicationHistoryFragmentArgs(val deviceList: String = "", val devicePos: String = "", val createdDate: String = "") : NavArgs {
    // Writes every field even when it is empty, so fromBundle later finds each key present and
    // never falls back to a default.
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
    }

    // Uses the same three keys as toBundle, for code that reads arguments through a
    // SavedStateHandle.
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceList", deviceList)
        result.set("devicePos", devicePos)
        result.set("createdDate", createdDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialMediaCommunicationHistoryFragmentArgs {
            // Sets the loader before any read so the bundle unparcels its contents with this
            // class's class loader.
            bundle.classLoader = SocialMediaCommunicationHistoryFragmentArgs::class.java.classLoader
            val __deviceList : String
            // A key that is present but mapped to null throws instead of defaulting; for example,
            // a bundle holding only devicePos = "3" yields deviceList "", devicePos "3" and
            // createdDate "".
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

            val __createdDate : String
            if (bundle.containsKey("createdDate")) {
                __createdDate = bundle.getString("createdDate") ?: throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.")
            } else {
                __createdDate = ""
            }
            return SocialMediaCommunicationHistoryFragmentArgs(__deviceList, __devicePos, __createdDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialMediaCommunicationHistoryFragmentArgs {
            val __deviceList : String
            // Follows the same missing-key and null-value rules as fromBundle.
            if (savedStateHandle.contains("deviceList")) {
                __deviceList = savedStateHandle.get<String>("deviceList")  ?: throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
            } else {
                __deviceList = ""
            }
            val __devicePos : String
            if (savedStateHandle.contains("devicePos")) {
                __devicePos = savedStateHandle.get<String>("devicePos")  ?: throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value")
            } else {
                __devicePos = ""
            }
            val __createdDate : String
            if (savedStateHandle.contains("createdDate")) {
                __createdDate = savedStateHandle.get<String>("createdDate")  ?: throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value")
            } else {
                __createdDate = ""
            }
            return SocialMediaCommunicationHistoryFragmentArgs(__deviceList, __devicePos, __createdDate)
        }
    }
}
