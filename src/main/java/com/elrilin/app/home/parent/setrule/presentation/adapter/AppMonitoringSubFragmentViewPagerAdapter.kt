/*
 * Serves two fixed pages to a ViewPager: the monitoring-wise app list and the category-wise app
 * listing. Both fragments are created once with the adapter and returned on every request, and
 * page titles come from a replaceable list that defaults to English text.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elrilin.app.components.viewpager.WrappingFragmentStatePagerAdapter
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment

class AppMonitoringSubFragmentViewPagerAdapter(fragmentManager: FragmentManager) : WrappingFragmentStatePagerAdapter(fragmentManager) {

    private val pages = arrayListOf<Fragment>(
        MonitoringWiseAppListFragment(),
        CategoryWiseAppListingFragment()
    )

    /**
     * Callers can replace these defaults through setTitles, for example with localized text.
     */
    private var titles = arrayListOf("Apps Monitoring", "Apps Categories")


    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The modulo lets a shorter title list repeat: with one title, both pages get titles[0].
        return titles[position % titles.size]
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                pages[0]
            }

            1 -> {
                pages[1]
            }

            else -> {
                // Any position other than 0 or 1 falls back to the first page.
                pages[0]
            }
        }
    }

    fun setTitles(titles: ArrayList<String>) {
        this.titles = titles
    }
}
