/*
 * Listens to page changes of the monitoring pager and, when the first page is selected, asks its
 * app list fragment to refresh; scrolling events are ignored.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.viewpager.widget.ViewPager
import com.elrilin.app.databinding.FragmentAppsMonitoringBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AppMonitoringSubFragmentViewPagerAdapter
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment

internal class PageSelectionListener(
  private val binding: FragmentAppsMonitoringBinding,
) : ViewPager.OnPageChangeListener {
  public override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int,
  ) {
  }

  // Reloads the app list whenever the first tab comes into view.
  public override fun onPageSelected(position: Int) {
    if (position == 0) {
      val adapter = this.binding.vpAppMonitoring.getAdapter()
      // With any other adapter type, or no adapter, the cast gives null and nothing is refreshed.
      val appMonitoringSubFragmentViewPagerAdapter = adapter as?
          AppMonitoringSubFragmentViewPagerAdapter
      val obj = appMonitoringSubFragmentViewPagerAdapter?.getItem(position)
      // The item is type-checked, so a different kind of fragment at position 0 is left alone.
      if (obj is MonitoringWiseAppListFragment) {
        (obj as MonitoringWiseAppListFragment).refreshData()
      }
    }
  }

  public override fun onPageScrollStateChanged(state: Int) {
  }
}
