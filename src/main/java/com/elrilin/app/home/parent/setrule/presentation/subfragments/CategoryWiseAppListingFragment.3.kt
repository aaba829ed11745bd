package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.util.Log
import appstatus.applyStatus
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryWiseAppListingFragment :
    BaseFragmentViewBindding<FragmentCategoryWiseAppListingBinding>() {

    private var setRuleDataModel: SetRuleDataModel? = null

    var kidDeviceId: Int? = 0
    var kidId: Int? = 0

    /**
     * Stores the adapter's current slots under curday for the app at position, then loads
     * selectedDay's slots into the adapter. Saving must come first, because assigning
     * adapter.items replaces what is being edited. Mutates and returns the same list; position
     * must be a valid index.
     */
    private fun changeAppList(
        curday: WeekCalender.Day?,
        selectedDay: WeekCalender.Day?,
        list: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>,
        position: Int,
        adapter: AddScheduleTimeAdapter
    ): ArrayList<SetRuleDataModel.ResultBlockedPendingApp> {
        // A null curday skips both the save and the reload, so the adapter keeps its items.
        curday?.let {
            when (it) {
                WeekCalender.Day.MONDAY -> {
                    // If allowedTimeSlot is null, the save is skipped without notice, but
                    // selectedDay's slots are still loaded.
                    list[position].allowedTimeSlot?.monday = adapter.slots
                    // A null selectedDay leaves the adapter unchanged after the save.
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        // With no slots for the selected day, one blank TimeScheduleModel is shown
                        // so the day still has an editable row.
                        newAllowedTimeSlotModel?.apply {
                            adapter.items = this
                        } ?: run {
                            //empty Slot
                            adapter.items = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                        }
                    }
                    return list
                }
                WeekCalender.Day.TUESDAY -> {
                    list[position].allowedTimeSlot?.tuesday = adapter.slots
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.items = this
                        } ?: run {
                            //empty Slot
                            adapter.items = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                        }
                    }
                    return list
                }
                WeekCalender.Day.WEDNESDAY -> {
                    list[position].allowedTimeSlot?.wednesday = adapter.slots
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.items = this
                        } ?: run {
                            //empty Slot
                            adapter.items = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                        }
                    }
                    return list
                }
                WeekCalender.Day.THURSDAY -> {
                    list[position].allowedTimeSlot?.thursday = adapter.slots
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.items = this
                        } ?: run {
                            //empty Slot
                            adapter.items = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                        }
                    }
                    return list
                }
                WeekCalender.Day.FRIDAY -> {
                    list[position].allowedTimeSlot?.friday = adapter.slots
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.items = this
                        } ?: run {
                            //empty Slot
                            adapter.items = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                        }
                    }
                    return list
                }
                WeekCalender.Day.SATURDAY -> {
                    list[position].allowedTimeSlot?.saturday = adapter.slots
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.items = this
                        } ?: run {
                            //empty Slot
                            adapter.items = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                        }
                    }
                    return list
                }
                WeekCalender.Day.SUNDAY -> {
                    list[position].allowedTimeSlot?.sunday = adapter.slots
                    selectedDay?.let {
                        val newAllowedTimeSlotModel =
                            getCurrentAllowedTimeSlotDataByDate(
                                it,
                                list,
                                position
                            )
                        newAllowedTimeSlotModel?.apply {
                            adapter.items = this
                        } ?: run {
                            //empty Slot
                            adapter.items = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                        }
                    }
                    return list
                }
            }


        }
        // Reached only when curday is null; each day branch returns earlier.
        return list
    }
    /**
     * Applies a new status to the allowed app with the same package name, updates the monitoring
     * entry and saves. Nothing happens when the app is not found or setRuleDataModel is null.
     */
    private fun changeAppStatus(
        position: Int,
        finalList: List<SetRuleDataModel.ResultBlockedPendingApp?>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        it: AppStatus
    ) {
        // Inside this lambda, it is the allowed-app element, not the AppStatus parameter.
        val allowedappsPosition =
            setRuleDataModel?.timesupervison?.allowedApps?.indexOfFirst { app.appPackageName == it.appPackageName }
        Log.i("TAG", "changeAppStatus: $allowedappsPosition")
        // Both checks are needed: null means there is no model or app list, and -1 means no
        // package matched.
        if (allowedappsPosition != -1 && allowedappsPosition != null) {
            // The system settings app is also blocked or unblocked as a device setting
            if (setRuleDataModel?.timesupervison?.allowedApps!![allowedappsPosition].appPackageName == "com.android.settings") {
                // kidDeviceId and kidId fall back to -1 when null. The last argument is 1 only for
                // BLOCKED and 0 for every other status.
                getDeviceSettingsViewModel().blockSetting(
                    BlockSettingModelRequest(
                        116,
                        "com.android.settings",
                        kidDeviceId ?: -1,
                        kidId ?: -1,
                        if (it == AppStatus.BLOCKED) {
                            1
                        } else {
                            0
                        }
                    )
                )
                // Keeps the local settingBlocked flag equal to the value just sent: 1 for BLOCKED,
                // 0 otherwise.
                when (it) {
                    AppStatus.BLOCKED -> {
                        setRuleDataModel?.blockSettings?.settingBlocked =
                            1
                    }
                    AppStatus.ALLOWED -> {
                        setRuleDataModel?.blockSettings?.settingBlocked =
                            0
                    }
                    AppStatus.CANCELLED -> {
                        setRuleDataModel?.blockSettings?.settingBlocked =
                            0
                    }
                    AppStatus.ALWAYSALLOWED -> {
                        setRuleDataModel?.blockSettings?.settingBlocked =
                            0
                    }
                    AppStatus.SETTIME -> {
                        setRuleDataModel?.blockSettings?.settingBlocked =
                            0
                    }
                    AppStatus.PENDING -> {
                        setRuleDataModel?.blockSettings?.settingBlocked =
                            0
                    }
                    else -> {
                        setRuleDataModel?.blockSettings?.settingBlocked =
                            0
                    }
                }

            }
            setRuleDataModel?.timesupervison?.allowedApps?.get(allowedappsPosition)
                ?.let { allowedApp -> applyStatus(it, allowedApp) }
            setRuleDataModel?.appsmonitoring?.apply {
                // Uses the index found in allowedApps, so appCategory must follow the same order
                // and be at least that long.
                this.appCategory?.get(allowedappsPosition)?.considerAdminChanges = false
            }
            // The model is saved after the status and monitoring changes above, so the stored copy
            // includes them.
            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
            // Read again after applyStatus, so the web update gets the same entry the status was
            // applied to.
            val item = setRuleDataModel?.timesupervison?.allowedApps?.get(allowedappsPosition)
            updateAppStatusOnWeb(item, it)
            Log.i("TAG", "changeAppStatus: $allowedappsPosition")
        }
    }

}
