/*
 * Hosts the parent settings screen: a two-page ViewPager2 with a subscription page and a
 * general-settings page, switched only through a TabLayout, plus buttons that lead to the
 * subscribe and referred-parent destinations. onViewCreated first reads fromType from the hosting
 * SettingActivity. It then runs initialized() to build the tabs, localized labels and starting
 * page, and then listener() to attach the click and tab handlers. After that it checks one-shot
 * flags on the activity and may navigate straight to the subscribe or discount destination.
 * Finally it observes an activity-scoped shared view model that can rewrite the subscribe button
 * label.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.util.DeviceProperties
import com.google.android.material.tabs.TabLayout
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentLayoutSettingsBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.home.parent.settings.adapter.SettingsPagerAdapter
import com.elrilin.app.home.parent.settings.viewmodel.SharedSettingsViewModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class SettingFragment : BaseFragment<FragmentLayoutSettingsBinding>(FragmentLayoutSettingsBinding::inflate) {

    /**
     * Copied from SettingActivity in onViewCreated; a value of 1 opens the general-settings tab
     * instead of the subscription tab.
     */
    private var fromType: Int = 0
    /**
     * Holds the tab the user last chose; it starts at 0, so the subscription page shows first
     * unless fromType overrides it.
     */
    private var tabSelectedPosition = 0

    /**
     * Created once per fragment instance and handed to the pager adapter.
     */
    private val alreadySubscriptionFragment = AlreadySubscriptionFragment()
    private val generalSettingsFragment = GeneralSettingsFragment()

    private val sharedSettingsViewModel: SharedSettingsViewModel by activityViewModels()

    private fun initViewPager() {
        // With two pages, a limit of 2 keeps both pages alive, so switching tabs does not recreate
        // them.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            // If languageMap is null, the tab gets no text.
            text = (Application.applicationContext() as Application).languageMap?.let { it.getLangValue("SETTING_SUBSCRIPTION_TEXT") }
        })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = (Application.applicationContext() as Application).languageMap?.let { it.getLangValue("SETTING_GENERAL_SETTINGS_TEXT") }
        })
        val fragmentList = arrayListOf<Fragment>(
            alreadySubscriptionFragment,
            generalSettingsFragment
        )
        val adapter = SettingsPagerAdapter(this, fragmentList)
        // Swiping is turned off, so the page changes only through the tab listener or the code in
        // initialized().
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = tabSelectedPosition
        // Tab order must match fragmentList order: index 0 is subscription and index 1 is general
        // settings.
        binding.tabLayout.getTabAt(tabSelectedPosition)?.select()
    }

    private fun onBackClick(view: View) {
        // When the purchase flag is set, ParentHomeActivity is started first; the settings
        // activity is finished in both cases.
        if (SubscribeFragment.googlePlaySubscriptionPurchased) {
            navigateToParentHomeActivity()
        }
        requireActivity().finish()
    }

    private fun navigateToParentHomeActivity() {
        val parentHomeActivityIntent = Intent(requireActivity(), ParentHomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing ParentHomeActivity in the task and removes
        // the activities above it, instead of stacking a new copy.
        parentHomeActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(parentHomeActivityIntent)
    }

    override fun setText() {

    }

    private fun setData() {
        initViewPager()
        (Application.applicationContext() as Application).languageMap?.let {
            binding.layoutToolbar.headerNameTxt.text = it.getLangValue("SETTING_TEXT")
            binding.btnLearnSubscription.text = it.getLangValue("SETTING_LEARN_MORE_ABOUT_SUBSCRIPTION")
            binding.btnReferredParent.text = it.getLangValue("SETTING_REGISTERED_REFERRED_PARENTS")
        }
    }

    private fun onSubscribeClick(view: View) {
       findNavController().navigate(SettingFragmentDirections.actionSubscribe())
    }

    private fun onReferredParentClick(view: View) {
        findNavController().navigate(SettingFragmentDirections.actionReferredParent())
    }

    private fun subscriptionScreenAnalytics() {
        EventLogger.instance.logFirebaseEvent(
            "N_PARENT_SUBSCRIPTION_DETAILS_SCREEN",
            hashMapOf("screen_name" to "SUBSCRIPTION SCREEN", "value" to "SUBSCRIPTION SCREEN SEEN")
        )
    }

    private fun updateTabTextSize() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Each tab's default view is replaced by a plain TextView that copies the tab's text
            // at 20 sp, so later changes to the tab text do not show in it.
            val tabTextView = TextView(requireContext()).apply {
                text = tab?.text
                textSize = 20f
            }
            tab?.customView = tabTextView
        }
    }

    override fun initialized() {
        setText()
        setData()
        if (fromType == 1) {
            // This runs before listener() attaches the tab listener, so selecting tab 1 here does
            // not go through onTabSelected, and tabSelectedPosition stays 0.
            binding.viewPager.currentItem = 1
            binding.tabLayout.getTabAt(1)?.select()
        }
        // Set here directly for the same reason: the listener that normally hides the button
        // layout on tab 1 is not yet registered.
        binding.layoutBtn.visibility = if (binding.tabLayout.selectedTabPosition == 1) View.GONE else View.VISIBLE
        subscriptionScreenAnalytics()
        // Tablets get larger tab labels.
        if(DeviceProperties.isTablet(requireContext()))
            updateTabTextSize()
    }

    override fun listener() {
        val drawable = when {
            // Right-to-left languages use a mirrored back arrow.
            CommonFunctions.getLanguageIsRtl(requireActivity()) -> R.drawable.ic_back_arrow_rtl
            else -> R.drawable.ic_back_arrow
        }
        binding.layoutToolbar.headerPrefixImg.setImageResource(drawable)
        binding.layoutToolbar.headerPrefixImg.setOnClickListener { onBackClick(it) }
        binding.btnLearnSubscription.setOnClickListener { onSubscribeClick(it) }
        binding.btnReferredParent.setOnClickListener { onReferredParentClick(it) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelectedPosition = tab.position
                binding.viewPager.currentItem = tabSelectedPosition
                // The button layout is shown only on the subscription tab (position 0) and hidden
                // on general settings (position 1).
                binding.layoutBtn.visibility = if (tab.position == 1) View.GONE else View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cast without a check: the host must be SettingActivity, or this throws
        // ClassCastException.
        fromType = (requireActivity() as SettingActivity).fromType
        initialized()
        listener()

        val activity1 = requireActivity() as? SettingActivity

        if (activity1 != null && activity1.isFromPromotionPopup == true) {
            // Each flag is reset before navigating, so returning to this fragment does not repeat
            // the jump.
            activity1.isFromPromotionPopup = false
            val args = Bundle()
            args.putBoolean("is_from_promotion_popup", true)
            // Navigates by raw id with a hand-built bundle rather than through
            // SettingFragmentDirections, so the argument key here is "is_from_promotion_popup".
            findNavController().navigate(R.id.action_subscribe, args)

        }

        val activity3 = requireActivity() as? SettingActivity


        if (activity3 != null && activity3.toCallDiscountScreen == true) {

            activity3.toCallDiscountScreen = false

            val args = Bundle()
            args.putBoolean("TO_CALL_DISCOUNT", true)
            findNavController().navigate(R.id.add_discount_Fragment, args)
        }

        val activity4 = requireActivity() as? SettingActivity

        if (activity4?.toSubscribeFromParentDashboard == true) {
            activity4?.toSubscribeFromParentDashboard = false

            val args = Bundle()
            args.putBoolean("TO_CALL_SUBSCRIBE_SCREEN", true)
            findNavController().navigate(R.id.action_subscribe, args)
        }

        // Bound to viewLifecycleOwner, so the observer is removed when this view is destroyed;
        // each emitted value overwrites the label set in setData.
        sharedSettingsViewModel.textToChange.observe(viewLifecycleOwner) { text ->
            binding.btnLearnSubscription.text = text
        }

    }
}
