/*
 * Calls f to load more items when the list nears its end, checking positions each time the scroll
 * state changes. The loading flag and the last recorded item count make f run at most once until
 * the adapter's item count grows.
 */
package com.elrilin.app.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AddOnScrolledToEndListener(private val view: RecyclerView, private val f: () -> Unit) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0 // The total number of items in the dataset after the last load
    private val visibleThreshold = 5
    /**
     * Starts true, so the first check records the current count before f can run.
     */
    private var loading = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The view's layout manager must be a LinearLayoutManager, or this cast throws.
        val layoutManager = view.layoutManager as LinearLayoutManager

        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = layoutManager.childCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()



        // The gate reopens only after the item count passes the count recorded at the last load.
        // For example, with previousTotal 20 and a count still at 20, f is not called again.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        // Fires when the first visible position plus ten plus the visible child count reaches the
        // total. For example, first 15, visible 5 and total 30 gives 30 ≥ 30.
        if (!loading && firstVisibleItem + 10 + visibleItemCount >= totalItemCount) {
            f()
            loading = true
        }
    }

}
