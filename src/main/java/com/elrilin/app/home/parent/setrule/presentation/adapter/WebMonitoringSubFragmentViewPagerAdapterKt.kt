package com.elrilin.app.home.parent.setrule.presentation.adapter

/**
 * The ViewPager2 adapter for the web monitoring child fragments
 * is defined in @see [WebMonitoringSubFragmentViewPagerAdapter] class.
 */
