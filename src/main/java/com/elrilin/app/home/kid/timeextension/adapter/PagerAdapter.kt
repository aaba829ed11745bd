/*
 * Serves a caller-supplied list of fragments as pager pages by index, so the page count and the
 * page order follow that list.
 */
package com.elrilin.app.home.kid.timeextension.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(fm: FragmentManager, tabListFragment: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {

    var tabListFragment = tabListFragment

    override fun getCount(): Int {
        return tabListFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return tabListFragment[position]
    }
}
