/*
 * Describes the single navigation action from the locate-family screen to the child location
 * history screen, pairing the action id with an argument Bundle. The outer class has a private
 * constructor and is reached only through its companion factory, which wraps the three optional
 * arguments in the nested data class. The Bundle reuses the keys kidChildData, kidData and
 * kidDeviceList from LocateFamilyFragmentArgs but has no fromLocation entry.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import java.io.Serializable

class LocateFamilyFragmentDirections private constructor() {
    /**
     * All three arguments default to null, and because this is a data class, two directions with
     * equal arguments compare equal.
     */
    data class ActionViewChildLocationHistoryFragment(val kidChildData: ChildLocationData? = null,val kidData: ResultKidList? = null,val kidDeviceList: ChildDeviceList? = null) : NavDirections {
        override val actionId: Int = R.id.actionViewChildLocationHistoryFragment

        /**
         * Rebuilt on every access rather than stored. Each object argument goes in as Parcelable
         * if its class implements Parcelable, else as Serializable, else is left out, and a null
         * argument still puts its key with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
                    result.putParcelable("kidChildData", this.kidChildData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChildLocationData::class.java)) {
                    result.putSerializable("kidChildData", this.kidChildData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
                    result.putParcelable("kidData", this.kidData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
                    result.putSerializable("kidData", this.kidData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
                    result.putParcelable("kidDeviceList", this.kidDeviceList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChildDeviceList::class.java)) {
                    result.putSerializable("kidDeviceList", this.kidDeviceList as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * The declared return type is NavDirections, so callers see only actionId and arguments.
         * Calling it with no parameters gives a Bundle with the three keys each mapped to null.
         */
        fun actionViewChildLocationHistoryFragment(kidChildData: ChildLocationData? = null, kidData: ResultKidList? = null, kidDeviceList: ChildDeviceList? = null): NavDirections =
			ActionViewChildLocationHistoryFragment(kidChildData, kidData,kidDeviceList)
    }
}
