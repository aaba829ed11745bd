/*
 * Carries a single flag, isFromSetupWizard, for the keystrokes monitoring screen and converts it
 * to and from a Bundle or a SavedStateHandle under that one key. An absent key reads as false in
 * both readers, matching the constructor default.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KeystrokesMonitoringFragmentArgs(
        val isFromSetupWizard: Boolean = false
    ) : NavArgs {
        fun toBundle(): Bundle {
            val result = Bundle()
            result.putBoolean("isFromSetupWizard", this.isFromSetupWizard)
            return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
            val result = SavedStateHandle()
            result.set("isFromSetupWizard", this.isFromSetupWizard)
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): KeystrokesMonitoringFragmentArgs {
                // Set before the read so that values unparcelled from the bundle resolve against
                // this class's loader.
                bundle.setClassLoader(KeystrokesMonitoringFragmentArgs::class.java.classLoader)
                val _isFromSetupWizard : Boolean
                if (bundle.containsKey("isFromSetupWizard")) {
                    _isFromSetupWizard = bundle.getBoolean("isFromSetupWizard")
                } else {
                    _isFromSetupWizard = false
                }
                return KeystrokesMonitoringFragmentArgs(_isFromSetupWizard)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                    KeystrokesMonitoringFragmentArgs {
                val _isFromSetupWizard : Boolean?
                if (savedStateHandle.contains("isFromSetupWizard")) {
                    _isFromSetupWizard = savedStateHandle["isFromSetupWizard"]
                    // A present key holding null is rejected instead of defaulted, so
                    // toSavedStateHandle followed by fromSavedStateHandle returns the same value,
                    // while a handle set to null by hand throws.
                    if (_isFromSetupWizard == null) {
                        throw IllegalArgumentException("Argument \"isFromSetupWizard\" of type boolean does not support null values")
                    }
                } else {
                    _isFromSetupWizard = false
                }
                return KeystrokesMonitoringFragmentArgs(_isFromSetupWizard)
            }
        }
    }
