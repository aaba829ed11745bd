/*
 * Holds the navigation arguments for the terms and privacy policy screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "title" and "isTermsAndCondition". Both
 * arguments have defaults, so either key may be absent when reading them back.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TermsAndConditionFragmentArgs(
    val title: String = "true",
    val isTermsAndCondition: Boolean = true
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so fromBundle(args.toBundle()) gives an object
     * equal to args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putBoolean("isTermsAndCondition", this.isTermsAndCondition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["isTermsAndCondition"] = this.isTermsAndCondition
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionFragmentArgs {
            // The class loader is set before any value is read so the bundle can unparcel its
            // contents with this app's classes.
            bundle.classLoader = TermsAndConditionFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = "true"
            }
            val __isTermsAndCondition : Boolean
            // A missing flag defaults to true; Bundle.getBoolean returns a primitive, so there is
            // no null case to check on this path.
            if (bundle.containsKey("isTermsAndCondition")) {
                __isTermsAndCondition = bundle.getBoolean("isTermsAndCondition")
            } else {
                __isTermsAndCondition = true
            }
            return TermsAndConditionFragmentArgs(__title, __isTermsAndCondition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TermsAndConditionFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get<String?>("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = "true"
            }
            // Unlike the Bundle path, a SavedStateHandle can hold a null Boolean, so a flag that
            // is present but null throws here.
            val __isTermsAndCondition : Boolean?
            if (savedStateHandle.contains("isTermsAndCondition")) {
                __isTermsAndCondition = savedStateHandle.get<Boolean?>("isTermsAndCondition")
                if (__isTermsAndCondition == null) {
                    throw IllegalArgumentException("Argument \"isTermsAndCondition\" of type boolean does not support null values")
                }
            } else {
                __isTermsAndCondition = true
            }
            return TermsAndConditionFragmentArgs(__title, __isTermsAndCondition)
        }
    }
}
