/*
 * Holds four string navigation arguments for the video monitoring screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same four keys. Every argument defaults to an
 * empty string, so a missing key yields "" while a key present with a null value throws
 * IllegalArgumentException. Each to/from pair round-trips, so the key strings must stay identical
 * in all four methods.
 */
package com.elrilin.app.home.parent.youtube.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * No value is parsed or validated here, and each string passes through exactly as the sender
 * supplied it.
 */
data class VideoMonitoringFragmentArgs(val kidData: String = "", 
    val deviceList: String = "",
    val devicePos: String = "",
    val createdDate: String = ""

) : NavArgs {
    /**
     * All four keys are written even when a value is the default "", so fromBundle on the result
     * finds every key and never falls back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
    }

    /**
     * Each value is stored under the same key that fromSavedStateHandle reads.
     */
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
        fun fromBundle(bundle: Bundle): VideoMonitoringFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its contents, before the first
            // containsKey call can trigger that unparcelling.
            bundle.setClassLoader(VideoMonitoringFragmentArgs::class.java.classLoader)
            val __kidData: String
            // Example: a bundle with no "kidData" gives "", one with "kidData" mapped to "7" gives
            // "7", and one with the key mapped to null throws.
            if (bundle.containsKey("kidData")) {
                __kidData = bundle.getString("kidData") ?: throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
            } else {
                __kidData = ""
            }


            val deviceList: String
            if (bundle.containsKey("deviceList")) {
                deviceList = bundle.getString("deviceList") ?: throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value.")
            } else {
                deviceList = ""
            }

            val devicePos: String
            if (bundle.containsKey("devicePos")) {
                devicePos = bundle.getString("devicePos") ?: throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value.")
            } else {
                devicePos = ""
            }

            val createdDate: String
            if (bundle.containsKey("createdDate")) {
                createdDate = bundle.getString("createdDate") ?: throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.")
            } else {
                createdDate = ""
            }
            // Arguments are positional and must follow the constructor order kidData, deviceList,
            // devicePos, createdDate.
            return VideoMonitoringFragmentArgs(__kidData, deviceList, devicePos, createdDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoMonitoringFragmentArgs {
            val __kidData: String
            // The rule is the same as in fromBundle: an absent key gives "", and a key stored as
            // null throws.
            __kidData = if (savedStateHandle.contains("kidData")) {
                savedStateHandle["kidData"] ?: throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
            } else {
                ""
            }

            val deviceList: String
            if (savedStateHandle.contains("deviceList")) {
                deviceList = savedStateHandle["deviceList"] ?: throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
            } else {
                deviceList = ""
            }

            val devicePos: String
            if (savedStateHandle.contains("devicePos")) {
                devicePos = savedStateHandle["devicePos"] ?: throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value")
            } else {
                devicePos = ""
            }

            val createdDate: String
            if (savedStateHandle.contains("createdDate")) {
                createdDate = savedStateHandle["createdDate"] ?: throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value")
            } else {
                createdDate = ""
            }

            return VideoMonitoringFragmentArgs(__kidData, deviceList, devicePos, createdDate)
        }
    }
}
