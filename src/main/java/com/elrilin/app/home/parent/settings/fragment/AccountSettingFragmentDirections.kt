/*
 * Builds the navigation requests that the account settings screen sends. Each companion factory
 * wraps its arguments in a NavDirections object: actionId picks a destination in the navigation
 * graph, and the arguments getter packs the fields into a Bundle under fixed string keys. Callers
 * pass the returned object to a NavController. The receiving destination must read the same keys
 * and types, so renaming a key or changing a type here breaks the hand-off. The delete action
 * carries no arguments, and every other action carries the first-login flag.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.CountryListArray
import com.elrilin.app.home.parent.settings.model.ResultParentList
import java.io.Serializable

/**
 * Holds only a companion object, so callers use the factories without creating an instance.
 */
class AccountSettingFragmentDirections {
  public companion object {
    /**
     * @return A [NavDirections] containing the action arguments.
     */
    public fun actionAddCountryFragment(isParentFirstTimeLogin: Boolean,
        countryList: CountryListArray? = null, parentDetail: ResultParentList? = null,
        sosType: Int = 0, fromType: Int = 0, navigationSource: String = "",
        countryId: String = ""): NavDirections =
        ActionAddCountryFragment(isParentFirstTimeLogin, countryList, parentDetail, sosType,
        fromType, navigationSource, countryId)

    /**
     * @return A [NavDirections] containing the action arguments.
     */
    public fun actionAddChangeMobileFragment(isParentFirstTimeLogin: Boolean,
        parentDetail: ResultParentList? = null): NavDirections =
        ActionAddChangeMobileFragment(isParentFirstTimeLogin, parentDetail)

    /**
     * @return A [NavDirections] containing the action arguments.
     */
    public fun actionAddChangePasswordFragment(isParentFirstTimeLogin: Boolean): NavDirections =
        ActionAddChangePasswordFragment(isParentFirstTimeLogin)

    /**
     * The delete destination takes no arguments, so ActionOnlyNavDirections is enough and supplies
     * an empty Bundle.
     */
    public fun actionAddDeleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_add_delete_fragment)

    /**
     * @return A [NavDirections] containing the action arguments.
     */
    public fun actionAddTimezoneFragment(isParentFirstTimeLogin: Boolean,
        countryList: CountryListArray? = null, parentDetail: ResultParentList? = null):
        NavDirections = ActionAddTimezoneFragment(isParentFirstTimeLogin, countryList, parentDetail)
  }

  /**
   * Keeps the values given to actionAddCountryFragment. As a data class, two requests with equal
   * fields compare equal; actionId is declared in the body, so it is not part of that comparison.
   */
  public data class ActionAddCountryFragment(
    public val isParentFirstTimeLogin: Boolean,
    public val countryList: CountryListArray? = null,
    public val parentDetail: ResultParentList? = null,
    public val sosType: Int = 0,
    public val fromType: Int = 0,
    public val navigationSource: String = "",
    public val countryId: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_add_country_fragment

    /**
     * Builds a fresh Bundle on each read, so a change to a returned Bundle does not reach this
     * object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        result.putString("countryId", this.countryId)
        // The branch depends on the ResultParentList class, not on the value, so a null
        // parentDetail is still stored under its key as null. If the class is neither Parcelable
        // nor Serializable, the key is left out entirely.
        if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java)) {
          result.putParcelable("parentDetail", this.parentDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
          result.putSerializable("parentDetail", this.parentDetail as Serializable?)
        }
        // Uses the same class-based choice for CountryListArray, so a null countryList is stored
        // as null or, if the type is neither kind, omitted.
        if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java)) {
          result.putParcelable("countryList", this.countryList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
          result.putSerializable("countryList", this.countryList as Serializable?)
        }
        // Example: actionAddCountryFragment(false, sosType = 2) puts sosType 2 and fromType 0
        // here, since any unspecified number falls back to its default of 0.
        result.putInt("fromType", this.fromType)
        result.putInt("sosType", this.sosType)
        result.putString("navigationSource", this.navigationSource)
        return result
      }
  }

  /**
   * Carries the first-login flag and the optional parent record to the change-mobile destination,
   * packed the same way as in ActionAddCountryFragment.
   */
  public data class ActionAddChangeMobileFragment(
    public val isParentFirstTimeLogin: Boolean,
    public val parentDetail: ResultParentList? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_add_change_mobile_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java)) {
          result.putParcelable("parentDetail", this.parentDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
          result.putSerializable("parentDetail", this.parentDetail as Serializable?)
        }
        return result
      }
  }

  /**
   * The only argument is the first-login flag, stored under the same key that the other actions
   * use.
   */
  public data class ActionAddChangePasswordFragment(
    public val isParentFirstTimeLogin: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_add_change_password_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        return result
      }
  }

  /**
   * Sends the same flag, parent and country entries as the country action, without sosType,
   * fromType, navigationSource or countryId.
   */
  public data class ActionAddTimezoneFragment(
    public val isParentFirstTimeLogin: Boolean,
    public val countryList: CountryListArray? = null,
    public val parentDetail: ResultParentList? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_add_timezone_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_parent_first_time_login", this.isParentFirstTimeLogin)
        if (Parcelable::class.java.isAssignableFrom(ResultParentList::class.java)) {
          result.putParcelable("parentDetail", this.parentDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultParentList::class.java)) {
          result.putSerializable("parentDetail", this.parentDetail as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CountryListArray::class.java)) {
          result.putParcelable("countryList", this.countryList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryListArray::class.java)) {
          result.putSerializable("countryList", this.countryList as Serializable?)
        }
        return result
      }
  }
}
