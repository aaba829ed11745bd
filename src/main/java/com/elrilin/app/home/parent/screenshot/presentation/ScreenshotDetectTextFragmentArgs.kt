/*
 * Carries the optional ResultScreenshotResponse for the screenshot detect text screen and moves it
 * in and out of a Bundle or a SavedStateHandle under the key "data". The writers store it as
 * Parcelable when the class implements that interface, otherwise as Serializable. The readers give
 * null data when the key is absent. Writers and readers must keep the same key for the value to
 * survive a round trip.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import java.io.Serializable

/**
 * Navigation arguments for the screenshot detect text screen.
 */
data class ScreenshotDetectTextFragmentArgs(
    val data: ResultScreenshotResponse? = null,
) : NavArgs {
    /**
     * The type check is made on the class, not on the value, so a null data is still written under
     * "data". If the class is neither Parcelable nor Serializable, nothing is written, and reading
     * it back yields null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = this.let { args ->
        Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)) {
                putParcelable("data", args.data as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)) {
                putSerializable("data", args.data as Serializable?)
            }
        }
    }

    /**
     * Mirrors toBundle for a SavedStateHandle and chooses the value's form by the same class
     * check.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = this.let { args ->
        SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)) {
                set("data", args.data as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)) {
                set("data", args.data as Serializable?)
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScreenshotDetectTextFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild app classes
            // such as ResultScreenshotResponse.
            bundle.classLoader = ScreenshotDetectTextFragmentArgs::class.java.classLoader
            val __data: ResultScreenshotResponse? = when {
                // A present key holding null gives null data, just as an absent key does. A stored
                // value of another type makes the cast throw ClassCastException.
                bundle.containsKey("data") -> run {
                    if (Parcelable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)
                    ) {
                        bundle["data"] as ResultScreenshotResponse?
                    } else {
                        throw UnsupportedOperationException(
                            ResultScreenshotResponse::class.java.name + " must implement Parcelable or Serializable " +
                                    "or must be an Enum."
                        )
                    }
                }

                else -> null
            }

            return ScreenshotDetectTextFragmentArgs(
                __data
            )
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenshotDetectTextFragmentArgs {
            val __data: ResultScreenshotResponse? = when {
                // An absent key gives null data; a present key gives the stored value read through
                // get.
                savedStateHandle.contains("data") -> run {
                    if (Parcelable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)
                    ) {
                        savedStateHandle.get<ResultScreenshotResponse>("data")
                    } else {
                        throw UnsupportedOperationException(
                            ResultScreenshotResponse::class.java.name + " must implement Parcelable or Serializable " +
                                    "or must be an Enum."
                        )
                    }
                }

                else -> null
            }

            return ScreenshotDetectTextFragmentArgs(
                __data
            )
        }
    }
}
