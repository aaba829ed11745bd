/*
 * Shows and edits a parent's app-monitoring rules for one child device: a master switch, four
 * sub-switches, a pre-blocked app list and a two-page tab pager. onViewCreated wires the views and
 * listeners, reads the kid and device ids on the IO dispatcher, then on the main thread issues the
 * requests and registers the observers. Each rule-model emission replaces setRuleDataModel and is
 * reflected into the switches. User presses change both that model and the global
 * AppStates.updateSwitches. The model then goes to sharedViewModel.saveSetRuleModelDataOnFireStore
 * and the switch object to viewModel.updateRulesDataParent, so the two copies must be changed
 * together.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.PreBlockedAppsResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultBlockedList
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentAppsMonitoringBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.AppMonitoringSubFragmentViewPagerAdapter
import com.elrilin.app.home.parent.setrule.presentation.adapter.PreSelectedBlockedAppsAdapter
import com.elrilin.app.home.parent.setrule.presentation.subfragments.frist
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.disableClick
import com.elrilin.app.utils.enableClick
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.elrilin.app.utils.extensionsFunctions.getLangValue

@AndroidEntryPoint(BaseFragment::class)
class AppsMonitoringFragment :
    Hilt_AppsMonitoringFragment<FragmentAppsMonitoringBinding>(FragmentAppsMonitoringBinding::inflate) {
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity and outlives this
     * fragment; that is why onDestroy resets isAppsMonitoringToggledOn.
     */
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    /**
     * Starts as a default instance and is replaced by every emission of
     * observeSetRuleDataModelObserver; the switch handlers mutate whichever instance is current in
     * place before passing it to updateAppMonitoringData.
     */
    private var setRuleDataModel: SetRuleDataModel? = SetRuleDataModel()
    lateinit var appMonitoringSubFragmentViewPagerAdapter: AppMonitoringSubFragmentViewPagerAdapter
    /**
     * The appsmonitoring section of the latest emitted model; setAppRulesData only syncs the
     * sub-switches when it is non-null, and the settings reconciliation only saves when it is
     * non-null.
     */
    private var appSuperVisionData: SetRuleDataModel.Appsmonitoring? = null
    /**
     * Makes the com.android.settings reconciliation in observeLiveData run only on the first model
     * emission for this fragment instance.
     */
    private var isSettingsDataMatched = false

    /**
     * updateBlockedApps matches against whatever list this adapter holds at the moment the switch
     * is pressed, so its content depends on the pre-blocked response having arrived.
     */
    var preBlockedAppsAdapter: PreSelectedBlockedAppsAdapter? = PreSelectedBlockedAppsAdapter()
    /**
     * Filled from SessionManager in onViewCreated; a null value is sent to the requests as 0.
     */
    var kidDeviceId: Int? = 0
    var kidId: Int? = 0
    private val viewModel by viewModels<SetRuleDataViewModel>()
    /**
     * Cleared on the first model emission so getPreBlockedAppsResponse is requested once per
     * fragment instance.
     */
    private var fetchPreSelectedApps = true

    /**
     * Chooses the back arrow by layout direction, builds the pager adapter and resolves tab titles
     * off the main thread before binding them on it.
     */
    override fun initialized() {
        if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            binding.header.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow_rtl)
        } else {
            binding.header.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow)
        }

        binding.nestedScrollView.isNestedScrollingEnabled = false

        appMonitoringSubFragmentViewPagerAdapter =
            AppMonitoringSubFragmentViewPagerAdapter(childFragmentManager)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A title falls back to the string resource when the language map is null or the
            // lookup yields null.
            val localeModel = (Application.applicationContext() as Application).languageMap
            val tabsResolvedList = arrayListOf(
                localeModel?.getLangValue("APP_MONITORING_APPS_MONITORING_TAB_TITLE")?.trim()
                    ?: getString(R.string.appsMonitoring),
                localeModel?.getLangValue("APP_MONITORING_APPS_CATEGORY_TAB_TITLE")?.trim()
                    ?: getString(R.string.appsCategories)
            )

            // Views may only be touched on the main thread, so the pager and tab binding is moved
            // back there.
            withContext(Dispatchers.Main) {
                // Attach the sub-fragment pages and label the tabs
                binding.vpAppMonitoring.adapter = appMonitoringSubFragmentViewPagerAdapter
                // setupWithViewPager creates one tab per page, so titles are applied afterwards by
                // index; list order must match page order, and getTabAt returns null for an index
                // with no page, which skips that title.
                binding.tabLayout.setupWithViewPager(binding.vpAppMonitoring)
                tabsResolvedList.forEachIndexed { index, title ->
                    binding.tabLayout.getTabAt(index)?.text = title
                }
            }
        }

    }

    /**
     * Every switch handler checks isPressed, so isChecked assignments made in code, as in
     * setAppRulesData or when the master switch is turned off, do not write anything back to the
     * model or the server.
     */
    override fun listener() {
        binding.apply {
            scEnableAppMonitoring.setOnCheckedChangeListener { switch, isChecked ->
                onAppMonitoringSwitchToggled(this, switch, isChecked)
            }
            scAllowInstallOfNewApps.setOnCheckedChangeListener { switch, isChecked ->
                onInstallNewAppsSwitchToggled(switch, isChecked)
            }
            scStopAppDeletion.setOnCheckedChangeListener { switch, isChecked ->
                if (switch.isPressed) {
                    // Each sub-switch stores 1 for on and 0 for off in both the model and
                    // AppStates.updateSwitches, because the two are sent by different calls.
                    setRuleDataModel?.appsmonitoring?.stopAppDeletion = if (isChecked) 1 else 0
                    AppStates.updateSwitches.stop_app_deletion = if (isChecked) 1 else 0
                    updateSwitchDataOnWeb()
                    updateAppMonitoringData()
                    // ✅ Send Analytics
                    sendEnableDisableAppsGamesSupervisionDataToAnalytics(
                        3, isChecked
                    )

                }
            }
            scBlockOurPreselectedApp.setOnCheckedChangeListener { switch, isChecked ->
                if (switch.isPressed) {
                    setRuleDataModel?.appsmonitoring?.blockOurPreselectedApp =
                        if (isChecked) 1 else 0
                    AppStates.updateSwitches.block_our_preselected_app = if (isChecked) 1 else 0
                    frist = true
                    // Runs before updateAppMonitoringData so that the saved model already carries
                    // the new BLOCKED or ALLOWED statuses of the matched apps.
                    updateBlockedApps(isChecked)
                    updateSwitchDataOnWeb()
                    updateAppMonitoringData()
                    // ✅ Send Analytics
                    sendEnableDisableAppsGamesSupervisionDataToAnalytics(
                        4, isChecked
                    )
                }
            }
            scAgeRestriction.setOnCheckedChangeListener { switch, isChecked ->
                if (switch.isPressed) {
                    setRuleDataModel?.appsmonitoring?.ageRestrictions =
                        if (isChecked) 1 else 0
                    AppStates.updateSwitches.age_restrictions =
                        if (isChecked) 1 else 0
                    updateSwitchDataOnWeb()
                    // Age restriction changes isBlockAppByApp on the timesupervison allowed apps
                    // instead of their status; with no allowed apps only the switch value is
                    // saved.
                    val allowedApps = setRuleDataModel?.timesupervison?.allowedApps
                    if (!allowedApps.isNullOrEmpty()) {
                        // Apps rated above 12 are blocked while the age restriction is on
                        for (app in allowedApps) {
                            // An app with no contentRating is set to 0. With the switch on, a
                            // rating of 13 sets blockAppByApp to 1
                            // and a rating of 12 sets it to 0; with the switch off every app is
                            // set to 0.
                            if (app.contentRating?.let { it > 12 } == true && isChecked) {
                                app.isBlockAppByApp = 1
                            } else {
                                app.isBlockAppByApp = 0
                            }
                        }
                        setRuleDataModel?.timesupervison?.allowedApps = allowedApps
                    }
                    // Saved after the per-app loop so the new isBlockAppByApp values are included.
                    updateAppMonitoringData()
                    // ✅ Send Analytics
                    sendEnableDisableAppsGamesSupervisionDataToAnalytics(
                        5, isChecked
                    )
                }
            }
            // Tapping the label toggles the visibility of the pre-selected app list container.
            tvCheckOurBlockedListLabel.setOnClickListener {
                onPreselectedAppContentClicked(binding, it)
            }
        }
    }

    /**
     * Toggles the container between shown and hidden; nothing happens while its isEnabled is
     * false.
     */
    private fun onPreselectedAppContentClicked(
        binding: FragmentAppsMonitoringBinding,
        it: View?
    ) {
        if (binding.clBlockOurPreselectedAppContentParent.isEnabled) {
            if (binding.clBlockOurPreselectedAppContentParent.visibility == View.VISIBLE) {
                hideView(binding.clBlockOurPreselectedAppContentParent)
            } else {
                showView(binding.clBlockOurPreselectedAppContentParent)
            }
        }
    }

    /**
     * Handles the install-new-apps switch and reports it as analytics id 2; programmatic changes
     * are ignored by the isPressed check.
     */
    private fun onInstallNewAppsSwitchToggled(
        switch: CompoundButton,
        isChecked: Boolean
    ) {
        if (switch.isPressed) {
            setRuleDataModel?.appsmonitoring?.installNewApps = if (isChecked) 1 else 0
            AppStates.updateSwitches.install_new_apps = if (isChecked) 1 else 0
            updateSwitchDataOnWeb()
            updateAppMonitoringData()
            sendEnableDisableAppsGamesSupervisionDataToAnalytics(
                2, isChecked
            )
        }
    }

    /**
     * Handles the master switch. Because the shared flag is set just before it is tested,
     * analytics id 1 is sent on every user press, and the flag is then reset to false.
     */
    private fun onAppMonitoringSwitchToggled(
        binding: FragmentAppsMonitoringBinding,
        switch: CompoundButton,
        isChecked: Boolean
    ) {
        if (switch.isPressed) {
            sharedViewModel.isAppsMonitoringToggledOn = true
        }

        if (switch.isPressed) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                appsMonitoringUsedAnalytics(isChecked)
            }

            // ✅ Send Analytics
            if (sharedViewModel.isAppsMonitoringToggledOn) {
                sendEnableDisableAppsGamesSupervisionDataToAnalytics(
                    1, isChecked
                )
            }
            sharedViewModel.isAppsMonitoringToggledOn = false
            // When enabled, the child controls are made clickable again and setAppRulesData
            // restores the sub-switches from appSuperVisionData.
            if (isChecked) {
                AppStates.IS_APP_MONITORING_ENABLE = true
                binding.apply {
                    scAllowInstallOfNewApps.enableClick()
                    scStopAppDeletion.enableClick()
                    scBlockOurPreselectedApp.enableClick()
                    scBlockOurPreselectedApp.enableClick()
                    scAgeRestriction.enableClick()
                    clBlockOurPreselectedAppContentParent.enableClick()
                    rvCheckOurBlockedListLabel.enableClick()
                    vpAppMonitoring.enableClick()
                    tvCheckOurBlockedListLabel.enableClick()
                    tabLayout.enableClick()
                }
                setRuleDataModel?.setRulesActiveInActiveStatus?.appMonitoringEnabled = true
                setRuleDataModel?.appsmonitoring?.isAppMonitoringEnabled = true
                binding.scEnableAppMonitoring.isChecked = true
                updateAppMonitoringData()
                setAppRulesData()
            } else {
                // Turning off unchecks every sub-switch in the UI only. Their handlers see
                // isPressed false, so installNewApps, stopAppDeletion and the other model and
                // AppStates values keep their numbers and come back on re-enable.
                AppStates.IS_APP_MONITORING_ENABLE = false
                binding.apply {
                    scAllowInstallOfNewApps.disableClick()
                    scStopAppDeletion.disableClick()
                    scBlockOurPreselectedApp.disableClick()
                    scBlockOurPreselectedApp.disableClick()
                    scAgeRestriction.disableClick()
                    clBlockOurPreselectedAppContentParent.disableClick()
                    rvCheckOurBlockedListLabel.disableClick()
                    tvCheckOurBlockedListLabel.disableClick()
                    vpAppMonitoring.disableClick()
                    tabLayout.disableClick()
                }
                setRuleDataModel?.setRulesActiveInActiveStatus?.appMonitoringEnabled = false
                setRuleDataModel?.appsmonitoring?.isAppMonitoringEnabled = false
                binding.scEnableAppMonitoring.isChecked = false
                binding.scAllowInstallOfNewApps.isChecked = false
                binding.scStopAppDeletion.isChecked = false
                binding.scBlockOurPreselectedApp.isChecked = false
                binding.scAgeRestriction.isChecked = false
                updateAppMonitoringData()
            }
            if (switch.isPressed) {
                AppStates.updateSwitches.is_monitor_all_apps = if (isChecked) 1 else 0
                // Records a house-rule change for the device (0 if the id is null) with the
                // current time, then sends the switch object including is_monitor_all_apps.
                viewModel.houseRulesChanges(
                    HouseRuleChangeModel(
                        kidDeviceId ?: 0,
                        Utility.getCurrentDateAndTime()
                    )
                )
                updateSwitchDataOnWeb()
            }
        }
    }

    /**
     * Maps a switch id to a Firebase event with ENABLED or DISABLED as method: 1 master, 2 install
     * new apps, 3 stop deletion, 4 block pre-selected, 5 age restriction. Any other id logs
     * nothing.
     */
    private fun sendEnableDisableAppsGamesSupervisionDataToAnalytics(
        i: Int,
        isChecked: Boolean
    ) {
        when (i) {
            1 -> {
                EventLogger.getInstance().logFirebaseEvent(
                    "N_PARENT_SET_RULES_APP_GAME_SUPV_EN_NOW", mapOf(
                        "screen_name" to "Apps & Game Supervision",
                        "method" to if (isChecked) "ENABLED" else "DISABLED"
                    )
                )

                // If enabled (isChecked == true)
                if (isChecked) {
                    // Business Logic Event → // ✅ Apps & Games Supervision Enabled Success
                    TALogDebug("Analytics", "Logging APPS_GAMES_SUPERVISION_ENABLED_SUCCESS")
                    // Only enabling the master switch also logs the separate success event.
                    EventLogger.getInstance()
                        .logFirebaseEvent("apps_games_supervision_enabled_success")
                }
            }

            2 -> {
                EventLogger.getInstance().logFirebaseEvent(
                    "N_PARENT_APP_GAME_SUPV_ALLOW_NEW_APPS",
                    mapOf(
                        "screen_name" to "Apps & Game Supervision",
                        "method" to if (isChecked) "ENABLED" else "DISABLED"
                    )
                )
            }

            3 -> {
                EventLogger.getInstance().logFirebaseEvent(
                    "N_PARENT_APP_GAME_STOP_APP_DELETION",
                    mapOf(
                        "screen_name" to "Apps & Game Supervision",
                        "method" to if (isChecked) "ENABLED" else "DISABLED"
                    )
                )
            }

            4 -> {
                EventLogger.getInstance().logFirebaseEvent(
                    "N_PARENT_APP_GAME_SUPV_BLOCK_HAPPS",
                    mapOf(
                        "screen_name" to "Apps & Game Supervision",
                        "method" to if (isChecked) "ENABLED" else "DISABLED"
                    )
                )
            }

            5 -> {
                EventLogger.getInstance().logFirebaseEvent(
                    "N_PARENT_APP_GAME_SUPV_AGE_RESTRICT_EN",
                    mapOf(
                        "screen_name" to "Apps & Game Supervision",
                        "method" to if (isChecked) "ENABLED" else "DISABLED"
                    )
                )
            }
        }
    }

    /**
     * The activity-scoped ViewModel would otherwise keep the flag after this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.isAppsMonitoringToggledOn = false
    }

    /**
     * Hides the progress overlay and applies the model in two passes. The first pass needs
     * appSuperVisionData and sets each sub-switch from its 1/0 value, for example installNewApps 1
     * and stopAppDeletion 0 give on and off, or clears and disables everything when monitoring is
     * off. The second pass sets the master switch and global flags from the model alone.
     */
    private fun setAppRulesData() {
        hideView(binding.progressView.root)
        appSuperVisionData?.let { appSuperVision ->
            binding.apply {

                if (setRuleDataModel?.setRulesActiveInActiveStatus?.appMonitoringEnabled == true) {
                    AppStates.IS_APP_MONITORING_ENABLE = true
                    binding.scEnableAppMonitoring.isChecked =
                        setRuleDataModel?.setRulesActiveInActiveStatus?.appMonitoringEnabled == true
                    // Any value other than 1, including null, leaves the sub-switch unchecked.
                    binding.scAllowInstallOfNewApps.isChecked =
                        appSuperVision.installNewApps == 1
                    binding.scStopAppDeletion.isChecked =
                        appSuperVision.stopAppDeletion == 1
                    binding.scBlockOurPreselectedApp.isChecked =
                        appSuperVision.blockOurPreselectedApp == 1
                    binding.scAgeRestriction.isChecked =
                        appSuperVision.ageRestrictions == 1

                } else {
                    AppStates.IS_APP_MONITORING_ENABLE = false
                    binding.scEnableAppMonitoring.isChecked = false
                    binding.scAllowInstallOfNewApps.isChecked = false
                    binding.scStopAppDeletion.isChecked = false
                    binding.scBlockOurPreselectedApp.isChecked = false
                    binding.scAgeRestriction.isChecked = false
                    scAllowInstallOfNewApps.disableClick()
                    scStopAppDeletion.disableClick()
                    scBlockOurPreselectedApp.disableClick()
                    scBlockOurPreselectedApp.disableClick()
                    scAgeRestriction.disableClick()
                    clBlockOurPreselectedAppContentParent.disableClick()
                    rvCheckOurBlockedListLabel.disableClick()
                    tvCheckOurBlockedListLabel.disableClick()
                    vpAppMonitoring.disableClick()
                    tabLayout.disableClick()
                }
            }
        }
        // Runs even when appSuperVisionData is null, so the master switch and both global flags
        // still follow appMonitoringEnabled, with null counted as false.
        setRuleDataModel?.let {
            binding.apply {
                scEnableAppMonitoring.isChecked =
                    setRuleDataModel?.setRulesActiveInActiveStatus?.appMonitoringEnabled == true
                AppStates.IS_APP_MONITORING_ENABLE =
                    setRuleDataModel?.setRulesActiveInActiveStatus?.appMonitoringEnabled ?: false

                // The companion copy is taken from the switch just assigned above, so it equals
                // appMonitoringEnabled == true.
                isAppMonitoringEnabled = binding.scEnableAppMonitoring.isChecked


            }
        }

    }


    /**
     * Listeners are attached before any data arrives, which is why every handler relies on the
     * isPressed guard for later programmatic updates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        frist = true
        initialized()
        listener()
        setText()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Empties the global category cache and the shared list so they are rebuilt from the
            // new web-category response.
            if (AppStates.ALL_CATEGORY_LIST != null &&
                AppStates.ALL_CATEGORY_LIST?.isNotEmpty() == true
            ) {
                AppStates.ALL_CATEGORY_LIST?.clear()
                sharedViewModel.clearCategoryList()
            }

            val sessionManager = SessionManager.getInstance(requireContext())
            kidId = sessionManager?.kidId
            // A session device id of 0 or null falls back to AppStates.HOME_SELECTED_DEVICE_ID;
            // for example, a session value of 0 uses the home-selected id.
            kidDeviceId = sessionManager?.kidDeviceIdAssociatedWithParent?.takeIf { id -> id != 0 }
                ?: AppStates.HOME_SELECTED_DEVICE_ID

            // LiveData.observe must be called on the main thread; observers registered after the
            // requests still receive the latest stored value.
            withContext(Dispatchers.Main) {
                getAllSetRulesDataResponse()
                observeLiveData()
            }
        }
    }

    /**
     * Without network only a toast is shown and no request is made, so no later model emission or
     * category list arrives from this call.
     */
    fun getAllSetRulesDataResponse() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Log.i("TAG", "observeLiveData: ")
            showView(binding.progressView.root)
            viewModel.getWebCategoryListResponse(
                1,
                kidId ?: 0,
                kidDeviceId ?: 0
            )
            sharedViewModel.getCategoriesList()
            sharedViewModel.registerSetRuleDataModel()

        } else {
            noInternetToast()
        }
    }

    /**
     * When the language map is null the layout's own texts are left unchanged.
     */
    override fun setText() {
        val languageMap = (Application.applicationContext() as Application).languageMap
        if (languageMap != null) {
            binding.apply {
                header.headerNameTxt.text = languageMap.getLangValue("APP_MONITORING_TITLE")
                tvEnableAppMonitoringLabel.text = languageMap.getLangValue("APP_MONITORING_ENABLE_APP_MONITORING")
                tvAllowInstallOfNewAppsLabel.text = languageMap.getLangValue("APP_MONITORING_ALLOW_INSTALL_OF_THE_NEW_APPS")
                tvStopAppDeletionLabel.text = languageMap.getLangValue("APP_MONITORING_STOP_APP")
                tvBlockOurPreselectedAppLabel.text = languageMap.getLangValue("APP_MONITORING_BLOCK_OUR_PRESELECTED_APP")
                tvBlockOurPreselectedAppDescriptionLabel.text = languageMap.getLangValue("APP_MONITORING_THIS_OPTIONS_WILL_BLOCK_AUTOMATICALLY_ANY_AOO_WE_LISTED_INAPPROPRIATE")
                tvCheckOurBlockedListLabel.text = languageMap.getLangValue("APP_MONITORING_CHECK_OUR_BLOCKED_LIST")
                tvAgeRestrictionLabel.text = languageMap.getLangValue("APP_MONITORING_AGE_RESTRICTIONS")
                tvAgeRestrictionLabelDesctiption.text = languageMap.getLangValue("APP_MONITORING_APPS_THIS_OPTION_WILL_BLOCK_YOUR_CHILD_FROM_USING_APPS_FOR_AGE_LESS_THAN_TWELVE")
            }
        }

    }

    companion object {
        var isAppMonitoringEnabled: Boolean? = false

        @JvmStatic
        fun onInstallNewAppsSwitchToggled(fragment: AppsMonitoringFragment, switch: CompoundButton, isChecked: Boolean) =
            fragment.onInstallNewAppsSwitchToggled(switch, isChecked)

        @JvmStatic
        fun onAppMonitoringSwitchToggled(fragment: AppsMonitoringFragment, binding: FragmentAppsMonitoringBinding, switch: CompoundButton, isChecked: Boolean) =
            fragment.onAppMonitoringSwitchToggled(binding, switch, isChecked)
    }

    /**
     * Sends the whole current model; without network only a toast is shown and the edits stay in
     * memory.
     */
    fun updateAppMonitoringData() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            setRuleDataModel?.let { dataModel ->
                sharedViewModel.saveSetRuleModelDataOnFireStore(dataModel)
            }
        } else {
            noInternetToast()
        }

    }


    fun observeLiveData() {
        viewModel.observeWebCategoryListResponse().observe(viewLifecycleOwner) { res ->
            when (res.status) {
                Resource.Status.LOADING -> {
                    showView(binding.progressView.root)
                }

                Resource.Status.SUCCESS -> {
                    hideView(binding.progressView.root)
                    val data = res.data
                    // Only a WebCategoryListResponse with status true fills the global and shared
                    // category lists; otherwise they stay as cleared in onViewCreated.
                    if (data is WebCategoryListResponse && data.status == true) {
                        AppStates.ALL_CATEGORY_LIST = data.result
                        sharedViewModel.setNameToCategoryList(data.result)
                    }
                }

                Resource.Status.ERROR -> {
                    hideView(binding.progressView.root)
                }

            }

        }

        // Each emission replaces the local model, so in-place edits not yet saved are lost to the
        // new instance.
        sharedViewModel.observeSetRuleDataModelObserver().observe(viewLifecycleOwner) { dataModel ->
            setRuleDataModel = dataModel
            appSuperVisionData = dataModel.appsmonitoring
            setAppRulesData()

            if (!isSettingsDataMatched) {

                // Looks up the system Settings app among the allowed apps; without such an entry
                // no reconciliation happens.
                val setting = dataModel.timesupervison
                    ?.allowedApps
                    ?.find { it.appPackageName == "com.android.settings" }

                setting?.let {
                    var isUpdatedNeeded = false

                    // Block settings if required
                    if (setRuleDataModel?.blockSettings?.isSettingBlocked == 1 &&
                        it.status != AppStatus.BLOCKED.value
                    ) {

                        it.status = AppStatus.BLOCKED.value
                        isUpdatedNeeded = true
                    }

                    // Unblock settings if disabled
                    else if (setRuleDataModel?.blockSettings?.isSettingBlocked == 0 &&
                        it.status == AppStatus.BLOCKED.value
                    ) {

                        it.status = AppStatus.ALLOWED.value
                        isUpdatedNeeded = true
                    }

                    // Update to Firebase once at the end
                    if (isUpdatedNeeded) {
                        // The corrected model is saved once, and only when its appsmonitoring
                        // section is present.
                        if (appSuperVisionData != null) {
                            sharedViewModel.saveSetRuleModelDataOnFireStore(dataModel)
                        }
                    }
                }
                // Set even when no Settings entry was found, so the check never repeats for this
                // fragment instance.
                isSettingsDataMatched = true
            }

            if (fetchPreSelectedApps) {
                fetchPreSelectedApps = false
                // If either id is null, no request is made, and because the flag is already
                // cleared it is not retried.
                kidDeviceId?.let { deviceId ->
                    kidId?.let { kidid ->
                        viewModel.getPreBlockedAppsResponse(kidid, deviceId)
                    }
                }
            }
        }

        sharedViewModel.observeAppCategories().observe(viewLifecycleOwner) {
        }
        // Ties the progress overlay to the rule-update request triggered by updateSwitchDataOnWeb.
        viewModel.observeUpdateRuleDataSet().observe(viewLifecycleOwner) { r ->
            when (r.status) {

                Resource.Status.LOADING -> showView(binding.progressView.root)

                Resource.Status.SUCCESS -> hideView(binding.progressView.root)

                Resource.Status.ERROR -> hideView(binding.progressView.root)
            }
        }
        viewModel.observePreBlockedAppDataResponse().observe(viewLifecycleOwner) { res ->
            when (res.status) {

                Resource.Status.SUCCESS -> {
                    hideView(binding.progressView.root)
                    val apps = arrayListOf<ResultBlockedList>()
                    // A response of another type or a null result is treated as an empty list.
                    val result =
                        (res.data as? PreBlockedAppsResponseModel)?.result ?: arrayListOf()
                    apps.addAll(result)

                    // ✅ Make UI visible if list is not empty
                    if (apps.isNotEmpty()) {
                        // These controls are only shown for a non-empty list; this handler does
                        // not hide them for an empty one.
                        showView(binding.tvCheckOurBlockedListLabel)
                        showView(binding.tvBlockOurPreselectedAppDescriptionLabel)
                        showView(binding.scBlockOurPreselectedApp)
                        showView(binding.tvBlockOurPreselectedAppLabel)
                    }

                    // Update adapter with fresh data
                    preBlockedAppsAdapter?.updateAppList(apps)

                    lifecycleScope.launch {
                        // The adapter is attached once data has been loaded into it, from a
                        // coroutine on the main dispatcher.
                        preBlockedAppsAdapter?.let { binding.rvCheckOurBlockedListLabel.adapter = it }
                    }
                }

                Resource.Status.ERROR -> {
                    hideView(binding.progressView.root)
                }

                else -> {}

            }
        }

    }

    /**
     * Marks each allowed app whose package name matches a pre-blocked app, ignoring case, as
     * BLOCKED or ALLOWED. For example, pre-blocked "Com.Game.X" matches allowed "com.game.x".
     * Unmatched apps keep their status, and with an empty adapter list nothing changes.
     */
    fun updateBlockedApps(isBlockAll: Boolean) {

        val readyPreBlockedApps = preBlockedAppsAdapter?.getAppListData() ?: arrayListOf()

        // Update setRuleDataModel's allowedApps where appPackageName matches
        setRuleDataModel?.timesupervison?.allowedApps?.forEach { allowedApp ->
            // Check in readyPreBlockedApps
            val matchedPreBlocked =
                readyPreBlockedApps.find {
                    it.AppPackageName?.lowercase() == allowedApp.appPackageName?.lowercase()
                }

            matchedPreBlocked?.let {
                // Block or allow the matched app
                allowedApp.status = if (isBlockAll) {
                    AppStatus.BLOCKED.value
                } else {
                    AppStatus.ALLOWED.value
                }
            }
        }
    }

    /**
     * Sends the global AppStates.updateSwitches object as a whole, so every field set on it so far
     * goes out. Unlike updateAppMonitoringData, this call does not check the network first.
     */
    private fun updateSwitchDataOnWeb() {
        viewModel.updateRulesDataParent(AppStates.updateSwitches)
    }
}
