/*
 * Holds the screen's navigation arguments: a required kidId and a kidData string that defaults to
 * empty. It converts them to a Bundle or a SavedStateHandle and back, using the same key names in
 * both directions. The readers throw on a missing kidId or a null value, and an absent kidData
 * becomes empty.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KidScreenTimeFragmentArgs(
    public val kidId: Int,
    public val kidData: String = ""
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("kidId", this.kidId)
        result.putString("kidData", this.kidData)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["kidId"] = this.kidId
        result["kidData"] = this.kidData
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): KidScreenTimeFragmentArgs {
            // The class loader is set before reading so the Bundle can unpack its values with this
            // app's classes.
            bundle.setClassLoader(KidScreenTimeFragmentArgs::class.java.classLoader)
            val __kidId : Int
            // A missing kidId throws IllegalArgumentException because it has no default, whereas
            // getInt alone would return 0.
            if (bundle.containsKey("kidId")) {
                __kidId = bundle.getInt("kidId")
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __kidData : String?
            if (bundle.containsKey("kidData")) {
                __kidData = bundle.getString("kidData")
                if (__kidData == null) {
                    throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
                }
            } else {
                __kidData = ""
            }
            return KidScreenTimeFragmentArgs(__kidId, __kidData)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KidScreenTimeFragmentArgs {
            val __kidId : Int?
            if (savedStateHandle.contains("kidId")) {
                // Unlike an int read from a Bundle, a SavedStateHandle can hold null under kidId,
                // so that case is rejected separately.
                __kidId = savedStateHandle.get<Int?>("kidId")
                if (__kidId == null) {
                    throw IllegalArgumentException("Argument \"kidId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __kidData : String?
            if (savedStateHandle.contains("kidData")) {
                __kidData = savedStateHandle.get<String?>("kidData")
                if (__kidData == null) {
                    throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null valu" +
                            "e")
                }
            } else {
                __kidData = ""
            }
            return KidScreenTimeFragmentArgs(__kidId, __kidData)
        }
    }
}
