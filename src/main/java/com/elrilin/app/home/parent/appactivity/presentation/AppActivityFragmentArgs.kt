/*
 * Carries the two navigation arguments of the app activity screen, a required integer kidId and a
 * createdDate string that defaults to empty, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "kidId" and "createdDate". The to-methods always write both
 * values, while the from-methods read them back, throw IllegalArgumentException when kidId is
 * absent or a present value is null, and use the empty default when createdDate is absent.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppActivityFragmentArgs(
    val kidId: Int,
    val createdDate: String = "",
) : NavArgs {
    /**
     * The key names written here must match the ones fromBundle reads, or a round trip fails on
     * the missing kidId.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("kidId", this.kidId)
        result.putString("createdDate", this.createdDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["kidId"] = this.kidId
        result["createdDate"] = this.createdDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppActivityFragmentArgs {
            bundle.setClassLoader(AppActivityFragmentArgs::class.java.classLoader)
            val `__kidId`: Int
            // kidId has no default, so a missing key is rejected instead of silently becoming the
            // 0 that getInt would return.
            if (bundle.containsKey("kidId")) {
                `__kidId` = bundle.getInt("kidId")
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val `__createdDate`: String?
            if (bundle.containsKey("createdDate")) {
                `__createdDate` = bundle.getString("createdDate")
                // A key that is present but holds null is an error; only an absent key falls back
                // to the empty string.
                if (`__createdDate` == null) {
                    throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                `__createdDate` = ""
            }
            return AppActivityFragmentArgs(kidId = `__kidId`, createdDate = `__createdDate`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppActivityFragmentArgs {
            // The handle stores untyped values, so kidId is read as a nullable Int and a stored
            // null is rejected separately from a missing key.
            val `__kidId`: Int?
            if (savedStateHandle.contains("kidId")) {
                `__kidId` = savedStateHandle["kidId"]
                if (`__kidId` == null) {
                    throw IllegalArgumentException("Argument \"kidId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val `__createdDate`: String?
            if (savedStateHandle.contains("createdDate")) {
                `__createdDate` = savedStateHandle["createdDate"]
                if (`__createdDate` == null) {
                    throw IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same fallback as fromBundle, so both sources give equal results for an absent
                // createdDate.
                `__createdDate` = ""
            }
            return AppActivityFragmentArgs(kidId = `__kidId`, createdDate = `__createdDate`)
        }
    }
}
