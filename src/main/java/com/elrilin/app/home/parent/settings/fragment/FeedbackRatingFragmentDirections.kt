/*
 * Provides one argument-free navigation action by its fixed id; the private constructor leaves the
 * companion factory as the only entry point.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class FeedbackRatingFragmentDirections private constructor() {
    companion object {
        fun actionAddChildToAddDevice(): NavDirections =
            ActionOnlyNavDirections(R.id.action_add_child_to_add_device)

    }
}
