package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.base.BaseFragment
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonitoringWiseAppListFragment :
    BaseFragment<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {

    /**
     * Scoped to the host activity, so sibling fragments share this instance. The two below live
     * only as long as this fragment.
     */
    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()
    private val viewModel: SetRuleDataViewModel by viewModels()
    private val deviceSettingsViewModel: DeviceSettingViewModel by viewModels()

    private var monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter? = null
    private var setRuleDataModel: SetRuleDataModel? = null
    private var ageRestrictions: Int = 0
    /**
     * Both ranges are inclusive: 61 minute entries (0–60) and 25 hour entries (0–24).
     */
    private var minutesList: List<String> =
        (0..60).step(1).map { it.toString() }.toMutableList()
    private var hoursList: List<String> =
        (0..24).step(1).map { it.toString() }.toMutableList()
    var allApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = mutableListOf()
    var allowedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = mutableListOf()
    var blockedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = mutableListOf()
    var warnedApps: MutableList<SetRuleDataModel.ResultBlockedPendingApp> = mutableListOf()
    private var selectedIndex: Int = 0
    private var kidDeviceId: Int? = 0
    private var kidId: Int? = 0

    /**
     * Sends one app. screen_limit is always 0 here.
     */
    private fun updateAppStatusOnWeb(
        item: SetRuleDataModel.ResultBlockedPendingApp?, appStatus: AppStatus
    ) {
        // A missing kid id is sent as -1, but a missing device or app id as 0.
        viewModel.blockUnblockAppResponse(
            BlockUnblockAppModel(
                app_id = item?.ID ?: 0,
                kid_id = kidId ?: -1,
                status = appStatus.value,
                kid_device_id = kidDeviceId ?: 0,
                allowed_app = if (item?.deleted == 1) {
                    10
                } else {
                    8
                },
                app_name = item?.app_name.orEmpty(),
                app_package_name = item?.appPackageName.orEmpty(),
                screen_limit = 0,
                // Falls back to the app id when no uuid is available
                app_uuid = if (item?.appUuid.isNullOrEmpty())
                    item?.ID.toString()
                else
                    item?.appUuid.orEmpty()
            )
        )
    }

    /**
     * Sends every app in one request. The list must not be empty, since list[0] throws otherwise,
     * and only the first entry supplies app_id.
     */
    private fun updateAppStatusOnWeb(
        list: MutableList<SetRuleDataModel.ResultBlockedPendingApp?>, appStatus: AppStatus
    ) {
        viewModel.blockUnblockAppResponse(
            BlockUnblockAppModel(
                app_id = list[0]?.ID
                    ?: list[0]?.appUuid?.toInt() ?: 0,
                kid_id = kidId ?: -1,
                status = appStatus.value,
                kid_device_id = kidDeviceId ?: 0,
                allowed_app = 8,
                // Fields of all apps are sent as comma-separated values without spaces
                app_name = list.joinToString(transform = {
                    it?.app_name.orEmpty()
                }).replace(" ", ""),
                app_package_name = list.joinToString(transform = {
                    it?.appPackageName.orEmpty()
                }).replace(" ", ""),
                screen_limit = 0,
                app_uuid = list.joinToString(transform = {
                    it?.appUuid.orEmpty()
                }).replace(" ", "")
            )
        )
    }


}
