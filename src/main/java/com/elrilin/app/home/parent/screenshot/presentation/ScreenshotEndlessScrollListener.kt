/*
 * Pages the screenshot history list. When the base listener asks for more items, it advances the
 * fragment's pageNo and requests that page for the fragment's current start and end dates.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.utility.EndlessRecyclerOnScrollListener

/**
 * The layout manager must be a LinearLayoutManager; a null or any other manager makes the cast
 * throw during construction.
 */
class ScreenshotEndlessScrollListener(
    private val fragment: ScreenshotHistoryFragment,
    layoutManager: RecyclerView.LayoutManager?,
) :
    EndlessRecyclerOnScrollListener(layoutManager as LinearLayoutManager) {
    /**
     * The page counter lives on the fragment, and the current_page value passed in is not used.
     */
    override fun onLoadMore(current_page: Int) {
        /**
         * this is for pagination
         */
        fragment.pageNo = fragment.pageNo + 1
        Log.d("pageNo", fragment.pageNo.toString())
        fragment.callScreenshotsApi(fragment.startDate, fragment.endDate)
    }
}
