/*
 * Provides the single navigation action from the SOS rule screen to the add-country screen. The
 * factory fills a private data class whose arguments getter writes all seven values into a new
 * Bundle on each read. Only isParentFirstTimeLogin must be passed, and the rest default to null, 0
 * or an empty string.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CountryListArray
import com.elrilin.app.home.parent.settings.model.ResultParentList
import java.io.Serializable

class SosRuleFragmentDirections private constructor() {
  private data class ActionAddCountryFragment(
    public val isParentFirstTimeLogin: Boolean,
    public val countryList: CountryListArray? = null,
    public val parentDetail: ResultParentList? = null,
    public val sosType: Int = 0,
    public val fromType: Int = 0,
    public val navigationSource: String = "",
    public val countryId: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_country_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // countryList and parentDetail are stored as Parcelable or Serializable, depending on what
        // their types implement. A null value is still written under its key, and a type that
        // implements neither is left out.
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
        // The Bundle key here is the snake-case is_parent_first_time_login, not the property name,
        // so the receiving screen must read that key.
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        result.putInt("sosType", this.sosType)
        result.putInt("fromType", this.fromType)
        result.putString("navigationSource", this.navigationSource)
        result.putString("countryId", this.countryId)
        return result
      }
  }

  public companion object {
    public fun actionAddCountryFragment(
      isParentFirstTimeLogin: Boolean,
      countryList: CountryListArray? = null,
      parentDetail: ResultParentList? = null,
      sosType: Int = 0,
      fromType: Int = 0,
      navigationSource: String = "",
      countryId: String = "",
    ): NavDirections = ActionAddCountryFragment(isParentFirstTimeLogin, countryList, parentDetail,
        sosType, fromType, navigationSource, countryId)
  }
}
