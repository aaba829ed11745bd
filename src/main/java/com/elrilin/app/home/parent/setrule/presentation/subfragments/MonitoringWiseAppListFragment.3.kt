package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.WebCategoryListResponse
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.domain.model.AddAppDailyLimit
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import com.elrilin.app.utils.AppStates
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonitoringWiseAppListFragment:
    Hilt_MonitoringWiseAppListFragment<FragmentMonitoringAppListBinding>() {

    /**
     * Activity scope shares one instance with the other rule fragments. It is lazy so
     * requireActivity runs only once the fragment is attached.
     */
    private val sharedViewModel: SetRulesSharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SetRulesSharedViewModel::class.java]
    }

    private val viewModel: SetRuleDataViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SetRuleDataViewModel::class.java]
    }

    private var setRuleDataModel: SetRuleDataModel? = null

    private var monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter? = null

    private var kidId: Int? = null
    private var kidDeviceId: Int? = null

    lateinit var allowedApps: List<SetRuleDataModel.ResultBlockedPendingApp>

    private fun changeAppStatus(position:Int, appList :List<SetRuleDataModel.ResultBlockedPendingApp>, app:
    SetRuleDataModel.ResultBlockedPendingApp, status:
    AppStatus, events:OptionMenuEvents){

        var appItem:SetRuleDataModel.ResultBlockedPendingApp? = null
        setRuleDataModel?.timesupervison?.allowedApps?.find {
            app.appPackageName == it.appPackageName
        }?.let {

            // The device settings app is also blocked or unblocked through the device settings request
            if (it.appPackageName == "com.android.settings"){

                // The settings app is blocked or unblocked through a device settings request. Only
                // BLOCKED sends 1; every other status sends 0. A missing device id is sent as 0
                // and a missing kid id as -1.
                deviceSettingsViewModel.blockSetting(
                    BlockSettingModelRequest(
                        116,
                        "com.android.settings",
                        kidDeviceId ?: 0,
                        kidId ?: -1,
                        when(status){
                            AppStatus.ALLOWED -> 0
                            AppStatus.BLOCKED -> 1
                            AppStatus.WARNED -> 0
                            else -> 0
                        })
                )

                // Keeps the local blockSettings copy in line with the request just sent, so the
                // Firestore save below carries the same flag.
                when(status){
                    AppStatus.ALLOWED -> {setRuleDataModel?.blockSettings?.settingBlocked = 0}
                    AppStatus.BLOCKED -> {setRuleDataModel?.blockSettings?.settingBlocked = 1}
                    AppStatus.DELETED -> {setRuleDataModel?.blockSettings?.settingBlocked = 0}
                    AppStatus.SESSION_DELETED -> {
                        setRuleDataModel?.blockSettings?.settingBlocked = 0
                    }
                    AppStatus.TIME_LIMIT -> {setRuleDataModel?.blockSettings?.settingBlocked = 0}
                    else -> {setRuleDataModel?.blockSettings?.settingBlocked = 0}
                }


            }

            it.status = status.value

            // The deleted flag is only ever set here, never cleared.
            if (status.value == AppStatus.DELETED.value){
                it.deleted = 1
            }

            it.considerAdminChanges = false
            appItem = it

        }

        // appItem stays null when no allowed app matches the package, and the call is still made
        // with that null.
        updateAppStatusOnWeb(appItem, status)

        // Saved after the in-place changes above, so the stored model includes the new status.
        setRuleDataModel?.let {
            sharedViewModel.saveSetRuleModelDataOnFireStore(it)
        }

        setAdapterChanges(
            position,
            appList,
            app,
            events
        )

    }

    private fun clearDailyLimitFromApp(selectedBrowserMode: Boolean, mSelectedDays: WeekCalender, mStartTime: String, mEndTime: String, position:Int, dataArray :List<SetRuleDataModel.ResultBlockedPendingApp>, app:
    SetRuleDataModel.ResultBlockedPendingApp){

        // Built with a fresh DailyLimit, so the request's zeroed days do not depend on the item's
        // own dailyLimit being present.
        val addApDailyLimit= AddAppDailyLimit(kidId, kidDeviceId, app.appPackageName, AddAppDailyLimit.DailyLimit())

        // With no matching package, nothing is sent, saved or redrawn.
        setRuleDataModel?.timesupervison?.allowedApps?.find {
            app.appPackageName == it.appPackageName
        }?.let {

            // If the item has no dailyLimit, these writes are skipped, but the request below still
            // clears all seven days.
            it.dailyLimit?.monday = 0
            it.dailyLimit?.tuesday = 0
            it.dailyLimit?.wednesday = 0
            it.dailyLimit?.thursday = 0
            it.dailyLimit?.friday = 0
            it.dailyLimit?.saturday = 0
            it.dailyLimit?.sunday = 0

            addApDailyLimit.dailyLimit?.monday = 0
            addApDailyLimit.dailyLimit?.tuesday = 0
            addApDailyLimit.dailyLimit?.wednesday = 0
            addApDailyLimit.dailyLimit?.thursday = 0
            addApDailyLimit.dailyLimit?.friday = 0
            addApDailyLimit.dailyLimit?.saturday = 0
            addApDailyLimit.dailyLimit?.sunday = 0

            viewModel.sendAppsTimeLimit(addApDailyLimit)

            setRuleDataModel?.let { model ->
                sharedViewModel.saveSetRuleModelDataOnFireStore(model)
            }

            // Redraws the row from the same item that was just zeroed.
            monitoringWiseAppListAdapter?.changeItemAtPosition(position, it)
        }

    }

    private val deviceSettingsViewModel: DeviceSettingViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[DeviceSettingViewModel::class.java]
    }

    private fun handleCategoryResponse(categoryListData: Resource<WebCategoryListResponse?>) {
        when (categoryListData.status) {
            Resource.Status.SUCCESS -> {
                categoryListData.data?.let {

                    if (it.status == true){
                        sharedViewModel.setNameToCategoryList(it.result)
                        // Stored globally so the adapter and any later screen read the same list.
                        AppStates.ALL_CATEGORY_LIST = it.result
                        monitoringWiseAppListAdapter?.updateCategoryName(AppStates.ALL_CATEGORY_LIST)
                    }
                }

            }
            // Network errors and loading leave the progress view as it is; only ERROR hides it.
            Resource.Status.NETWORKERROR -> {

            }
            Resource.Status.LOADING -> {

            }
            Resource.Status.ERROR -> {
                hideProgress(binding.progressView.root)
            }
        }
    }

    private fun hideShimmerEffect(){
        binding.familyPlaceholderShimmer.root.visibility = View.GONE
        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmerAnimation()
    }

}
