/*
 * Makes a fragment pager adapter pass the root view of each primary page to its WrappingViewPager
 * container. It fails fast when any other pager hosts it.
 */
package com.elrilin.app.components.viewpager

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class WrappingFragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    /**
     * Starts at -1, so the first primary position always counts as a change.
     */
    private var mCurrentPage = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (container is WrappingViewPager) {
            val fragment = obj as Fragment
            val view = fragment.view
            if (view != null) {
                if (position != mCurrentPage) {
                    mCurrentPage = position
                }
                // Runs on every setPrimaryItem call with a created view, even when the position
                // has not changed.
                container.onPageChanged(view)
            }
        } else {
            throw UnsupportedOperationException("ViewPager is not a WrappingViewPager")
        }
    }
}
