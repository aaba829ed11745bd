/*
 * Holds the arguments for the phone-editing screen: a required first-login flag and an optional
 * parent record. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each pair writes and reads the same two keys, "is_parent_first_time_login"
 * and "parentDetail", so any key renamed on one side must be renamed on the other. The parent
 * record is written as Parcelable or Serializable, depending on which interface its class
 * implements, which is checked at run time.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elrilin.app.home.parent.settings.model.ResultParentList
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * parentDetail defaults to null, so a missing "parentDetail" key on read gives an instance with no
 * parent record.
 */
data class EditPhoneFragmentArgs(
    val isParentFirstTimeLogin: Boolean, val parentDetail: ResultParentList? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        // Parcelable is checked first, so a class that implements both interfaces is written as
        // Parcelable. If it implements neither, the key is not written at all, and fromBundle then
        // reads the record back as null.
        if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result.putParcelable("parentDetail", this.parentDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result.putSerializable("parentDetail", this.parentDetail as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["is_parent_first_time_login"] = this.isParentFirstTimeLogin
        // This makes the same choice as toBundle, so both targets hold the record in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result["parentDetail"] = this.parentDetail as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result["parentDetail"] = this.parentDetail as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhoneFragmentArgs {
            // Use this class's loader so parcelable arguments can be read back
            bundle.classLoader = EditPhoneFragmentArgs::class.java.classLoader
            val __isParentFirstTimeLogin : Boolean
            // The flag has no default, so a missing key throws instead of quietly becoming false,
            // which is what getBoolean would return for an absent key.
            if (bundle.containsKey("is_parent_first_time_login")) {
                __isParentFirstTimeLogin = bundle.getBoolean("is_parent_first_time_login")
            } else {
                throw IllegalArgumentException("Required argument \"is_parent_first_time_login\" is missing and does not have an android:defaultValue")
            }

            val parentDetail: ResultParentList?
            if (bundle.containsKey("parentDetail")) {
                // Reading back with get and a cast works for either storage form. The class check
                // only rejects a type that could never have been stored.
                if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java) || Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
                    parentDetail = bundle.get("parentDetail") as ResultParentList?
                } else {
                    throw UnsupportedOperationException(
                        ResultParentList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key is treated the same as a stored null.
                parentDetail = null
            }
            return EditPhoneFragmentArgs(isParentFirstTimeLogin = __isParentFirstTimeLogin, parentDetail = parentDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhoneFragmentArgs {
            val _isParentFirstTimeLogin : Boolean?
            if (savedStateHandle.contains("is_parent_first_time_login")) {
                _isParentFirstTimeLogin = savedStateHandle.get<Boolean>("is_parent_first_time_login")
                // A key that is present but holds null is rejected, because the flag is a non-null
                // Boolean. fromBundle has no matching check.
                if (_isParentFirstTimeLogin == null) {
                    throw IllegalArgumentException("Argument \"is_parent_first_time_login\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"is_parent_first_time_login\" is missing and does not have an android:defaultValue")
            }
            val _parentDetail: ResultParentList?
            if (savedStateHandle.contains("parentDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java) || Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
                    _parentDetail = savedStateHandle.get<ResultParentList?>("parentDetail")
                } else {
                    throw UnsupportedOperationException(
                        ResultParentList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                _parentDetail = null
            }
            // The flag is non-null here because every path above that could leave it null throws.
            return EditPhoneFragmentArgs(isParentFirstTimeLogin = _isParentFirstTimeLogin, parentDetail = _parentDetail)
        }
    }
}
