package com.elrilin.app.utility

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list is scrolled near its end (missing from the first commit,
 * written from its subclasses): onLoadMore gets the page number, counted from 1, once per page.
 */
abstract class EndlessRecyclerOnScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    private var previousTotal = 0
    private var loading = true
    private var currentPage = 1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val total = layoutManager.itemCount
        if (loading && total > previousTotal) {
            loading = false
            previousTotal = total
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int)

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
