package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import appstatus.applyStatus
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.hideProgress
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.domain.model.AppTimeSlotModel
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonitoringWiseAppListFragment :
    BaseSetRuleFragment<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {
    private var monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter? = null
    /**
     * 0 shows all apps. Other values are matched against the UnCateSorizedAppsTypes codes.
     */
    private var selectedIndex = 0
    private var setRuleDataModel: SetRuleDataModel? = null
    private lateinit var allApps: MutableList<ResultBlockedPendingApp>
    private lateinit var allowedApps: MutableList<ResultBlockedPendingApp>
    private lateinit var blockedApps: MutableList<ResultBlockedPendingApp>
    private lateinit var warnedApps: MutableList<ResultBlockedPendingApp>

    @StringRes
    private var ageRestrictions: Int = 0

    @IdRes
    private var fragmentNavigation: Int = R.id.navAllApps
    private var userRole = 0
    private var isDeviceAdded = 0
    /**
     * Null and 0 are both treated as no kid device.
     */
    private var kidDeviceId: Int? = null
    private lateinit var viewModel: SetRuleDataViewModel
    private lateinit var sharedViewModel: SetRulesSharedViewModel

    private fun observeLiveData() {
        sharedViewModel.observeSetRuleDataModelObserver().observe(viewLifecycleOwner) {
            val setRuleDataModel = it
             val ageRes = setRuleDataModel.appsmonitoring?.ageRestrictions
            // Re-apply the lists when there is no monitoring data, no age restriction, or a
            // restriction different from the one held. The held value is a string resource id, so
            // it is compared as an id.
            if (setRuleDataModel.appsmonitoring == null || ageRes == null || ageRestrictions != ageRes) {
                ageRestrictions = setRuleDataModel.appsmonitoring?.ageRestrictions ?: 0
                this.setRuleDataModel = setRuleDataModel
                setAppRulesData()
            }

            this.setRuleDataModel = setRuleDataModel
            // Apart from an age restriction change, the lists are only rebuilt once `frist` has
            // been set. setAllowNotificationWarning sets it, so the save it triggers shows up on
            // the next emission.
            if (frist) {
                frist = false
                setAppRulesData()
            }
        }


        // Only the error status hides the progress view here.
        viewModel.observeBlockUnblockAppResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.hideProgress()
                }

                else -> Unit
            }
        }
        viewModel.observeUpdateWebAppCategoryStatusResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.hideProgress()
                }

                else -> Unit
            }
        }
        viewModel.observeAppTimeSlots().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.hideProgress()
                }

                else -> Unit
            }
        }
        viewModel.observeAppDailyLimit().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    binding.progressView.hideProgress()
                }

                else -> Unit
            }
        }
    }

    fun showAppMonitoringSpinnerPopup(it: ListPopupWindow, view: View) {

        with(it) {
            anchorView = view
            // screenType 0 uses the first title array; any other value uses the second.
            val options = if (screenType == 0) {
                R.array.ambalati_app_monitoringspinner_titles
            } else {
                R.array.ambalati_app_monitoringspinner_titles2
            }

            val appMonitoringSpinnerList =
                view.context.resources.getStringArray(options)
            var spl = appMonitoringSpinnerList.toList()

            // With isDeviceAdded equal to 1, the allow, block and warn selection entries are left
            // out of the menu.
            if (isDeviceAdded == 1) {
                spl = spl.filter {
                    ((it != getString(RStrings.ALLOW_SELECTED)
                            && it != getString(RStrings.BLOCKED_SELECTED)
                            && it != getString(RStrings.WARN_SELECTED))).also {
                        if (Common.isOverLayEnabledFortimeSpent.not())
                            spl =
                                spl.filter {
                                    it != getString(RStrings.ALLOW_SELECTED) ||
                                            it != getString(RStrings.BLOCKED_SELECTED) ||
                                            it != getString(RStrings.WARN_SELECTED)
                                }
                        if (spl.count { s -> s == getString(RStrings.UNSELECT) } > 1) {
                            spl = removeFirstOccurrence(
                                spl,
                                getString(RStrings.BACKNEXT_BY_CATEGORY)
                            )
                        }
                    }
                }
            }


            adapter = ArrayAdapter(
                view.context,
                R.layout.list_item_spinner_list,
                spl.toList()
            )
            setPromptText(R.string.select)
            isModal = true
            // The chosen position is logged as an analytics event before the popup closes and the
            // choice is handled.
            setOnItemClickListener { _, _, postion, _ ->
                viewModel.eventProperties.value =
                    Pair("App Tracker: $postion selected", EventWithProperties.EventType.APP_LIST)
                dismiss()
                showAppMonitoringSpinnerPopupLambda127(it, view)
            }
            // The popup width is fixed, not derived from the anchor view.
            width =
                view.context.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._120sdp)
        }
    }

    private fun saveSlotsToServer(item: SetRuleDataModel.ResultBlockedPendingApp) {

        // Slots are collected Monday to Sunday in one flat list, each tagged with its day name. A
        // day with a null list adds nothing, and an empty week sends an empty list.
        val singleSlots = arrayListOf<AppTimeSlotModel.SingleAppTimeSlot>()

        item.allowedTimeSlot?.monday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Monday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.tuesday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Tuesday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.wednesday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Wednesday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.thursday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Thursday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.friday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Friday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.saturday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Saturday",
                    it.start,
                    it.end
                )
            )
        }
        item.allowedTimeSlot?.sunday?.forEach {
            singleSlots.add(
                AppTimeSlotModel.SingleAppTimeSlot(
                    "Sunday",
                    it.start,
                    it.end
                )
            )
        }
        // A missing device id or app ID is sent as 0.
        val appTimeSlotModel = AppTimeSlotModel(
            kidDeviceId = kidDeviceId ?: 0,
            pendingAppId = item.ID ?: 0,
            singleSlots
        )

        viewModel.addAppTimeSlots(appTimeSlotModel)

    }

    /**
     * Applies a status change chosen from the option menu to the local app lists and the adapter.
     *
     * All status lists are mutually exclusive: the app is removed from every status list
     * before it is added to the list of its new status.
     *
     * The adapter item is updated when all apps are shown (selectedIndex 0); otherwise it is
     * removed from view, since it no longer matches the current filter.
     *
     * @param position Position of the app item in the adapter
     * @param data The selected app
     * @param event The action to perform (allow, block, warn, delete)
     */
    private fun setAdapterChanges(
        position: Int,
        appList: MutableList<ResultBlockedPendingApp>,
        data: ResultBlockedPendingApp,
        event: OptionMenuEvents
    ) {
        // Cleared on every event, including those that fall into the else branch.
        data.considerAdminChanges = false

        // Remove from ALL status groups, then add to the target group
        when (event) {
            OptionMenuEvents.SET_STATUS_ALLOWED -> {

                // The entry in allApps keeps its place and only has its status changed. Membership
                // changes only in the allowed, blocked and warned lists.
                allApps.firstOrNull { it.appPackageName == data.appPackageName }
                    ?.let { applyStatus(AppStatus.ALLOWED, it) }
                warnedApps.removeAll { it.appPackageName == data.appPackageName }
                allowedApps.removeAll { it.appPackageName == data.appPackageName }
                blockedApps.removeAll { it.appPackageName == data.appPackageName }

                applyStatus(AppStatus.ALLOWED, data)
                allowedApps.add(data)

                if (selectedIndex == 0)
                    monitoringWiseAppListAdapter?.updateApp(position, data)
                else
                    monitoringWiseAppListAdapter?.removeApp(position)

            }

            OptionMenuEvents.SET_STATUS_BLOCKED -> {

                allApps.firstOrNull { it.appPackageName == data.appPackageName }
                    ?.let { applyStatus(AppStatus.BLOCKED, it) }
                warnedApps.removeAll { it.appPackageName == data.appPackageName }
                allowedApps.removeAll { it.appPackageName == data.appPackageName }
                blockedApps.removeAll { it.appPackageName == data.appPackageName }

                applyStatus(AppStatus.BLOCKED, data)
                blockedApps.add(data)
                if (selectedIndex == 0)
                    monitoringWiseAppListAdapter?.updateApp(position, data)
                else
                    monitoringWiseAppListAdapter?.removeApp(position)

            }

            OptionMenuEvents.SET_STATUS_DELETED -> {

                // The status is applied before the entry is removed. The adapter's allApps list
                // holds the same objects, so it sees DELETED even after this removal.
                allApps.firstOrNull { it.appPackageName == data.appPackageName }
                    ?.let { applyStatus(AppStatus.DELETED, it) }

                allApps.removeAll { it.appPackageName == data.appPackageName }
                warnedApps.removeAll { it.appPackageName == data.appPackageName }
                allowedApps.removeAll { it.appPackageName == data.appPackageName }
                blockedApps.removeAll { it.appPackageName == data.appPackageName }

                // A deleted app leaves the view under every filter, including "all apps".
                monitoringWiseAppListAdapter?.removeApp(position)
            }

            OptionMenuEvents.SET_STATUS_WARNED -> {

                allApps.firstOrNull { it.appPackageName == data.appPackageName }
                    ?.let { applyStatus(AppStatus.WARNED, it) }

                warnedApps.removeAll { it.appPackageName == data.appPackageName }
                allowedApps.removeAll { it.appPackageName == data.appPackageName }
                blockedApps.removeAll { it.appPackageName == data.appPackageName }

                applyStatus(AppStatus.WARNED, data)
                warnedApps.add(data)
                if (selectedIndex == 0)
                    monitoringWiseAppListAdapter?.updateApp(position, data)
                else
                    monitoringWiseAppListAdapter?.removeApp(position)
            }


            else -> Unit
        }
    }

    private fun setAllowNotificationWarning(
        position: Int,
        appList: MutableList<ResultBlockedPendingApp>,
        data: ResultBlockedPendingApp,
        event: OptionMenuEvents
    ) {
        // A missing flag counts as false, so the first toggle turns notifications on. The new
        // value is copied onto data so the row matches the saved model. If no entry matches,
        // nothing is toggled, but the model is still saved and the adapter is still updated.
        setRuleDataModel?.timesupervison?.allowedApps?.firstOrNull { data.appPackageName == it.appPackageName }
            ?.let { ap ->
                ap.enableNotificationWhenUsed = !(ap.enableNotificationWhenUsed ?: false)
                data.enableNotificationWhenUsed = ap.enableNotificationWhenUsed
            }
        // Set before saving so that the emission caused by the save rebuilds the lists.
        frist = true
        // Nothing is saved while no rule data has arrived.
        setRuleDataModel?.let { sharedViewModel.saveSetRuleModelDataOnFireStore(it) }
        setAdapterChanges(position, appList, data, event)
    }

    /**
     * Stores the selected monitoring list index in the arguments and observes the rule data again,
     * so that setAppRulesData() shows the list for that index.
     */
    fun updateMonitoringList(position: Int, view: View?) {
        // If the fragment has no arguments, the index is not stored and the current one is kept.
        arguments?.putInt(TransactionUtils.INDEX, position)
        observeLiveData()
    }

    private fun setAppRulesData() {
        binding.viewSwitcher.displayedChild = 1
        // Without arguments or a stored index this falls back to 0, which shows all apps.
        selectedIndex = arguments?.getInt(TransactionUtils.INDEX).orZero()
        val lastSeletedIndex = selectedIndex
        // Each list is copied, so adding and removing entries in setAdapterChanges does not change
        // the lists held by setRuleDataModel. The copies still share the same item objects.
        allApps = (setRuleDataModel?.appsmonitoring?.allApps
            ?: mutableListOf()).toMutableList()
        allowedApps = (setRuleDataModel?.appsmonitoring?.allowedApps
            ?: mutableListOf()).toMutableList()
        blockedApps = (setRuleDataModel?.appsmonitoring?.blockedApps
            ?: mutableListOf()).toMutableList()
        warnedApps = (setRuleDataModel?.appsmonitoring?.warnedApps
            ?: mutableListOf()).toMutableList()

        // Null entries and apps marked DELETED or INACTIVE are never shown, whichever filter index
        // is chosen.
        val appList =
            when (lastSeletedIndex) {
            Common.UnCateSorizedAppsTypes.ALLOWED.code -> allowedApps
            Common.UnCateSorizedAppsTypes.BLOCKED.code -> blockedApps
            Common.UnCateSorizedAppsTypes.WARNED.code -> {
                warnedApps
            }

            else -> allApps
        }.filterNotNull().filter { it.status != Common.AppStatus.DELETED && it.status != Common.AppStatus.INACTIVE }
        // Child 0 is the empty state. The manual-add row is shown only under full supervision and
        // only when kidDeviceId is neither null nor 0.
        if (appList.isEmpty()) {
            binding.viewSwitcher.displayedChild = 0
            binding.rlAddManually.setVisibleOrGone(
                ageRestrictions == R.string.full_supervision && (kidDeviceId != null && kidDeviceId.orZero() != 0)
            )
        } else {
            binding.viewSwitcher.displayedChild = 1
        }
         // The adapter always gets the whole allApps list, even when a filtered list is displayed.
         monitoringWiseAppListAdapter?.allApps = allApps?.filterNotNull() ?: listOf()
        if (appList.size > 0) {
            monitoringWiseAppListAdapter?.addItemsIntoList(

                appList
            )
        } else
            monitoringWiseAppListAdapter?.clearItemsIntoList()
    }

}
