package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.util.Log
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CategoryStatusProvider
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.noInternetToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryWiseAppListingFragment :
    BaseFragment<FragmentCategoryWiseAppListingBinding>(FragmentCategoryWiseAppListingBinding::inflate) {

    private var categoryWiseAppListingAdapter: CategoryWiseAppListingAdapter? = null
    private var setRuleDataModel: SetRuleDataModel? = null
    private var kidId: Int? = 0
    private var kidDeviceId: Int? = 0

    /**
     * Returns the slots for the given day from the entry at position. Null if that entry has no
     * allowedTimeSlot. position must be a valid index into currentSettingData.
     */
    private fun getCurrentAllowedTimeSlotDataByDate(
        currentDateDay: WeekCalender.Day,
        currentSettingData: List<SetRuleDataModel.ResultBlockedPendingApp>,
        position: Int
    ): ArrayList<SetRuleDataModel.TimeScheduleModel>? {
        var weeklyData: ArrayList<SetRuleDataModel.TimeScheduleModel>? = null
        when (currentDateDay) {
            WeekCalender.Day.MONDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.monday
            }

            WeekCalender.Day.TUESDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.tuesday
            }

            WeekCalender.Day.WEDNESDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.wednesday
            }

            WeekCalender.Day.THURSDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.thursday
            }

            WeekCalender.Day.FRIDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.friday
            }

            WeekCalender.Day.SATURDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.saturday
            }

            WeekCalender.Day.SUNDAY -> {
                weeklyData =
                    currentSettingData[position].allowedTimeSlot?.sunday
            }

        }

        return weeklyData
    }

    /**
     * With no network, only a toast is shown and no category request is made.
     */
    private fun getCategoryData() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            Log.i("TAG", "observeLiveData: ")
            sharedViewModel.getCategoriesList()
        } else noInternetToast()
    }

    /**
     * position is the adapter row, while categoryIndex indexes setRuleDataModel's appCategory
     * list. A non-null appCategory must hold categoryIndex, because get throws on an out-of-range
     * index.
     */
    private fun changeCategoryStatus(
        events: OptionMenuEvents,
        categoryIndex: Int,
        position: Int
    ) {
        // Events other than the three status changes are ignored.
        when (events) {

            OptionMenuEvents.SET_STATUS_ALLOWED -> {
                categoryWiseAppListingAdapter?.changeStatus(AppStatus.ALLOWED.value, position)
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.let {
                    CategoryStatusProvider.applyStatusToCategory(AppStatus.ALLOWED, it)
                }

                // Reset the considerAdminChanges flag of this category
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.considerAdminChanges = false

                // The settings-package request is sent only when the category has at least one
                // app. A null kidDeviceId is sent as 0 and a null kidId as -1.
                if (setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList.isNullOrEmpty().not()) {
                    deviceSettingsViewModel.blockSetting(
                        BlockSettingModelRequest(
                            116,
                            "com.android.settings", (kidDeviceId ?: 0), (kidId ?: -1),
                            AppStatus.ALLOWED.value
                        )
                    )
                    // Keeps the local model in step with the request, so the save below stores the
                    // new settings state.
                    setRuleDataModel?.blockSettings?.settingBlocked = AppStatus.ALLOWED.value
                }
                // The model is saved only after the status, the considerAdminChanges reset and
                // settingBlocked are applied, so the stored copy holds all three.
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it, true) }
                updateCategoryStatusOnWeb(
                    setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex),
                    AppStatus.ALLOWED
                )
                // A null appList skips the per-app update, while an empty list is still passed on.
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList?.let {
                    updateAppStatusOnWeb(it, AppStatus.ALLOWED)
                }

            }

            // Here the settings request is issued before the adapter and model are changed. The
            // other two branches change them first.
            OptionMenuEvents.SET_STATUS_BLOCKED -> {
                if (setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList.isNullOrEmpty().not()) {
                    deviceSettingsViewModel.blockSetting(
                        BlockSettingModelRequest(
                            116,
                            "com.android.settings", (kidDeviceId ?: 0), (kidId ?: -1),
                            AppStatus.BLOCKED.value
                        )
                    )
                    setRuleDataModel?.blockSettings?.settingBlocked = AppStatus.BLOCKED.value
                }
                categoryWiseAppListingAdapter?.changeStatus(AppStatus.BLOCKED.value, position)
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.let {
                    CategoryStatusProvider.applyStatusToCategory(AppStatus.BLOCKED, it)
                }

                // Reset the considerAdminChanges flag of this category
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.considerAdminChanges = false
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it, true) }
                updateCategoryStatusOnWeb(
                    setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex),
                    AppStatus.BLOCKED
                )
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList?.let {
                    updateAppStatusOnWeb(it, AppStatus.BLOCKED)
                }
            }

            // WARNED does not send a settings request and leaves blockSettings unchanged.
            OptionMenuEvents.SET_STATUS_WARNED -> {
                categoryWiseAppListingAdapter?.changeStatus(AppStatus.WARNED.value, position)
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.let {
                    CategoryStatusProvider.applyStatusToCategory(AppStatus.WARNED, it)
                }

                // Reset the considerAdminChanges flag of this category
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.considerAdminChanges = false
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it, true) }
                updateCategoryStatusOnWeb(
                    setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex),
                    AppStatus.WARNED
                )
                setRuleDataModel?.appsmonitoring?.appCategory?.get(categoryIndex)?.appList?.let {
                    updateAppStatusOnWeb(it, AppStatus.WARNED)
                }
            }

            else -> {}
        }
    }

}
