/*
 * Shows the child's request screen as three tabs (app, website and extra time), each backed by a
 * fragment page in a ViewPager. onCreate reads the starting tab from the fromType extra. initView
 * then builds the tabs and pager, sets the localized header, wires the listeners and logs a screen
 * view. The pager and the tab bar are kept in step both ways: a page change selects its tab, and a
 * tab selection moves the pager.
 */
package com.elrilin.app.home.kid.timeextension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ActivityRequestBinding
import com.elrilin.app.home.kid.timeextension.adapter.PagerAdapter
import com.elrilin.app.home.kid.timeextension.fragment.FragmentAppRequest
import com.elrilin.app.home.kid.timeextension.fragment.FragmentExtraTimeRequest
import com.elrilin.app.home.kid.timeextension.fragment.FragmentWebsiteRequest
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RequestActivity : Hilt_RequestActivity() {

    private var tabSelectedPosition: Int = 0

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use sees the
     * same views.
     */
    private val binding: ActivityRequestBinding by lazy {
        ActivityRequestBinding.inflate(layoutInflater)
    }

    /**
     * These three go to the adapter in this order, so page indexes 0, 1 and 2 line up with the
     * app, website and extra time tabs added in initViewPager.
     */
    private val appRequestFragment = FragmentAppRequest()
    private val websiteRequestFragment = FragmentWebsiteRequest()
    private val extraTimeRequestFragment = FragmentExtraTimeRequest()
    /**
     * type 1 - AppRequest-Tab
     * type 2 - Website Request-Tab
     * type 3 - Extra Time Request-Tab
     */
    private var type = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Read before initView because setListener uses type to choose the opening tab. A missing
        // extra falls back to 1, the app tab.
        type = intent.getIntExtra("fromType", 1)
        initView()
    }

    private fun initView() {
        initViewPager()
        // The text is null when languageMap is null.
        binding.layoutToolbar.headerNameTxt.text =
            ((Application.applicationContext() as Application).languageMap?.getLangValue(
                "REQUEST_SCREEN_HEADER"
            ))
        setListener()
        EventLogger.getInstance().screenViewAnalytics(
            "CHILD",
            "REQUEST ACCESS (CHILD)"
        )
    }

    private fun initViewPager() {
        // With three pages, keeping one page on each side means every page stays loaded while the
        // middle one is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "REQUEST_SCREEN_APP"
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "REQUEST_SCREEN_WEBSITE"
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue(
                    "REQUEST_SCREEN_EXTRA_TIME"
                )
            )
        )
        val adapter = PagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(appRequestFragment, websiteRequestFragment,extraTimeRequestFragment)
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // tabSelectedPosition is still 0 here, so the first tab shows until setListener applies
        // the type from the intent.
        binding.viewPager.currentItem = tabSelectedPosition
        binding.tabLayout.getTabAt(tabSelectedPosition)?.select()
    }

    private fun setListener() {
        if (CommonFunctions.getLanguageIsRtl(this)) {
            binding.layoutToolbar.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow_rtl)
        } else {
            binding.layoutToolbar.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow)
        }
        // The back arrow, chosen above to match the layout direction, closes this screen.
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            finish()
        }

        // Maps type to a page index. For example, fromType 3 opens page 2, and any value other
        // than 2 or 3, such as 0 or 5, opens page 0.
        when (type) {
            2 -> {
                binding.viewPager.currentItem = 1
                binding.tabLayout.getTabAt(1)?.select()
            }
            3 -> {
                binding.viewPager.currentItem = 2
                binding.tabLayout.getTabAt(2)?.select()
            }
            else -> {
                binding.viewPager.currentItem = 0
                binding.tabLayout.getTabAt(0)?.select()
            }
        }


        // Registered after the opening selection above, so that selection does not change
        // tabSelectedPosition. Selecting a tab moves the pager, whose onPageSelected selects the
        // same tab again. That only reaches onTabReselected, so it does not loop.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelectedPosition = tab.position
                binding.viewPager.currentItem = tabSelectedPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

}
