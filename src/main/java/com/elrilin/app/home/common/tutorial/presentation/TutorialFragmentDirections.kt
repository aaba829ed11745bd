/*
 * Builds navigation actions from the tutorial screen: one to the add-child destination with no
 * arguments, and one to the child-location destination carrying an optional ResultKidList.
 */
package com.elrilin.app.home.common.tutorial.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import java.io.Serializable

class TutorialFragmentDirections private constructor() {
    data class ActionChildLocationFragment(
        val kidData: ResultKidList? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionChildLocationFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // kidData is written as a Parcelable or as a Serializable depending on which
                // interface ResultKidList implements, and if it implements neither, the Bundle
                // stays empty. A null kidData is still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
                    result.putParcelable("kidData", this.kidData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
                    result.putSerializable("kidData", this.kidData as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionTutorialToAddChild(): NavDirections =
                ActionOnlyNavDirections(R.id.action_tutorial_to_add_child)

        fun actionChildLocationFragment(kidData: ResultKidList? = null):
                NavDirections = ActionChildLocationFragment(kidData)
    }
}
