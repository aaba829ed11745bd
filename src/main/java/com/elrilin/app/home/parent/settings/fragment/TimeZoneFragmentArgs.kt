/*
 * Holds the time zone screen's navigation arguments: a required first-login flag plus an optional
 * country list and parent detail. toBundle and toSavedStateHandle write them, and fromBundle and
 * fromSavedStateHandle read them back, so both directions must use the same keys. The flag is
 * stored under "is_parent_first_time_login", not under its property name. Each object argument is
 * stored as Parcelable or Serializable, chosen at run time by checking which interface its class
 * implements. Reading fails when the flag is absent, while a missing object becomes null.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elrilin.app.apiclient.domain.model.common.CountryListArray
import com.elrilin.app.home.parent.settings.model.ResultParentList
import java.io.Serializable

data class TimeZoneFragmentArgs(
    val isParentFirstTimeLogin: Boolean,
    val countryList: CountryListArray? = null,
    val parentDetail: ResultParentList? = null
) : NavArgs {
    /**
     * Each object is written as Parcelable first, falling back to Serializable; if its class
     * implements neither, that key is left out of the bundle, and fromBundle then reads it back as
     * null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java)) {
            result.putParcelable("countryList", this.countryList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
            result.putSerializable("countryList", this.countryList as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result.putParcelable("parentDetail", this.parentDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result.putSerializable("parentDetail", this.parentDetail as Serializable?)
        }
        // Any reader must use this same literal key, because it differs from the property name.
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        return result
    }

    /**
     * Mirrors toBundle key for key, with the same Parcelable-then-Serializable choice and the same
     * omission when neither interface applies.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java)) {
            result.set("countryList", this.countryList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
            result.set("countryList", this.countryList as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result.set("parentDetail", this.parentDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result.set("parentDetail", this.parentDetail as Serializable?)
        }
        result.set("is_parent_first_time_login", this.isParentFirstTimeLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeZoneFragmentArgs {
            // The loader is set before get() so that the app's own Parcelable or Serializable
            // classes can be restored from the bundle.
            bundle.setClassLoader(TimeZoneFragmentArgs::class.java.classLoader)
            val __countryList: CountryListArray?
            if (bundle.containsKey("countryList")) {
                // The interface check is repeated on read: a present key whose class is neither
                // Parcelable nor Serializable throws rather than being cast.
                if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java) ||
                        Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
                    // The stored value may be null, because toBundle writes null for a null
                    // property; the nullable cast lets that through.
                    __countryList = bundle.get("countryList") as CountryListArray?
                } else {
                    throw UnsupportedOperationException("${CountryListArray::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, the declared default.
                __countryList = null
            }
            val __parentDetail: ResultParentList?
            if (bundle.containsKey("parentDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
                    __parentDetail = bundle.get("parentDetail") as ResultParentList?
                } else {
                    throw UnsupportedOperationException("${ResultParentList::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __parentDetail = null
            }
            // The explicit containsKey check is needed because getBoolean alone would return false
            // for a missing key and hide the absence of this required flag; the check also runs
            // only after both objects have been read.
            if (bundle.containsKey("is_parent_first_time_login")) {
                val __parentFirstTimeLogin = bundle.getBoolean("is_parent_first_time_login")
                return TimeZoneFragmentArgs(__parentFirstTimeLogin, __countryList,
                        __parentDetail)
            } else {
                throw IllegalArgumentException("Required argument \"is_parent_first_time_login\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeZoneFragmentArgs {
            // Follows the same rules as fromBundle, but the values come straight from the handle
            // with no class loader step.
            val __countryList : CountryListArray? = if (savedStateHandle.contains("countryList")) {
                if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java) ||
                        Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
                    // Returns whatever was stored, including null when toSavedStateHandle set a
                    // null property.
                    savedStateHandle["countryList"]
                } else {
                    throw UnsupportedOperationException("${CountryListArray::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __parentDetail : ResultParentList? = if (savedStateHandle.contains("parentDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
                    savedStateHandle["parentDetail"]
                } else {
                    throw UnsupportedOperationException("${ResultParentList::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            if (savedStateHandle.contains("is_parent_first_time_login")) {
                // A present key can hold null here, so null is rejected explicitly; a non-Boolean
                // value would instead fail this cast with a ClassCastException.
                val __parentFirstTimeLogin = savedStateHandle["is_parent_first_time_login"] as
                        Boolean?
                if (__parentFirstTimeLogin == null) {
                    throw IllegalArgumentException("Argument \"is_parent_first_time_login\" of type boolean does not support null values")
                }
                return TimeZoneFragmentArgs(__parentFirstTimeLogin, __countryList,
                        __parentDetail)
            } else {
                throw IllegalArgumentException("Required argument \"is_parent_first_time_login\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
