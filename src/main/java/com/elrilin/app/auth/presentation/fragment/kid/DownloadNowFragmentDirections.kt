/*
 * Builds NavDirections for the two navigation actions that leave the download screen. Each wraps
 * one action id from R and carries no arguments.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class DownloadNowFragmentDirections {
    companion object {
        fun actionDownloadNowToChildLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_download_now_to_child_login)
        fun actionDownloadNowToSetupParentsDevice2Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_download_now_to_setup_parents_device2_fragment)
    }
}
