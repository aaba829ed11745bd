/*
 * Pages a fixed list of fragments in a ViewPager and titles them with two strings: position 0
 * shows call, and any other position shows sms. The delete-all helpers expect the call log
 * fragment at index 0 and the SMS fragment at index 1. Because of the as? cast, a helper does
 * nothing when another fragment type sits at that index.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.elrilin.app.home.parent.dashboard.presentation.subfragments.CallLogFragment
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches RESUMED,
 * and the neighbouring fragments stop at STARTED.
 */
class CallAndSmsLogsViewpagerAdapter(fragmentManager: FragmentManager, private val tabListFragment: ArrayList<Fragment>, val call: String, val sms: String) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return tabListFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return tabListFragment[position]
    }
    fun switchFragment(position: Int) {
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            call
        } else {
            sms
        }
    }

    fun onCallLogDeletedAllClicked() {
        (tabListFragment[0] as? CallLogFragment)?.onDeletedAllClicked()
    }
    fun onSMSLogDeletedAllClicked() {
        (tabListFragment[1] as? SmsLogFragment)?.onDeletedAllClicked()
    }
}
