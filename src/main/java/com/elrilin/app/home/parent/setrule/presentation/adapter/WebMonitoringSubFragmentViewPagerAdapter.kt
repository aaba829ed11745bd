/*
 * Supplies the two pages of a ViewPager2: position 0 shows the web monitoring rules and position 1
 * shows the category-wise view. A new fragment is created on each request, and
 * FragmentStateAdapter keeps their saved state.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebCategoryWiseMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment

class WebMonitoringSubFragmentViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Any position other than 1 falls back to the rules page.
        return when (position) {
            0 -> WebMonitoringRulesFragment()
            1 -> WebCategoryWiseMonitoringFragment()
            else -> WebMonitoringRulesFragment()
        }
    }

    /**
     * The page count must match the branches above.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
