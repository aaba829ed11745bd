/*
 * Gives a ViewPager2 the caller's fragments by position and supplies localized tab titles.
 */
package com.elrilin.app.home.parent.settings.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrilin.app.Application
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class SettingsPagerAdapter(
    fm: Fragment, var tabListFragment : ArrayList<Fragment>
) : FragmentStateAdapter(fm) {

    override fun getItemCount() = tabListFragment.size

    /**
     * Returns the stored instance from tabListFragment, not a newly built fragment.
     */
    override fun createFragment(position: Int): Fragment = tabListFragment[position]

    fun getPageTitle(position: Int): CharSequence {

        // Position 0 gets the subscription title and every other position gets the general
        // settings title; a missing language map or value gives an empty string.
        return if (position == 0){
            (Application.applicationContext() as Application).languageMap?.let {
                it.getLangValue("SETTING_SUBSCRIPTION_TEXT")
            }?.toString() ?: ""
        }
        else{
            (Application.applicationContext() as Application).languageMap?.let {
                it.getLangValue("SETTING_GENERAL_SETTINGS_TEXT")
            }?.toString() ?: ""
        }
    }


}
