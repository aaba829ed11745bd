/*
 * Sets up the apps monitoring screen from a list of tab titles: it passes the titles to the pager
 * adapter, builds two tabs, binds the pager to the tab bar and attaches a fresh blocked-apps
 * adapter to the list.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.home.parent.setrule.presentation.adapter.PreSelectedBlockedAppsAdapter

internal class InitializeUiCoroutine(
  private val fragment: AppsMonitoringFragment,
  private val list: ArrayList<String>,
) {
  /**
   * list must hold at least two titles, because get(0) and get(1) throw otherwise.
   */
  public fun execute() {
    val appMonitoringSubFragmentViewPagerAdapter =
        this.fragment.appMonitoringSubFragmentViewPagerAdapter
    if (appMonitoringSubFragmentViewPagerAdapter != null) {
      appMonitoringSubFragmentViewPagerAdapter.setTitles(list)
    }
    val binding = this.fragment.binding
    binding.header.headerPrefixImg.setOnClickListener { fragment.activity?.onBackPressedDispatcher?.onBackPressed() }
    val tabLayout = binding.tabLayout
    // Clears existing tabs so a repeated call does not add duplicates.
    tabLayout.removeAllTabs()
    val firstTab = tabLayout.newTab()
    firstTab.setText(list.get(0))
    tabLayout.addTab(firstTab)
    val secondTab = tabLayout.newTab()
    secondTab.setText(list.get(1))
    tabLayout.addTab(secondTab)
    binding.vpAppMonitoring.setAdapter(this.fragment.appMonitoringSubFragmentViewPagerAdapter)
    // Keeps up to two pages on each side of the current one alive, so neither of the two pages is
    // destroyed when switching.
    binding.vpAppMonitoring.setOffscreenPageLimit(2)
    // autoRefresh is false, so tabs are not rebuilt when the adapter's data changes.
    binding.tabLayout.setupWithViewPager(binding.vpAppMonitoring, false)
    binding.vpAppMonitoring.addOnPageChangeListener(PageSelectionListener(binding))
    fragment.preBlockedAppsAdapter = PreSelectedBlockedAppsAdapter()
    binding.rvCheckOurBlockedListLabel.setAdapter(fragment.preBlockedAppsAdapter)
  }
}
