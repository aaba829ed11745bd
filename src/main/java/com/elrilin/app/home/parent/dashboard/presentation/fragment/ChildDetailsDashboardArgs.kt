/*
 * Carries a single kidData string between navigation destinations, writing it to and reading it
 * from a Bundle or a SavedStateHandle under the same "kidData" key. Both readers fall back to an
 * empty string when the key is absent. Both throw IllegalArgumentException when the key is present
 * but holds null, so a constructed instance always holds a non-null string.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChildDetailsDashboardArgs(
    val kidData: String = ""
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("kidData", this@ChildDetailsDashboardArgs.kidData)
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("kidData", this@ChildDetailsDashboardArgs.kidData)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildDetailsDashboardArgs {
            bundle.setClassLoader(ChildDetailsDashboardArgs::class.java.classLoader)
            val __kidData : String?
            if (bundle.containsKey("kidData")) {
                __kidData = bundle.getString("kidData")
                if (__kidData == null) {
                    throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is not an error: for example, an empty Bundle yields
                // ChildDetailsDashboardArgs(kidData = "").
                __kidData = ""
            }
            return ChildDetailsDashboardArgs(kidData = __kidData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChildDetailsDashboardArgs
                {
          val __kidData : String?
            if (savedStateHandle.contains("kidData")) {
      __kidData = savedStateHandle["kidData"]
          if (__kidData == null) {
              throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    // This is the same fallback as fromBundle, so both readers agree on the
                    // default for a missing key.
                    __kidData = ""
                }
                return ChildDetailsDashboardArgs(kidData = __kidData)
            }
        }
    }
