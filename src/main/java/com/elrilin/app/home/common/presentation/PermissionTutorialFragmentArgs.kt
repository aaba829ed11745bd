/*
 * Carries one string argument, permissionTutorialData, for a navigation destination and converts
 * it to and from a Bundle or a SavedStateHandle under the same key. The to-methods write the field
 * as it is. The from-methods read it back, fall back to the empty string when the key is absent,
 * and throw IllegalArgumentException when the key is present but holds null. A round trip through
 * either container gives back an equal data object, since equality rests on the single property.
 */
package com.elrilin.app.home.common.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PermissionTutorialFragmentArgs(
    val permissionTutorialData: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("permissionTutorialData", this.permissionTutorialData)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["permissionTutorialData"] = this.permissionTutorialData
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionTutorialFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(PermissionTutorialFragmentArgs::class.java.classLoader)
            val __permissionTutorialData : String?
            if (bundle.containsKey("permissionTutorialData")) {
                __permissionTutorialData = bundle.getString("permissionTutorialData")
                // A key that is present with a null value is rejected rather than defaulted; only
                // a missing key gets the empty-string default.
                if (__permissionTutorialData == null) {
                  throw IllegalArgumentException("Argument \"permissionTutorialData\" is marked as non-null but was passed a null value.")
                }
            } else {
                __permissionTutorialData = ""
            }
            return PermissionTutorialFragmentArgs(__permissionTutorialData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionTutorialFragmentArgs {
            val __permissionTutorialData : String?
            if (savedStateHandle.contains("permissionTutorialData")) {
                // The handle's indexer returns the stored value typed as String?, and a
                // present-but-null value throws, the same as in fromBundle.
                __permissionTutorialData = savedStateHandle["permissionTutorialData"]
                if (__permissionTutorialData == null) {
                  throw IllegalArgumentException("Argument \"permissionTutorialData\" is marked as non-null but was passed a null value")
                }
            } else {
                __permissionTutorialData = ""
            }
            return PermissionTutorialFragmentArgs(__permissionTutorialData)
        }
    }
}
