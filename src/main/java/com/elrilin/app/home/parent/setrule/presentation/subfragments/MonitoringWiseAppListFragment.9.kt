package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.DialogSetAppScheduleLayoutBinding
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the child's apps and edits each app's per-day allowed time slots through a schedule
 * dialog.
 */
class MonitoringWiseAppListFragment :
    Hilt_MonitoringWiseAppListFragment<FragmentMonitoringAppListBinding>() {

    private var monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter? = null
    private var setRuleDataModel: SetRuleDataModel? = null
    lateinit var allowedApps: List<SetRuleDataModel.ResultBlockedPendingApp>

    private fun showShimmerEffect() {
        // Show the shimmer effect
        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE

        // Only the animation stops after 500 ms; the placeholder root stays visible.
        binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmerAnimation()

        // Use a Handler to stop the shimmer animation after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmerAnimation()
        }, 500)
    }


    private fun updateBlockedBrowsers() {
        // Changes status on the shared model's items in place on the IO dispatcher; nothing is
        // saved or returned here.
        CoroutineScope(Dispatchers.IO).launch {
            // Block browser apps other than Chrome while web monitoring is enabled
            getSharedViewModel().setRuleDataModel.timesupervison?.allowedApps?.forEach {

                // Skip if the app is Chrome
                if (it.appPackageName.equals("com.android.chrome", false)) {
                    // Acts as continue: only this item is skipped and the loop goes on, so Chrome
                    // is never set to blocked here.
                    return@forEach
                }

                // Handle other browsers if enabled
                if (getSharedViewModel().setRuleDataModel.webmonitoring?.webMonitoringEnabled == true) {
                    if (Utility.isBrowserPackage(requireContext(), it.appPackageName)) {
                        it.status = AppStatus.BLOCKED.value
                    }
                }
            }

        }
    }

    companion object {

        // Wires the clear-all and save actions of the app schedule dialog
        private fun showSetScheduleDialog(
            alertDialog: AlertDialog,
            fragment: MonitoringWiseAppListFragment,
            currentDate: Ref.ObjectRef<WeekCalender.Day?>,
            dialogBinding: DialogSetAppScheduleLayoutBinding,
            position: Int,
            thisApply: SetRuleDataModel.ResultBlockedPendingApp,
            timeSlotAdapter: AddScheduleTimeAdapter
        ) {
            dialogBinding.tvClearAll.setOnClickListener {
                timeSlotAdapter.clearAll()
                // Clears only the day shown in the dialog; a null day clears nothing, but the row
                // is still refreshed and the dialog still closes.
                when (currentDate.element) {
                    WeekCalender.Day.MONDAY -> {
                        thisApply.allowedTimeSlot?.monday = arrayListOf()
                    }

                    WeekCalender.Day.TUESDAY -> {
                        thisApply.allowedTimeSlot?.tuesday = arrayListOf()
                    }

                    WeekCalender.Day.WEDNESDAY -> {
                        thisApply.allowedTimeSlot?.wednesday = arrayListOf()
                    }

                    WeekCalender.Day.THURSDAY -> {
                        thisApply.allowedTimeSlot?.thursday = arrayListOf()
                    }

                    WeekCalender.Day.FRIDAY -> {
                        thisApply.allowedTimeSlot?.friday = arrayListOf()
                    }

                    WeekCalender.Day.SATURDAY -> {
                        thisApply.allowedTimeSlot?.saturday = arrayListOf()
                    }

                    WeekCalender.Day.SUNDAY -> {
                        thisApply.allowedTimeSlot?.sunday = arrayListOf()
                    }

                    else -> {}
                }
                // Clearing changes only the local item and its row; no server or Firestore save is
                // made on this path.
                fragment.monitoringWiseAppListAdapter?.changeItemAtPosition(position, thisApply)
                alertDialog.dismiss()
            }
            dialogBinding.tvSaveAppSchedule.setOnClickListener {
                // Saving needs at least one selected day and slots that pass checkSlots; either
                // failure shows the same "select valid time" message and leaves the dialog open.
                if (dialogBinding.wcDailyLimitCalender.selectedDays.isNotEmpty()) {
                    if (timeSlotAdapter.checkSlots()) {

                        when (currentDate.element) {
                            WeekCalender.Day.MONDAY -> {
                                // A new ArrayList copies the adapter's slots, so later edits in
                                // the dialog do not change the stored day.
                                thisApply.allowedTimeSlot?.monday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.TUESDAY -> {
                                thisApply.allowedTimeSlot?.tuesday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.WEDNESDAY -> {
                                thisApply.allowedTimeSlot?.wednesday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.THURSDAY -> {
                                thisApply.allowedTimeSlot?.thursday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.FRIDAY -> {
                                thisApply.allowedTimeSlot?.friday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.SATURDAY -> {
                                thisApply.allowedTimeSlot?.saturday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            WeekCalender.Day.SUNDAY -> {
                                thisApply.allowedTimeSlot?.sunday =
                                    ArrayList(timeSlotAdapter.getSlots())
                            }

                            else -> {}
                        }
                        // Matched by package name; if there is no match or no model, the
                        // "something went wrong" toast is shown instead.
                        fragment.setRuleDataModel?.timesupervison?.allowedApps?.find {
                            it.appPackageName == thisApply.appPackageName
                        }?.let { app ->
                            app.allowedTimeSlot = thisApply.allowedTimeSlot
                            // Dismissing does not end the listener; the rest of this block still
                            // runs.
                            alertDialog.dismiss()

                            // Overwrites all seven days with the current day's slots, each day
                            // getting its own copy.
                            if (dialogBinding.cbDailyLimitCalenderApplyToAllDays.isChecked) {
                                app.allowedTimeSlot?.monday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.tuesday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.wednesday =
                                    ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.thursday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.friday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.saturday = ArrayList(timeSlotAdapter.getSlots())
                                app.allowedTimeSlot?.sunday = ArrayList(timeSlotAdapter.getSlots())
                            }
                            // Always non-null here, because the find above already went through
                            // this model.
                            fragment.setRuleDataModel?.let {
                                // The per-app save comes before the whole model is written to
                                // Firestore.
                                fragment.saveSlotsToServer(app)

                                fragment.getSharedViewModel()
                                    .saveSetRuleModelDataOnFireStore(setRuleDataModel = it)
                                fragment.monitoringWiseAppListAdapter?.changeItemAtPosition(
                                    position,
                                    app
                                )
                            }
                            // Skips the failure toast below after a successful save.
                            return@setOnClickListener
                        }
                        CustomToast.makeText(
                            fragment.requireContext(),
                            (Application.applicationContext() as Application).languageMap
                                .getLangValue("PAIRING_CODE_SOMETHING_WENT_WRONG_PLEASE_CHECK_CODE")
                                .trim()
                        )
                        return@setOnClickListener
                    }
                    fragment.toast(
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME")
                    )
                    return@setOnClickListener

                }
                // Reached only when no calendar day is selected.
                fragment.toast(
                    (Application.applicationContext() as Application).languageMap
                        ?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME")
                )


            }
        }

    }
}
