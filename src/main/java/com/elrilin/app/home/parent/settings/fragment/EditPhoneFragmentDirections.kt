/*
 * Builds the navigation request from the phone-editing screen to the country screen. The factory
 * fills in defaults and returns an ActionAddCountryFragment, whose arguments getter packs every
 * field into a Bundle under fixed keys. Those keys and the action id must match what the
 * destination reads. The country list and the parent record are stored as Parcelable or
 * Serializable using the same run-time interface check as the argument class.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CountryListArray
import com.elrilin.app.home.parent.settings.model.ResultParentList
import java.io.Serializable

class EditPhoneFragmentDirections private constructor() {
    companion object {
        /**
         * Only the first-login flag is required. For example, calling it with just true sends null
         * list and parent, sosType 0, fromType 0 and empty strings.
         */
        fun actionAddCountryFragment(
            isParentFirstTimeLogin: Boolean,
            countryList: CountryListArray? = null,
            parentDetail: ResultParentList?=null,
            sosType: Int = 0,
            fromType: Int = 0,
            navigationSource: String =  "",
            countryId: String =  ""
        ): NavDirections {
            return ActionAddCountryFragment(
                isParentFirstTimeLogin,
                countryList,
                parentDetail,
                sosType,
                fromType,
                navigationSource,
                countryId,
            )
        }
    }

    data class ActionAddCountryFragment(
        val isParentFirstTimeLogin: Boolean,
        val countryList: CountryListArray?,
        val parentDetail: ResultParentList?,
        val sosType: Int,
        val fromType: Int,
        val navigationSource: String,
        val countryId: String
    ) : NavDirections {
        /**
         * This is the fixed navigation action id that the NavController resolves when this request
         * is navigated.
         */
        override val actionId: Int = R.id.action_add_country_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A class that implements neither interface has its key left out entirely.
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
                // Primitive and string fields are always written, defaults included, so the
                // destination sees 0 or "" rather than a missing key.
                result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
                result.putInt("sosType", this.sosType)
                result.putInt("fromType", this.fromType)
                result.putString("navigationSource", this.navigationSource)
                result.putString("countryId", this.countryId)
                return result
            }
    }
}
