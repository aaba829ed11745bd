/*
 * Moves the arguments for a change-country screen between a typed Kotlin object and Android's two
 * navigation key-value containers, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each property under a fixed string key. fromBundle and
 * fromSavedStateHandle read those keys back, supply defaults for the optional ones, and throw when
 * the required login flag is missing. All four methods must use identical key strings, so renaming
 * a key means changing it in every method.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elrilin.app.apiclient.domain.model.common.CountryListArray
import com.elrilin.app.home.parent.settings.model.ResultParentList
import java.io.Serializable

/**
 * isParentFirstTimeLogin is the only constructor parameter without a default, which matches the
 * readers treating it as the sole required key.
 */
data class ChangeCountryFragmentArgs(
    val isParentFirstTimeLogin: Boolean,
    val countryList: CountryListArray? = null,
    val parentDetail: ResultParentList? = null,
    val sosType : Int = 0,
    val fromType : Int = 0,
    val navigationSource : String = "",
    val countryId : String = ""
) : NavArgs {
    /**
     * For each model type, the isAssignableFrom checks decide whether it is stored as a Parcelable
     * or a Serializable. If the type is neither, the key is not written at all, and fromBundle
     * then produces null for it.
     */
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java)) {
            result.putParcelable("countryList", this.countryList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
            // The safe cast means a non-Serializable value would be stored as null rather than
            // throwing, while the Parcelable branch above casts directly because its type check
            // already passed.
            result.putSerializable("countryList", this.countryList as? Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result.putParcelable("parentDetail", this.parentDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
            result.putSerializable("parentDetail", this.parentDetail as? Serializable?)
        }
        // The key is snake_case rather than the property name, so every reader must use this exact
        // spelling.
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        result.putInt("sosType", this.sosType)
        result.putInt("fromType", this.fromType)
        // Both strings are non-null, so these keys are always present with a value, and the
        // readers' null checks never fire for a bundle built here.
        result.putString("navigationSource", this.navigationSource)
        result.putString("countryId", this.countryId)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable choice, but
     * stores values through the handle's untyped set.
     */
    @Suppress("CHECKRESULT")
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
        result.set("sosType", this.sosType)
        result.set("fromType", this.fromType)
        result.set("navigationSource", this.navigationSource)
        result.set("countryId", this.countryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeCountryFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable or
            // Serializable model classes. Without it, reading them can fail with
            // ClassNotFoundException.
            bundle.setClassLoader(ChangeCountryFragmentArgs::class.java.classLoader)
            val __countryList : CountryListArray?
            if (bundle.containsKey("countryList")) {
                // The type check runs only when the key exists. A present value whose class is
                // neither Parcelable nor Serializable ends in UnsupportedOperationException
                // instead of null.
                if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java) ||
                        Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
                    // The cast to a nullable type lets a stored null pass through as null.
                    __countryList = bundle.get("countryList") as CountryListArray?
                } else {
                    throw UnsupportedOperationException(CountryListArray::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __countryList = null
            }
            val __parentDetail : ResultParentList?
            if (bundle.containsKey("parentDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
                    __parentDetail = bundle.get("parentDetail") as ResultParentList?
                } else {
                    throw UnsupportedOperationException(ResultParentList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __parentDetail = null
            }
            // This is the only key whose absence is an error. The other primitives and strings
            // fall back to defaults.
            if (!bundle.containsKey("is_parent_first_time_login")) {
                throw IllegalArgumentException("Required argument \"is_parent_first_time_login\" is missing and does not have an android:defaultValue")
            }
            val __parentFirstTimeLogin = bundle.getBoolean("is_parent_first_time_login")
            // A missing key yields 0. For example, a bundle holding only the login flag produces
            // sosType 0, fromType 0, and empty navigationSource and countryId.
            val __sosType = if (bundle.containsKey("sosType")){bundle.getInt("sosType")} else {0}

            val __fromType = if (bundle.containsKey("fromType")){bundle.getInt("fromType")} else {0}

            // The two string cases are handled differently: a missing key gives an empty string,
            // but a key present with a null value throws IllegalArgumentException.
            val __navigationSource = if (bundle.containsKey("navigationSource")){bundle.getString("navigationSource") ?: throw java.lang.IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.")} else {""
            }

            val __countryId = if (bundle.containsKey("countryId")) {bundle.getString("countryId") ?: throw java.lang.IllegalArgumentException("Argument \"countryId\" is marked as non-null but was passed a null value.") } else {""}
            // Arguments are positional and must follow the constructor order, with the login flag
            // first.
            return ChangeCountryFragmentArgs(__parentFirstTimeLogin, __countryList, __parentDetail,__sosType,__fromType,__navigationSource,__countryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeCountryFragmentArgs {
            val __countryList : CountryListArray?
            if (savedStateHandle.contains("countryList")) {
                if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java) ||
                        Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
                    __countryList = savedStateHandle.get<CountryListArray?>("countryList")
                } else {
                    throw UnsupportedOperationException(CountryListArray::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __countryList = null
            }
            val __parentDetail : ResultParentList?
            if (savedStateHandle.contains("parentDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
                    __parentDetail = savedStateHandle.get<ResultParentList?>("parentDetail")
                } else {
                    throw UnsupportedOperationException(ResultParentList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __parentDetail = null
            }
            if (!savedStateHandle.contains("is_parent_first_time_login")) {
                throw IllegalArgumentException("Required argument \"is_parent_first_time_login\" is missing and does not have an android:defaultValue")
            }
            // The handle returns a nullable Boolean, so a stored null throws here, whereas
            // Bundle.getBoolean would have returned false.
            val __parentFirstTimeLogin = savedStateHandle.get<Boolean?>("is_parent_first_time_login")
                    ?: throw IllegalArgumentException("Argument \"is_parent_first_time_login\" of type boolean does not support null values")

            // A present-but-null Int throws here. In fromBundle, getInt would silently return 0
            // for the same case, so the two readers can disagree on malformed input.
            val __sosType = if (savedStateHandle.contains("sosType")){savedStateHandle.get<Int>("sosType") ?: throw java.lang.IllegalArgumentException("Argument \"sosType\" of type integer does not support null values")} else {0}

            val __fromType = if (savedStateHandle.contains("fromType")){savedStateHandle.get<Int>("fromType") ?: throw java.lang.IllegalArgumentException("Argument \"fromType\" of type integer does not support null values")} else {0}

            val __navigationSource = if (savedStateHandle.contains("navigationSource")){savedStateHandle.get<String?>("navigationSource") ?: throw java.lang.IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value")} else {""
            }
            // As with navigationSource, only an absent key defaults to an empty string, and an
            // explicit null is rejected.
            val __countryId = if (savedStateHandle.contains("countryId")){savedStateHandle.get<String?>("countryId") ?: throw java.lang.IllegalArgumentException("Argument \"countryId\" is marked as non-null but was passed a null value")} else {""
            }
            return ChangeCountryFragmentArgs(__parentFirstTimeLogin, __countryList, __parentDetail,__sosType, __fromType, __navigationSource, __countryId)
        }
    }
}
