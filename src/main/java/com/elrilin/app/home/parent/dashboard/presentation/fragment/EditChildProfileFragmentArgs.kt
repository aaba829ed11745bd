/*
 * Carries the three navigation arguments for the child profile edit screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same string keys. toBundle and fromBundle undo
 * each other, as do toSavedStateHandle and fromSavedStateHandle, so a key renamed in one method
 * must be renamed in its partner. A missing key falls back to the same default as the constructor
 * (false or an empty string). A key that is present but holds null is rejected with
 * IllegalArgumentException.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * kidData and kidDeviceList are plain strings, and nothing here parses them, so their format is
 * set by whoever builds these arguments.
 */
data class EditChildProfileFragmentArgs(
        val isKidOnline: Boolean = false,
        val kidData: String = "",
        val kidDeviceList: String = ""
    ) : NavArgs {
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
            fun fromBundle(bundle: Bundle): EditChildProfileFragmentArgs {
                // Set before any read so that values unparcelled from the bundle resolve against
                // this class's loader.
                bundle.setClassLoader(EditChildProfileFragmentArgs::class.java.classLoader)
                val _isKidOnline : Boolean
                // A Bundle boolean cannot be null, so only absence is checked; for example, an
                // empty Bundle yields isKidOnline = false.
                if (bundle.containsKey("isKidOnline")) {
                    _isKidOnline = bundle.getBoolean("isKidOnline")
                } else {
                    _isKidOnline = false
                }
                val _kidData : String?
                if (bundle.containsKey("kidData")) {
                    _kidData = bundle.getString("kidData")
                    // Present but null is treated as a caller error rather than mapped to the
                    // empty-string default, which applies only when the key is absent.
                    if (_kidData == null) {
                        throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    _kidData = ""
                }
                val _kidDeviceList : String?
                if (bundle.containsKey("kidDeviceList")) {
                    _kidDeviceList = bundle.getString("kidDeviceList")
                    if (_kidDeviceList == null) {
                        throw IllegalArgumentException("Argument \"kidDeviceList\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    _kidDeviceList = ""
                }
                return EditChildProfileFragmentArgs(_isKidOnline, _kidData, _kidDeviceList)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                    EditChildProfileFragmentArgs {
                val _isKidOnline : Boolean?
                if (savedStateHandle.contains("isKidOnline")) {
                    // The handle stores boxed values, so unlike the Bundle path a present key may
                    // hold null and must be checked.
                    _isKidOnline = savedStateHandle["isKidOnline"]
                    if (_isKidOnline == null) {
                        throw IllegalArgumentException("Argument \"isKidOnline\" of type boolean does not support null values")
                    }
                } else {
                    _isKidOnline = false
                }
                val _kidData : String?
                if (savedStateHandle.contains("kidData")) {
                    _kidData = savedStateHandle["kidData"]
                    if (_kidData == null) {
                        throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    _kidData = ""
                }
                val _kidDeviceList : String?
                if (savedStateHandle.contains("kidDeviceList")) {
                    _kidDeviceList = savedStateHandle["kidDeviceList"]
                    if (_kidDeviceList == null) {
                        throw IllegalArgumentException("Argument \"kidDeviceList\" is marked as non-null but was passed a null value")
                    }
                } else {
                    _kidDeviceList = ""
                }
                return EditChildProfileFragmentArgs(_isKidOnline, _kidData, _kidDeviceList)
            }
        }
    }
