package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.base.BaseFragment
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnAppMenuItemClickListener
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.home.parent.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MonitoringWiseAppListFragment :
    BaseFragment<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {

    /**
     * Scoped to this fragment, so its state is not shared with other fragments.
     */
    private val viewModel: SetRuleDataViewModel by viewModels()
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    private var monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter? = null
    private var setRuleDataModel: SetRuleDataModel? = null
    private var kidId: Int? = null
    private var kidDeviceId: Int? = null
    private var ageRestrictions: Int = 0
    /**
     * Assigned only inside the coroutines in initialized() and refreshData(), so reading it before
     * the first one finishes throws UninitializedPropertyAccessException.
     */
    lateinit var allowedApps: List<SetRuleDataModel.ResultBlockedPendingApp>

    override fun initialized() {

        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
        binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmerAnimation()
        binding.progressView.root.showView()

        // Initialize RecyclerView adapter
        monitoringWiseAppListAdapter = MonitoringWiseAppListAdapter(
            requireActivity(),
            false,
            AppStates.ALL_CATEGORY_LIST
        )
        binding.rvMonitoringAppListing.adapter = monitoringWiseAppListAdapter


        // Reset app status type label
        binding.etAppStatusType.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("APP_MONITORING_APP_LIST_FILTER_ALL") ?: "All"



        // The model comes from the activity-scoped view model, so it is the same instance that
        // other fragments in the activity read and change.
        setRuleDataModel = sharedViewModel.getSetRuleDataModel()
        // With no monitoring section or no value, 0 is used.
        ageRestrictions = setRuleDataModel?.appsmonitoring?.ageRestrictions ?: 0
        updateBlockedBrowsers()

        CoroutineScope(Dispatchers.IO)
            .launch {
                // A missing model, section or list becomes an empty list, so once set the property
                // always holds a list.
                val allowedApps = setRuleDataModel?.timesupervison?.allowedApps ?: mutableListOf()
                // The write is moved back to the main thread, where the fragment's other code
                // runs, so that code never sees it written from an IO thread.
                withContext(Dispatchers.Main) {
                    this@MonitoringWiseAppListFragment.allowedApps = allowedApps
                }
            }
    }

    override fun listener() {

        binding.apply {
            etAppStatusType.setOnClickListener { view ->
                onAppStatusTypeClick(this@MonitoringWiseAppListFragment, this, view)
            }
        }
        monitoringWiseAppListAdapter?.setOnAppMenuItemClickListener(object : SetOnAppMenuItemClickListener {
            override fun onAppMenuItemClicked(
                position: Int,
                appList: MutableList<SetRuleDataModel.ResultBlockedPendingApp>,
                currentApp: SetRuleDataModel.ResultBlockedPendingApp,
                event: OptionMenuEvents
            ) {
                when (event) {
                    OptionMenuEvents.SET_STATUS_BLOCKED -> {
                        // A status change is sent only when the app is not already in that status;
                        // the same check applies to ALLOWED and WARNED.
                        if (currentApp.status != AppStatus.BLOCKED.value) {
                            changeAppStatus(
                                position,
                                appList,
                                currentApp,
                                AppStatus.BLOCKED,
                                event
                            )
                        }
                    }

                    OptionMenuEvents.SET_STATUS_ALLOWED -> {
                        if (currentApp.status != AppStatus.ALLOWED.value) {
                            changeAppStatus(
                                position,
                                appList,
                                currentApp,
                                AppStatus.ALLOWED,
                                event
                            )
                        }
                    }

                    OptionMenuEvents.SET_STATUS_WARNED -> {
                        if (currentApp.status != AppStatus.WARNED.value) {
                            changeAppStatus(
                                position,
                                appList,
                                currentApp,
                                AppStatus.WARNED,
                                event
                            )
                        }
                    }


                    OptionMenuEvents.SET_DAILY_LIMIT -> {
                        showDailyLimitDialog(position, appList, currentApp)
                    }

                    // Unlike the other status events, delete has no current-status check and
                    // always calls changeAppStatus.
                    OptionMenuEvents.SET_STATUS_DELETED -> {
                        changeAppStatus(
                            position,
                            appList,
                            currentApp,
                            AppStatus.DELETED,
                            event
                        )
                    }

                    OptionMenuEvents.ALERT_ON_USE -> {
                        setAllowNotificationWarning(position, appList, currentApp, event)
                    }

                    OptionMenuEvents.SET_SCHEDULE -> {
                        showSetScheduleDialog(position, appList, currentApp)
                    }

                    else -> {}
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialized() must run before listener(), because listener() attaches the menu callback
        // to the adapter created there; with a null adapter the ?. call skips it and menu clicks
        // do nothing.
        initialized()
        setText()
        listener()
        this.kidId = SessionManager.getInstance(requireContext())?.getKidId()
        // A device id of 0 means no device is associated; fall back to the home selection
        this.kidDeviceId = SessionManager.getInstance(requireContext())?.getKidDeviceIdAssociatedWithParent()
            .takeIf { it != 0 } ?: AppStates.HOME_SELECTED_DEVICE_ID

        TALogDebug("KID_DEVICE_ID_ ", kidDeviceId.toString())

        // Setup LiveData observers
        observeLiveData()

        setAppRulesData()
        // Missing ids are sent as 0 rather than skipping the request.
        viewModel.getWebCategoryListResponse(1, kidId ?: 0, kidDeviceId ?: 0)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even if the
        // fragment itself is kept.
        viewModel.observeWebCategoryListResponse().observe(viewLifecycleOwner) { response ->
            handleCategoryResponse(response)
        }
    }

    /**
     * Repeats the data steps of initialized() and resets the filter label to "All", but keeps the
     * existing adapter and does not restart the shimmer or progress views.
     */
    fun refreshData() {
        TALogDebug("refreshing>>>>", "refreshing MonitoringWiseAppListFragment data")
        binding.etAppStatusType.text = (Application.applicationContext() as Application).languageMap
            ?.getLangValue("APP_MONITORING_APP_LIST_FILTER_ALL") ?: "All"
        setRuleDataModel = sharedViewModel.getSetRuleDataModel()
        ageRestrictions = setRuleDataModel?.appsmonitoring?.ageRestrictions ?: 0
        updateBlockedBrowsers()

        CoroutineScope(Dispatchers.IO)
            .launch {
                val allowedApps = setRuleDataModel?.timesupervison?.allowedApps ?: mutableListOf()
                withContext(Dispatchers.Main) {
                    this@MonitoringWiseAppListFragment.allowedApps = allowedApps
                }
            }
    }

    override fun setText() {}

}
