/*
 * Runs the parent's web monitoring rules screen. It hosts two pager tabs, loads the rule model
 * through the activity-scoped shared view model and, on each load, requests the child's
 * server-side rule switches, blocked website list and web category list. Where these differ from
 * the loaded model, it pushes the model's values back to the server. Save copies the model's web
 * settings into the global AppStates.updateSwitches, sends category and website statuses, logs
 * analytics, stores the shared model in Firestore and leaves the screen. The kid and device ids
 * must be set in onViewCreated before any observer fires a request.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import kotlinx.coroutines.launch
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.apiclient.domain.model.parent.WebBlockedUnblockedListResponse
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentWebMonitoringBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CategoryStatusProvider
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.domain.model.LanguageList
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebMonitoringStatus
import com.elrilin.app.home.parent.setrule.domain.model.WebMonitoringType
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatus
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebMonitoringSubFragmentViewPagerAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.CategoryType
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.disableClick
import com.elrilin.app.utils.enableClick
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.viewmodel.CommonViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The annotation's argument names BaseFragment as the real superclass, so the view binding
 * inflater passed to the Hilt_ base reaches BaseFragment, which exposes it as binding.
 */
@AndroidEntryPoint(BaseFragment::class)
class WebMonitoringFragment :
    Hilt_WebMonitoringFragment<FragmentWebMonitoringBinding>(FragmentWebMonitoringBinding::inflate) {

    /**
     * Set by saveDataToFireStore on every call. True keeps the user on this screen after a save,
     * false shows a toast and goes back.
     */
    private var dontNavigate: Boolean = true
    private val commonViewModel: CommonViewModel by viewModels()
    /**
     * Activity-scoped, so this instance outlives the fragment and holds the rule model that
     * saveDataToFireStore writes to Firestore.
     */
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    /**
     * Fragment-scoped view model that makes the server calls whose results the observers in
     * observeLiveData handle.
     */
    private val viewModel: SetRuleDataViewModel by viewModels()

    /**
     * Local copy, replaced each time the shared model observer emits. onSaveClick reads website
     * lists and web switches from it, but reads the categories it sends from
     * sharedViewModel.setRuleDataModel.
     */
    private var setRuleDataModel = SetRuleDataModel()

    /**
     * Language used to refresh the YouTube keywords. It stays default-constructed until the
     * language list arrives.
     */
    private var defaultLanguage = LanguageList.Languages()
    private var languages: ArrayList<LanguageList.Languages>? = null

    /**
     * Both ids start at 0, but onViewCreated overwrites them from SessionManager, so either can
     * become null if the session instance is null.
     */
    private var kidId: Int? = 0
    private var kidDeviceId: Int? = 0

    /**
     * Tab titles come from the language map. An entry is null when the map or the key is missing.
     */
    override fun initialized() {
        val list = arrayListOf(
            (Application.applicationContext() as Application).languageMap
                ?.let { getLangValue(it, "WEB_SUPERVISION_WEB_MONITORING") }?.trim(),
            (Application.applicationContext() as Application).languageMap
                ?.let { getLangValue(it, "WEB_SUPERVISION_WEB_CATEGORY") }?.trim()
        )
        binding.apply {
            tabLayout.apply {
                addTab(newTab().apply { text = list[0] })
                addTab(newTab().apply { text = list[1] })
            }

            vpAppMonitoring.apply {
                adapter =
                    WebMonitoringSubFragmentViewPagerAdapter(childFragmentManager, lifecycle)
                offsetLeftAndRight(2)
                // Two offscreen pages keeps both tabs alive while the user switches between them.
                offscreenPageLimit = 2
            }

            // The mediator takes each tab title from list by pager position, so the adapter must
            // not expose more than two pages or list[position] throws.
            TabLayoutMediator(tabLayout, vpAppMonitoring) { tab, position ->
                tab.text = list[position]
            }.attach()
        }
    }

    override fun listener() {
        binding.apply {
            // Uses the mirrored back arrow for right-to-left languages.
            header.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else
                    R.drawable.ic_back_arrow
            )
            header.headerPrefixImg.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            // The save logic lives in the companion's onSaveClick, which works on this fragment
            // instance.
            btnSaveSettings.setOnClickListener { onSaveClick(this@WebMonitoringFragment, it) }
        }
    }

    /**
     * Saves sharedViewModel.setRuleDataModel, not the local copy. checkDuplicatedWebsites passes
     * true to stay on the screen. onSaveClick uses the default false, which shows a toast and
     * triggers back navigation.
     */
    private fun saveDataToFireStore(dontNavigate: Boolean = false) {
        this.dontNavigate = dontNavigate
        sharedViewModel.saveSetRuleModelDataOnFireStore(sharedViewModel.setRuleDataModel)
        if (!this.dontNavigate) {
            // The toast is posted through lifecycleScope, while the back press runs right away on
            // the calling thread.
            lifecycleScope.launch {
                CustomToast.makeText(requireActivity(), (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "SETTINGS_SAVED_SUCCESSFULLY") })
            }
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Function to log firebase event
     * @param screen screen the event belongs to; only 1 (web monitoring) is logged
     * @param status monitoring enabled/disabled
     */
    private fun sendEnableDisableWebMonitoringDataToAnalytics(screen: Int, status: Boolean) {
        val analytics = EventLogger.getInstance()
        // Only screen 1 logs anything. The general event records ENABLED or DISABLED, and a second
        // success event is logged only when monitoring is enabled.
        when (screen) {
            1 -> {
                val method = if (status) "ENABLED" else "DISABLED"
                analytics.logFirebaseEvent(
                    "N_PARENT_SET_RULES_WEB_MONITOR_EN_NOW", mapOf(
                        "screen_name" to "Web Monitoring",
                        "method" to method
                    )
                )
                if (status) {
                    TALogDebug("Analytics", "Logging WEB_MONITORING_ENABLED_SUCCESS")
                    analytics.logFirebaseEvent("web_monitoring_enabled_success")
                }

            }

            else -> {}
        }
    }

    /**
     * Registration makes the shared view model emit the rule model that observeLiveData handles.
     * When offline, only a toast is shown and no data loads.
     */
    private fun getAllSetRulesDataResponse() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Log.i("TAG", "observeLiveData: ")
            sharedViewModel.registerSetRuleDataModel()
        } else {
            noInternetToast()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is set up before the ids are read, and observers are registered before
        // getAllSetRulesDataResponse starts the load. That way each emission already finds kidId
        // and kidDeviceId set.
        initialized()
        listener()
        setText()

        kidId = SessionManager.getInstance(requireContext())?.kidId
        kidDeviceId = SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent
        // A device id of 0 or null falls back to AppStates.HOME_SELECTED_DEVICE_ID. For example,
        // if the session holds 0, the home screen's selected device is used.
        kidDeviceId = kidDeviceId?.takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID
        // The global switch object carries the ids that updateSwitchDataOnWeb later sends to the
        // server.
        AppStates.updateSwitches.kidId = kidId
        AppStates.updateSwitches.deviceId = kidDeviceId

        sharedViewModel.getLanguages()
        observeLiveData()
        getAllSetRulesDataResponse()
    }

    /**
     * Header title and save button labels are set only when the language map is loaded.
     */
    override fun setText() {
        binding.apply {
            (Application.applicationContext() as Application).languageMap?.let {
                header.headerNameTxt.text = getLangValue(it, "SETRULE_WEB_MONITORING")
            }
            (Application.applicationContext() as Application).languageMap?.let {
                btnSaveSettings.text = getLangValue(it, "WEB_SUPERVISION_SAVE_BUTTON")
            }
        }
    }

    override fun onDestroy() {
        // Only when the host activity is finishing is its ViewModelStore cleared, which also drops
        // activity-scoped models such as sharedViewModel.
        if (this.activity?.isFinishing == true) this.activity?.viewModelStore?.clear()
        super.onDestroy()
    }

    private fun updateSwitchDataOnWeb() {
        // Sends the whole global AppStates.updateSwitches object, so any field written anywhere
        // before this call is part of the request.
        viewModel.updateRulesDataParent(AppStates.updateSwitches)
    }

    private fun observeLiveData() {
        // Each emission of the shared rule model replaces the local copy, starts three server
        // requests and removes duplicate websites.
        sharedViewModel.observeSetRuleDataModelObserver().observe(
            viewLifecycleOwner
        ) { data ->
            setRuleDataModel = data!!
            binding.progressView.root.hideView()
            // With the app's own keywords on the default language, refresh them from the current default language
            setRuleDataModel.webmonitoring?.apply {
                // The default-language keyword refresh runs both here and in the language
                // observer, so whichever of the two arrives second takes effect. After a refresh,
                // languageId becomes defaultLanguage.id. If that id is, say, 3, the condition no
                // longer holds and later emissions keep those keywords. For example,
                // safeSearchKeywords "a;b" becomes the keyword list [a, b].
                if (youtubeSearchKeyword?.usingKedoKeywords == true && youtubeSearchKeyword?.languageId == 1) {
                    youtubeSearchKeyword?.apply {
                        keyWords = defaultLanguage.safeSearchKeywords?.split(";") ?: listOf()
                        IsRTL = defaultLanguage.isRTL
                        languageId = defaultLanguage.id
                        usingKedoKeywords = true
                    }
                }
            }

            // Each of the three responses is handled by its own observer below. They run again
            // every time the shared model emits.
            if (kidId != null && kidDeviceId != null) {
                viewModel.getAllRulesDataResponse(kidId!!, kidDeviceId!!)
                viewModel.getBlockedUnblockedWebsiteList(kidId!!, kidDeviceId!!, 2)
                viewModel.getWebCategoryListResponse(2, kidId!!, kidDeviceId!!)
            }
            // Runs after the requests start and works on the model just received.
            checkDuplicatedWebsites(setRuleDataModel)
        }

        // The category tab at index 1 is clickable only while monitoring is enabled. Other status
        // values leave it unchanged.
        sharedViewModel.observeWebMonitoringStatus().observe(viewLifecycleOwner) { status ->
            status?.let {
                when (status) {
                    WebMonitoringStatus.ENABLE -> binding.tabLayout.getTabAt(1)?.view?.enableClick()
                    WebMonitoringStatus.DISABLE -> binding.tabLayout.getTabAt(1)?.view?.disableClick()
                    else -> return@observe
                }
            }
        }

        sharedViewModel.observeLanguages().observe(viewLifecycleOwner) { languageList ->
            languages = ArrayList(languageList.languages)
            // Picks the language matching the device locale. Otherwise it picks English or id 1.
            // If neither is found, defaultLanguage keeps its previous value.
            val language = languages?.firstOrNull { it.languageLocalCode.equals(Locale.getDefault().language) }
                ?: languages?.firstOrNull { it.languageLocalCode.equals("en") || it.id == 1 }
            language?.let { defaultLanguage = it }
            setRuleDataModel.webmonitoring?.apply {
                if (youtubeSearchKeyword?.usingKedoKeywords == true && youtubeSearchKeyword?.languageId == 1) {
                    youtubeSearchKeyword?.apply {
                        keyWords = defaultLanguage.safeSearchKeywords?.split(";") ?: listOf()
                        IsRTL = defaultLanguage.isRTL
                        languageId = defaultLanguage.id
                        usingKedoKeywords = true
                    }
                }
            }
        }

        // These four update responses only hide the progress view. Their results are not otherwise
        // used here.
        viewModel.observeBlockUnblockAppResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.root.hideView()
                }

                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> {}
            }
        }

        viewModel.observeUpdateWebAppCategoryStatusResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.root.hideView()
                }

                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> {}
            }
        }

        viewModel.observeUpdateWebLinksBlockUnBlockStatusResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.root.hideView()
                }

                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> {}
            }
        }

        viewModel.observeUpdateRuleDataSet().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.root.hideView()
                }

                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> {}
            }
        }

        // The first rule in the result is copied field by field into the global switches. The
        // model's web settings are then compared with it and pushed when they differ.
        viewModel.observeGetRulesDataResponse().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.root.hideView()
                    // Nothing happens when the result is empty or the local model has no
                    // webmonitoring section.
                    resource.data?.result?.takeIf { it.isNotEmpty() }?.let {
                        try {
                            setRuleDataModel.webmonitoring?.let { webmonitoring ->
                                val rule = resource.data?.result?.get(0)
                                AppStates.updateSwitches.apply {
                                    deviceId = rule?.deviceId
                                    install_new_apps = rule?.install_new_apps
                                    is_block_addition_new_contact =
                                        rule?.is_block_addition_new_contact
                                    is_enable_supervision = rule?.is_enable_supervision
                                    is_load_default_settings = rule?.is_load_default_settings
                                    is_nudity_monitoring = rule?.is_nudity_monitoring
                                    is_show_me_sms_content = rule?.is_show_me_sms_content
                                    is_video_keywords = rule?.is_video_keywords
                                    is_video_monitoring = rule?.is_video_monitoring
                                    kidId = rule?.id
                                    web_filtering_type = rule?.web_filtering_type
                                    is_monitor_all_apps = rule?.is_monitor_all_apps
                                    web_safe_search = rule?.web_safe_search
                                    web_supervision = rule?.web_supervision
                                    manage_notification = rule?.manage_notification
                                    is_email_notification = rule?.is_email_notification
                                    is_push_notification =
                                        if (rule != null) rule.is_push_notification else 1
                                    web_safe_search_youtube = rule?.web_safe_search_youtube
                                    is_activate_monitoring = rule?.is_activate_monitoring
                                    is_supervise_web_activity = rule?.web_supervision
                                    age_restrictions = rule?.age_restrictions
                                    stop_app_deletion = rule?.stopAppDeletion
                                    enforce_safe_search_youtube =
                                        rule?.enforceSafeSearchYoutube
                                    enforce_safe_search_google = rule?.enforceSafeSearchGoogle
                                    enforce_safe_search_bing = rule?.enforceSafeSearchBing
                                    block_our_preselected_app =
                                        rule?.blockOurPreselectedApp
                                }

                                // Each boolean maps to 1 or 0, and null counts as 0, matching the
                                // integer flags the server returns.
                                val webSupervision: Int =
                                    if (webmonitoring.webMonitoringEnabled == true) 1 else 0
                                val safeSearch =
                                    if (webmonitoring.safeSearch == true) 1 else 0
                                val safeSearchYoutube =
                                    if (webmonitoring.safeSearchYoutube == true) 1 else 0
                                val enforceSafeSearchYoutube =
                                    if (webmonitoring.enforceSafeSearchYoutube == true) 1 else 0
                                val enforceSafeSearchGoogle =
                                    if (webmonitoring.enforceSafeSearchGoogle == true) 1 else 0
                                val enforceSafeSearchBing =
                                    if (webmonitoring.enforceSafeSearchBing == true) 1 else 0

                                // Every web field must match for the rule to count as synced, and
                                // a null rule never does. For example, local safeSearch true
                                // against server web_safe_search 0 gives false, and the local
                                // values are pushed.
                                val isSynced = rule?.let {
                                    it.web_supervision == webSupervision &&
                                            it.web_filtering_type == webmonitoring.webSupervisionType &&
                                            it.web_safe_search == safeSearch &&
                                            it.web_safe_search_youtube == safeSearchYoutube &&
                                            it.enforceSafeSearchYoutube == enforceSafeSearchYoutube &&
                                            it.enforceSafeSearchGoogle == enforceSafeSearchGoogle &&
                                            it.enforceSafeSearchBing == enforceSafeSearchBing
                                } ?: false

                                if (!isSynced) {
                                    AppStates.updateSwitches.apply {
                                        web_supervision =
                                            if (webmonitoring.webMonitoringEnabled == true) 1 else 0
                                        web_filtering_type = webmonitoring.webSupervisionType
                                        web_safe_search =
                                            if (webmonitoring.safeSearch == true) 1 else 0
                                        web_safe_search_youtube =
                                            if (webmonitoring.safeSearchYoutube == true) 1 else 0
                                        enforce_safe_search_youtube =
                                            if (webmonitoring.enforceSafeSearchYoutube == true) 1 else 0
                                        enforce_safe_search_google =
                                            if (webmonitoring.enforceSafeSearchGoogle == true) 1 else 0
                                        enforce_safe_search_bing =
                                            if (webmonitoring.enforceSafeSearchBing == true) 1 else 0
                                    }

                                    updateSwitchDataOnWeb()
                                }
                            }

                            // The nudity, social media and gallery sections are only copied into
                            // the global switches here. They are not sent at this point, so they
                            // go out with a later updateSwitchDataOnWeb call such as the one in
                            // onSaveClick.
                            setRuleDataModel.nudityimagecategorization?.apply {
                                AppStates.updateSwitches.apply {
                                    is_nudity_monitoring = onlyNudityEnable
                                    nudity_detect_all = detectAllNudityEnable
                                    delete_once_detect_nudity_only = deleteNudePicEnable
                                    delete_once_detect_nudity_all = screenshotNudityEnable
                                    block_source_app_of_nudity = blockSourceNudityEnable
                                }
                            }

                            setRuleDataModel.socialmediacommunication?.apply {
                                AppStates.updateSwitches.apply {
                                    tiktok_monitoring =
                                        if (enableTickTokHistoryMonitoring == true) 1 else 0
                                    social_keystrokes_monitoring =
                                        if (enableSocialKeyStrokesMonitoring == true) 1 else 0
                                    smart_text_detection =
                                        if (enableThreatDetectionOnSocialMediaMonitoring == true) 1 else 0
                                    social_media_communication =
                                        if (enableSocialMediaCommunicationMonitoring == true) 1 else 0
                                }
                            }

                            setRuleDataModel.gallerysupervision?.apply {
                                AppStates.updateSwitches.apply {
                                    is_gallery_monitoring =
                                        if (syncGalleryImageAndVideo == true) 1 else 0
                                }
                            }

                        } catch (e: Exception) {
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> {}
            }
        }

        // For each server website, local restricted sites whose webSiteName matches the trimmed
        // server WebsiteName, ignoring case, are collected as BLOCKED. The whole list is then
        // sent, even when it is empty. A local site matching two server entries is added twice.
        viewModel.observeWebBlockedUnblockedListResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.root.hideView()

                    val list = ArrayList<WebsiteStatusModel.Websites>()
                    val data = it.data as? WebBlockedUnblockedListResponse

                    if (data?.status == true) {
                        data.result.forEach { result ->
                            val restrictedWebsites: ArrayList<RestrictedAndAllowedWebsites>? =
                                setRuleDataModel.webmonitoring?.restrictedWebsite?.filter {
                                    result.WebsiteName?.trim().equals(it.webSiteName, true)
                                }?.let {
                                    ArrayList(it)
                                }

                            if (!restrictedWebsites.isNullOrEmpty()) {
                                restrictedWebsites.forEach {
                                    list.add(
                                        WebsiteStatusModel.Websites(
                                            it.webSiteName,
                                            WebsiteStatus.BLOCKED.value
                                        )
                                    )
                                }
                            }
                        }

                        viewModel.updateWebLinksBlockUnBlockStatus(
                            WebsiteStatusModel(
                                browser_link_array = ArrayList(),
                                kidId = kidId ?: 0,
                                kidDeviceId = kidDeviceId ?: 0
                            ).apply {
                                this.browser_link_array?.addAll(list)
                            })
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }

                else -> {}
            }
        }

        // This is the only observer that shows the progress view, on LOADING.
        viewModel.observeWebCategoryListResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.progressView.root.showView()
                }

                Resource.Status.SUCCESS -> {
                    binding.progressView.root.hideView()

                    val webCategoryList = it.data as? WebCategoryListResponse

                    if (webCategoryList?.status == true) {
                        // The server category list is stored both in the shared view model and in
                        // the global AppStates.ALL_CATEGORY_LIST before statuses are compared.
                        sharedViewModel.setNameToCategoryList(webCategoryList.result)
                        AppStates.ALL_CATEGORY_LIST = webCategoryList.result
                        webCategoryList.result?.forEach { webCategory ->
                            setRuleDataModel.webmonitoring?.webCategory?.filter {
                                // Selects local categories with the same id whose status is null
                                // or differs from the server's. The local status is then pushed.
                                it.id == webCategory.ID && (it.categoryStatus == null || webCategory.CategoryStatus != it.categoryStatus)
                            }?.let {
                                val filteredList = ArrayList(it)
                                if (filteredList.isNotEmpty()) {
                                    // The status sent is decided by the first match only. 0 sends
                                    // ALLOWED, 1 BLOCKED, and 2 or 3 WARNED. A null or other
                                    // status sends nothing. For example, server status 1 with
                                    // local 0 sends ALLOWED for that id.
                                    when (filteredList[0].categoryStatus) {
                                        0 -> {
                                            updateWebCategoryStatusOnWeb(
                                                filteredList,
                                                AppStatus.ALLOWED
                                            )
                                        }

                                        1 -> {
                                            updateWebCategoryStatusOnWeb(
                                                filteredList,
                                                AppStatus.BLOCKED
                                            )
                                        }

                                        2, 3 -> {
                                            updateWebCategoryStatusOnWeb(
                                                filteredList,
                                                AppStatus.WARNED
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.root.hideView()
                }
            }
        }
    }

    /**
     * Builds one status update for all given categories. A missing kidId becomes -1, a missing
     * device id becomes 0 and a null category id becomes 0.
     */
    private fun updateWebCategoryStatusOnWeb(
        categories: List<AppAndWebCategory.Categories>,
        appStatus: AppStatus
    ) {
        val updateCategoryStatus = UpdateWebAppCategoryStatus(
            kidId ?: -1,
            kidDeviceId ?: 0,
            CategoryType.WEB.value,
            appStatus.value,
            ArrayList(categories.map { it?.id ?: 0 }),
            0
        )

        // Empty category lists are skipped, so callers may pass empty groups safely.
        if (updateCategoryStatus.categoryIds.isNotEmpty()) viewModel.updateWebAppCategoryStatus(
            updateCategoryStatus
        )
    }

    /**
     * URLs found in both the restricted and allowed lists are removed from the allowed list of the
     * field model, so restriction wins. For example, allowed [a.com, b.com] and restricted [b.com]
     * leaves allowed [a.com]. Any removal triggers a save that stays on the screen.
     */
    private fun checkDuplicatedWebsites(setRuleDataModel: SetRuleDataModel?) {
        val list = setRuleDataModel?.webmonitoring?.restrictedWebsite?.let { restrictedWebsite ->
            setRuleDataModel?.webmonitoring?.allowedWebsite?.let { allowedWebsite ->
                findCommonWebsiteUrl(allowedWebsite, restrictedWebsite)
            }
        }

        list?.forEach { url ->
            this.setRuleDataModel.webmonitoring?.allowedWebsite?.removeIf { it.websiteUrl == url }
        }

        if (list?.isNotEmpty() == true) saveDataToFireStore(true)
    }

    fun findCommonWebsiteUrl(
        list1: List<RestrictedAndAllowedWebsites>,
        list2: List<RestrictedAndAllowedWebsites>
    ): List<String> {
        // Result URLs follow the order of list2, the restricted list in the only call here, and
        // keep any duplicates it has.
        val urlSet = list1.map { it.websiteUrl }.toSet()
        return list2.filter { it.websiteUrl in urlSet }
            .map { it.websiteUrl ?: "" }
    }

    companion object {
        @JvmStatic
        fun matchesDuplicateFilter(function: Function1<*, *>, candidate: Any?): Boolean {
            @Suppress("UNCHECKED_CAST")
            return (function as Function1<Any?, Any?>).invoke(candidate) == true
        }

        /** Save: the web monitoring rules (YouTube keywords from the shared model) are logged and saved. */
        @JvmStatic
        fun onSaveClick(fragment: WebMonitoringFragment, v: View?) = fragment.run {
            // The enable/disable event is logged whether or not the network is available.
            // webFilterSetAnalytics is called only when it is.
            setRuleDataModel.webmonitoring?.webMonitoringEnabled?.let {
                sendEnableDisableWebMonitoringDataToAnalytics(1, it)
            }
            if (AppUtils.isNetworkAvailable(requireContext()))
                setRuleDataModel.webmonitoring?.webMonitoringEnabled?.let {
                    webFilterSetAnalytics(it)
                }

            // The YouTube keyword settings are taken from the shared model, replacing whatever the
            // local copy held.
            setRuleDataModel.webmonitoring?.apply {
                youtubeSearchKeyword =
                    sharedViewModel.setRuleDataModel.webmonitoring?.youtubeSearchKeyword
            }
            Log.i(
                "TAG",
                "saveDataToFireStore: ${setRuleDataModel.webmonitoring?.youtubeSearchKeyword?.languageId}"
            )
            Log.i(
                "TAG",
                "saveDataToFireStore: ${setRuleDataModel.webmonitoring?.youtubeSearchKeyword?.usingKedoKeywords}"
            )
            val webSupervisionType =
                setRuleDataModel.webmonitoring?.webSupervisionType

            // The supervision type rewrites local category statuses. ALLOW_AND_MONITOR_ONLY and
            // BLOCK_SELECTED_WEBSITE_CATEGORY set to ALLOWED only categories with blockedByAdmin 0
            // and considerAdminChanges true. BLOCK_ALL blocks every category. Other types leave
            // them unchanged.
            setRuleDataModel.webmonitoring?.apply {
                webCategory?.forEach { categories ->
                    when (webSupervisionType) {
                        WebMonitoringType.ALLOW_AND_MONITOR_ONLY.value,
                        WebMonitoringType.BLOCK_SELECTED_WEBSITE_CATEGORY.value -> {
                            if (categories.blockedByAdmin == 0 && categories.considerAdminChanges == true) {
                                CategoryStatusProvider.applyStatusToCategory(AppStatus.ALLOWED, categories)
                            }
                        }

                        WebMonitoringType.BLOCK_ALL.value -> {
                            CategoryStatusProvider.applyStatusToCategory(AppStatus.BLOCKED, categories)
                        }
                    }
                }
            }

            setRuleDataModel.webmonitoring?.apply {
                AppStates.updateSwitches.apply {
                    // Booleans become 1 or 0, with null as 0, before the static flags below may
                    // override them.
                    web_supervision = if (webMonitoringEnabled == true) 1 else 0
                    web_filtering_type = webSupervisionType
                    web_safe_search = if (safeSearch == true) 1 else 0
                    web_safe_search_youtube = if (safeSearchYoutube == true) 1 else 0
                    enforce_safe_search_youtube =
                        if (enforceSafeSearchYoutube == true) 1 else 0
                    enforce_safe_search_google =
                        if (enforceSafeSearchGoogle == true) 1 else 0
                    enforce_safe_search_bing = if (enforceSafeSearchBing == true) 1 else 0
                    // The static flags in WebMonitoringRulesFragment can only raise these values
                    // to 1 or true. They never turn a setting off.
                    if (WebMonitoringRulesFragment.mScSafeSearch) {
                        this.web_safe_search = 1
                        safeSearch = true
                    }

                    if (WebMonitoringRulesFragment.mScSafeSearchYoutube) {
                        this.web_safe_search_youtube = 1
                        safeSearchYoutube = true
                    }

                    if (WebMonitoringRulesFragment.mScEnforcedSafeSearchGoogle) {
                        this.enforce_safe_search_google = 1
                        enforceSafeSearchGoogle = true
                    }
                }

                // A house-rule change stamped with the current date and time is recorded before
                // the switches are pushed. Both happen only when the webmonitoring section exists.
                viewModel.houseRulesChanges(
                    HouseRuleChangeModel(
                        kidDeviceId ?: 0,
                        Utility.getCurrentDateAndTime()
                    )
                )
                updateSwitchDataOnWeb()
            }

            // Categories are taken from the shared model, grouped by status and deduplicated by
            // id, keeping the first entry. For example, [5 ALLOWED, 5 ALLOWED, 7 BLOCKED] sends
            // ALLOWED [5] and BLOCKED [7], and the empty WARNED group is skipped.
            val allowedCategories = sharedViewModel.setRuleDataModel.webmonitoring?.webCategory?.filter {
                it.categoryStatus == AppStatus.ALLOWED.value
            }?.distinctBy { it.id }?.let { ArrayList(it) }

            val warnedCategories = sharedViewModel.setRuleDataModel.webmonitoring?.webCategory?.filter {
                it.categoryStatus == AppStatus.WARNED.value
            }?.distinctBy { it.id }?.let { ArrayList(it) }

            val blockedCategories = sharedViewModel.setRuleDataModel.webmonitoring?.webCategory?.filter {
                it.categoryStatus == AppStatus.BLOCKED.value
            }?.distinctBy { it.id }?.let { ArrayList(it) }

            allowedCategories?.let { updateWebCategoryStatusOnWeb(it, AppStatus.ALLOWED) }
            warnedCategories?.let { updateWebCategoryStatusOnWeb(it, AppStatus.WARNED) }
            blockedCategories?.let { updateWebCategoryStatusOnWeb(it, AppStatus.BLOCKED) }

            // Restricted, allowed and deleted websites are listed in that order by websiteUrl,
            // with statuses BLOCKED, ALLOWED and DELETED, and all are sent in one request.
            val websiteStatusModel = WebsiteStatusModel(
                browser_link_array = ArrayList(),
                kidId = kidId ?: 0,
                kidDeviceId = kidDeviceId ?: 0
            )

            setRuleDataModel.webmonitoring?.restrictedWebsite?.forEach {
                websiteStatusModel.browser_link_array?.add(
                    WebsiteStatusModel.Websites(
                        it.websiteUrl,
                        WebsiteStatus.BLOCKED.value
                    )
                )
            }
            setRuleDataModel.webmonitoring?.allowedWebsite?.forEach {
                websiteStatusModel.browser_link_array?.add(
                    WebsiteStatusModel.Websites(
                        it.websiteUrl,
                        WebsiteStatus.ALLOWED.value
                    )
                )
            }

            setRuleDataModel.webmonitoring?.deletedWebList?.forEach {
                websiteStatusModel.browser_link_array?.add(
                    WebsiteStatusModel.Websites(
                        it.websiteUrl,
                        WebsiteStatus.DELETED.value
                    )
                )
            }

            if (websiteStatusModel.browser_link_array != null)
                viewModel.updateWebLinksBlockUnBlockStatus(websiteStatusModel)

            // Runs last with dontNavigate false, so the toast and back navigation follow the
            // server requests above.
            saveDataToFireStore()
        }
    }
}
