/*
 * Builds navigation directions from the web monitoring screen; its one action targets the search
 * keyword screen and passes no arguments.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

/**
 * The private constructor blocks instances, so callers use only the companion function.
 */
class WebMonitoringFragmentDirections private constructor() {
    companion object {
        fun actionNavigationWebMonitoringFragmentToNavigationYoutubeSearchKeywordFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_navigation_web_monitoring_fragment_to_navigation_youtube_search_keyword_fragment)
        }
    }
}
