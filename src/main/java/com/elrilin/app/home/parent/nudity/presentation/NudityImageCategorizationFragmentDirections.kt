/*
 * Builds the argument-free navigation action that leads from this screen to the text detection
 * screen.
 */
package com.elrilin.app.home.parent.nudity.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class NudityImageCategorizationFragmentDirections private constructor() {
    companion object {
        fun actionNudityToDetectText(): NavDirections = ActionOnlyNavDirections(
            R.id.action_nudity_to_detect_text        )
    }
}
