/*
 * Carries four string navigation arguments between a Bundle, a SavedStateHandle and a typed value.
 * Each key matches its property name, so a bundle from toBundle read back by fromBundle gives an
 * equal object, and the same holds for the SavedStateHandle pair. When reading, a missing key
 * falls back to an empty string, while a key that is present but mapped to null throws
 * IllegalArgumentException. The two readers differ only in their source container and in the
 * trailing period of the error message.
 */
package com.elrilin.app.home.parent.nudity.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property defaults to "", so a destination opened with no arguments still gets a complete
 * instance.
 */
data class NudityImageCategorizationFragmentArgs(
    val kidData: String = "",
    val deviceList: String = "",
    val devicePos: String = "",
    val createdDate: String = ""
) : NavArgs {
    /**
     * Writes all four values even when they are "", so fromBundle reads them back through the
     * present-key branch and never through the fallback.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
    }

    /**
     * Uses the same four keys as toBundle, so fromSavedStateHandle reads this output back into an
     * equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("kidData", this.kidData)
        result.set("deviceList", this.deviceList)
        result.set("devicePos", this.devicePos)
        result.set("createdDate", this.createdDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NudityImageCategorizationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(NudityImageCategorizationFragmentArgs::class.java.classLoader)
            val __kidData : String
            // containsKey tells a missing key apart from a key mapped to null. For example, a
            // bundle holding only kidData as "abc" yields kidData "abc" and "" for the other
            // three, while kidData mapped to null throws.
            if (bundle.containsKey("kidData")) {
                __kidData = bundle.getString("kidData") ?:
                        throw
                        IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
            }
            else {
                __kidData = ""
            }
            val __deviceList : String
            if (bundle.containsKey("deviceList")) {
                __deviceList = bundle.getString("deviceList") ?:
                        throw
                        IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value.")
            }
            else {
                __deviceList = ""
            }
            val __devicePos : String
            if (bundle.containsKey("devicePos")) {
                __devicePos = bundle.getString("devicePos") ?:
                        throw
                        IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value.")
            }
            else {
                __devicePos = ""
            }
            val __createdDate : String
            if (bundle.containsKey("createdDate")) {
                __createdDate = bundle.getString("createdDate") ?:
                        throw
                        IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.")
            }
            else {
                __createdDate = ""
            }
            return NudityImageCategorizationFragmentArgs(__kidData, __deviceList, __devicePos, __createdDate)
        }

        /**
         * Mirrors fromBundle, using contains on the handle in place of containsKey on a bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NudityImageCategorizationFragmentArgs {
            // Each branch assigns a non-null String, either the stored value or "", which lets
            // these nullable locals be passed to the non-null constructor parameters.
            val __kidData : String?
            if (savedStateHandle.contains("kidData")) {
                // The key is known to be present here, so a null result means a stored null, which
                // is rejected rather than replaced with "".
                __kidData = savedStateHandle.get<String?>("kidData")
                        ?: throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
            }
            else {
                __kidData = ""
            }
            val __deviceList : String?
            if (savedStateHandle.contains("deviceList")) {
                __deviceList = savedStateHandle.get<String?>("deviceList")
                        ?: throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
            }
            else {
                __deviceList = ""
            }
            val __devicePos : String?
            if (savedStateHandle.contains("devicePos")) {
                __devicePos = savedStateHandle.get<String?>("devicePos")
                        ?: throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value")
            }
            else {
                __devicePos = ""
            }
            val __createdDate : String?
            if (savedStateHandle.contains("createdDate")) {
                __createdDate = savedStateHandle.get<String?>("createdDate")
                        ?: throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value")
            }
            else {
                __createdDate = ""
            }
            return NudityImageCategorizationFragmentArgs(__kidData, __deviceList, __devicePos,
                        __createdDate)
        }
    }
}
