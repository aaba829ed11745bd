/*
 * Holds the gallery history screen's three String navigation arguments and converts them to and
 * from a Bundle or a SavedStateHandle under the keys deviceList, devicePos and createdDate. Both
 * readers give an empty string when a key is absent. They throw IllegalArgumentException when the
 * key is present but its value is null. devicePos is carried as a String, not a number, so callers
 * must parse it themselves.
 */
package com.elrilin.app.home.parent.gallery.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to an empty string, which matches what the readers produce for missing
 * keys.
 */
data class GalleryHistoryFragmentArgs(
    val deviceList: String = "",
    val devicePos: String = "",
    val createdDate: String = "",
) : NavArgs {
    /**
     * Key strings here must match those read in fromBundle and fromSavedStateHandle, or a round
     * trip silently yields empty strings.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceList"] = this.deviceList
        result["devicePos"] = this.devicePos
        result["createdDate"] = this.createdDate
        return result
    }

    /**
     * Equal only when the classes match and all three strings are equal by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GalleryHistoryFragmentArgs

        if (deviceList != other.deviceList) return false
        if (devicePos != other.devicePos) return false
        if (createdDate != other.createdDate) return false

        return true
    }

    /**
     * Combines the fields as 31*(31*h(deviceList)+h(devicePos))+h(createdDate), with Int overflow
     * wrapping. For example, three empty strings hash to 0.
     */
    override fun hashCode(): Int {
        var result = deviceList.hashCode()
        result = 31 * result + devicePos.hashCode()
        result = 31 * result + createdDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalleryHistoryFragmentArgs(deviceList=$deviceList, devicePos=$devicePos, createdDate=$createdDate)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryHistoryFragmentArgs {
            // Sets the class loader so that values in the bundle are unparceled with this app's
            // loader before any key is read.
            bundle.classLoader = GalleryHistoryFragmentArgs::class.java.classLoader
            val __deviceList : String
            // Example: no key gives "", a key holding "3" gives "3", and a key holding null
            // throws.
            if (bundle.containsKey("deviceList")) {
                // Bundle.getString also returns null when the stored value is not a String, so a
                // wrongly typed value throws here too.
                __deviceList = bundle.getString("deviceList") ?: throw IllegalArgumentException(
                    "Argument \"deviceList\" is marked as non-null but was passed a null value.")
            } else {
                __deviceList = ""
            }
            val __devicePos : String
            if (bundle.containsKey("devicePos")) {
                __devicePos = bundle.getString("devicePos") ?: throw IllegalArgumentException(
                    "Argument \"devicePos\" is marked as non-null but was passed a null value.")
            } else {
                __devicePos = ""
            }
            val __createdDate : String
            if (bundle.containsKey("createdDate")) {
                __createdDate = bundle.getString("createdDate") ?: throw IllegalArgumentException(
                    "Argument \"createdDate\" is marked as non-null but was passed a null value.")
            } else {
                __createdDate = ""
            }
            return GalleryHistoryFragmentArgs(__deviceList,__devicePos,__createdDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GalleryHistoryFragmentArgs {
            // Declared nullable so the null check below can raise a clear error instead of failing
            // on assignment.
            val __deviceList : String?
            if (savedStateHandle.contains("deviceList")) {
                __deviceList = savedStateHandle["deviceList"]
                if (__deviceList == null) {
                    throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
                }
            } else {
                __deviceList = ""
            }
            val __devicePos : String?
            if (savedStateHandle.contains("devicePos")) {
                __devicePos = savedStateHandle["devicePos"]
                if (__devicePos == null) {
                    throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value")
                }
            } else {
                __devicePos = ""
            }
            val __createdDate : String?
            if (savedStateHandle.contains("createdDate")) {
                __createdDate = savedStateHandle["createdDate"]
                if (__createdDate == null) {
                    throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value")
                }
            } else {
                __createdDate = ""
            }
            return GalleryHistoryFragmentArgs (__deviceList,__devicePos,__createdDate)
        }
    }
}
