/*
 * Holds two boolean navigation arguments for the getting-started screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "isDeviceAdded" and "isChild". Each reader
 * maps an absent key to false, the same default as the constructor, so an empty Bundle or handle
 * yields (false, false). Both pairs of methods must keep identical keys for a round trip to return
 * equal values.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GettingStartedFragmentArgs(
        val isDeviceAdded: Boolean = false,
        val isChild: Boolean = false,
    ) : NavArgs {
        fun toBundle(): Bundle {
            val result = Bundle()
            result.putBoolean("isDeviceAdded", this.isDeviceAdded)
            result.putBoolean("isChild", this.isChild)
            return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
            val result = SavedStateHandle()
            result.set("isDeviceAdded", this.isDeviceAdded)
            result.set("isChild", this.isChild)
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): GettingStartedFragmentArgs {
                bundle.setClassLoader(GettingStartedFragmentArgs::class.java.classLoader)
                val _isDeviceAdded : Boolean
                // Only presence is checked because getBoolean returns a primitive; a key that
                // holds a non-boolean value also reads as false.
                if (bundle.containsKey("isDeviceAdded")) {
                    _isDeviceAdded = bundle.getBoolean("isDeviceAdded")
                } else {
                    _isDeviceAdded = false
                }
                val _isChild : Boolean
                if (bundle.containsKey("isChild")) {
                    _isChild = bundle.getBoolean("isChild")
                } else {
                    _isChild = false
                }
                return GettingStartedFragmentArgs(_isDeviceAdded, _isChild)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                    GettingStartedFragmentArgs {
                val _isDeviceAdded : Boolean?
                if (savedStateHandle.contains("isDeviceAdded")) {
                    // The handle stores boxed values, so a present key set to null is rejected
                    // with IllegalArgumentException rather than defaulted to false.
                    _isDeviceAdded = savedStateHandle["isDeviceAdded"]
                    if (_isDeviceAdded == null) {
                        throw IllegalArgumentException("Argument \"isDeviceAdded\" of type boolean does not support null values")
                    }
                } else {
                    _isDeviceAdded = false
                }
                val _isChild : Boolean?
                if (savedStateHandle.contains("isChild")) {
                    _isChild = savedStateHandle["isChild"]
                    if (_isChild == null) {
                        throw IllegalArgumentException("Argument \"isChild\" of type boolean does not support null values")
                    }
                } else {
                    _isChild = false
                }
                // The order matches the constructor, isDeviceAdded first and then isChild; both
                // are Boolean, so swapping them would still compile.
                return GettingStartedFragmentArgs(_isDeviceAdded, _isChild)
            }
        }
    }
