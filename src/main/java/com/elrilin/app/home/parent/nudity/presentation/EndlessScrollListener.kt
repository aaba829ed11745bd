/*
 * Links paging scroll events to the fragment. Each load-more request advances the fragment's page
 * number and fetches again with its current keyword and app filters.
 */
package com.elrilin.app.home.parent.nudity.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.utility.EndlessRecyclerOnScrollListener

/**
 * The layout manager must be a LinearLayoutManager, or the cast throws when the listener is
 * constructed.
 */
class EndlessScrollListener(
    private val fragment: NudityImageCategorizationFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessRecyclerOnScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) {
        // The page argument is ignored. pageNo is advanced before callApi runs, so any read of it
        // during that call sees the new value.
        fragment.pageNo++
        fragment.callApi(fragment.selectedKeywords, fragment.selectedApps)
    }

}
