/*
 * Holds seven string navigation arguments for the screenshot history screen and converts them
 * between this class, a Bundle and a SavedStateHandle. Both writers store every field under its
 * own key, and both readers read the same keys back, so a value written by one side comes back
 * unchanged through the matching reader. Keys are case-sensitive and mix styles, such as KidId and
 * devicePos, so any code that writes them must use these exact spellings. A missing key falls back
 * to an empty string, but a key present with a null value throws IllegalArgumentException.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to an empty string, so building this with no arguments gives the same
 * result as reading an empty Bundle.
 */
data class ScreenshotHistoryFragmentArgs(
    val deviceList: String = "",
    val devicePos: String = "",
    val KidId: String = "",
    val ChildName: String = "",
    val DeviceId: String = "",
    val DeviceName: String = "",
    val createdDate: String= ""
): NavArgs {

    /**
     * Writes all seven fields, even empty ones, so the Bundle always holds every key and
     * fromBundle reads it back as an equal object.
     */
    fun toBundle(): Bundle {

        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos" , this.devicePos)
        result.putString("KidId" , this.KidId)
        result.putString("ChildName", this.ChildName)
        result.putString("DeviceId", this.DeviceId)
        result.putString("DeviceName", this.DeviceName)
        result.putString("createdDate", this.createdDate)
        return result
    }



    /**
     * Uses the same keys as toBundle, so the handle it returns is in the form fromSavedStateHandle
     * reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {

        val result = SavedStateHandle()
        result.set("deviceList", this.deviceList)
        result.set("devicePos", this.devicePos)
        result.set("KidId", this.KidId)
        result.set("ChildName", this.ChildName)
        result.set("DeviceId", this.DeviceId)
        result.set("DeviceName", this.DeviceName)
        result.set("createdDate", this.createdDate)
        return result
    }

    companion object {
        /**
         * Static for Java callers. Example: a Bundle holding only DeviceId = "d1" gives DeviceId
         * "d1" and empty strings for the rest, while a Bundle where KidId maps to null throws
         * before any object is built.
         */
        @JvmStatic

        fun fromBundle(bundle: Bundle): ScreenshotHistoryFragmentArgs {

            var _deviceList = ""
            // Sets this class's loader on the bundle before any value is read.
            bundle.setClassLoader(ScreenshotHistoryFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("deviceList")) {
                // containsKey tells an absent key, which keeps the empty default, apart from a key
                // stored as null, which throws here.
                _deviceList = bundle.getString("deviceList") ?: throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value.")
            }

            var _devicePos = ""
            if (bundle.containsKey("devicePos")) {
                _devicePos = bundle.getString("devicePos") ?: throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value.")
            }

            var _kidId=""
            if (bundle.containsKey("KidId")) {
            _kidId=bundle.getString("KidId") ?: throw IllegalArgumentException("Argument \"KidId\" is marked as non-null but was passed a null value.")
            }
            var _childname=""
            if (bundle.containsKey("ChildName")) {
                _childname=bundle.getString("ChildName") ?: throw IllegalArgumentException("Argument \"ChildName\" is marked as non-null but was passed a null value.")
            }
            var _deviceId=""
            if (bundle.containsKey("DeviceId")) {
                _deviceId=bundle.getString("DeviceId") ?: throw IllegalArgumentException("Argument \"DeviceId\" is marked as non-null but was passed a null value.")
            }
            var _deviceName=""
            if (bundle.containsKey("DeviceName")) {
                _deviceName=bundle.getString("DeviceName") ?: throw IllegalArgumentException("Argument \"DeviceName\" is marked as non-null but was passed a null value.")
            }
            var _createdDate = ""
            if (bundle.containsKey("createdDate")) {
                _createdDate = bundle.getString("createdDate") ?: throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.")
            }

            return ScreenshotHistoryFragmentArgs(_deviceList, _devicePos,_kidId,_childname,_deviceId,_deviceName, _createdDate)
        }
        /**
         * Applies the same rules as fromBundle to a SavedStateHandle: contains decides whether the
         * default stays, and a stored null throws.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenshotHistoryFragmentArgs {
            var _deviceList = ""
            if (savedStateHandle.contains("deviceList")) {
                _deviceList = savedStateHandle.get<String>("deviceList") ?: throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
            }

            var _devicePos = ""
            if (savedStateHandle.contains("devicePos")) {
                _devicePos = savedStateHandle.get<String>("devicePos") ?: throw IllegalArgumentException("Argument \"devicePos\" is marked as non-null but was passed a null value")
            }

            var _kidId = ""
            if (savedStateHandle.contains("KidId")) {
                _kidId = savedStateHandle.get<String>("KidId") ?: throw IllegalArgumentException("Argument \"KidId\" is marked as non-null but was passed a null value")
            }

            var _childname=""
            if (savedStateHandle.contains("ChildName")) {
                _childname= savedStateHandle.get<String>("ChildName") ?: throw IllegalArgumentException("Argument \"ChildName\" is marked as non-null but was passed a null value")
            }

            var _deviceId=""
            if (savedStateHandle.contains("DeviceId")) {
                _deviceId= savedStateHandle.get<String>("DeviceId") ?: throw IllegalArgumentException("Argument \"DeviceId\" is marked as non-null but was passed a null value")
            }

            var _deviceName=""
            if (savedStateHandle.contains("DeviceName")) {
                _deviceName= savedStateHandle.get<String>("DeviceName") ?: throw IllegalArgumentException("Argument \"DeviceName\" is marked as non-null but was passed a null value")
            }

            var _createdDate=""
            if (savedStateHandle.contains("createdDate")) {
                _createdDate= savedStateHandle.get<String>("createdDate") ?: throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value")
            }


            return ScreenshotHistoryFragmentArgs(_deviceList, _devicePos,_kidId,_childname,_deviceId,_deviceName,_createdDate)
        }
    }
}
