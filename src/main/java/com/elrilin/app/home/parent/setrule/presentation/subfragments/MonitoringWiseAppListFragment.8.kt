package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.TimeScheduleModel
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.DialogSetAppScheduleLayoutBinding
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import com.elrilin.app.utils.getLangValue
import dagger.hilt.android.AndroidEntryPoint
import app.sync.LanguageTextBinder
import localization.getLocalizedValue
import java.util.Calendar
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class MonitoringWiseAppListFragment :
    BaseFragment<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {

    /**
     * Scoped to the host activity, so this fragment and the others in that activity share the same
     * rule state.
     */
    private val viewModel by activityViewModels<SetRuleViewModel>()

    // Builds the per-app schedule dialog: fills the weekly calendar and the time-slot list for
    // today, and wires the apply-to-all, add, clear and save actions.
    private fun showSetScheduleDialog(
        deviceId: Int,
        list: List<ResultBlockedPendingApp>,
        app: ResultBlockedPendingApp,
    ) {
        val dialogBinding = DialogSetAppScheduleLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog =
            AlertDialog.Builder(context).setView(dialogBinding.root).create().also { dialog ->
                dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
                // Both dimensions are MATCH_PARENT, so the dialog fills the screen. The window
                // exists once create() has returned, before show().
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        val timeSlotAdapter = AddScheduleTimeAdapter()
        // shared with the date-select listener, which may change the selected day
        val selectedDay = Ref.ObjectRef<WeekCalender.Day?>()

        dialog.window?.also {
            f_2.b(0, it)
        }

        dialogBinding.rvScheduleTimeSlots.adapter = timeSlotAdapter
        (Application.applicationContext() as Application).languageMap?.also { map ->
            LanguageTextBinder.bind(map, "APP_SUPERVISION_DIALO_ADD_ANOTHER_SCHEDULE", dialogBinding.tvAddAnotherSchedule)
            LanguageTextBinder.bind(map, "TIME_SUPERVISION_BOTTOM_SHEET_ADD_TIME_INTERVAL_TITLE", dialogBinding.tvTitle)
            dialogBinding.btnCancel.text = map.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_CANCLE_BUTTON")
            dialogBinding.btnSave.text = map.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_SAVE_BUTTON")
            dialogBinding.tvClear.text = map.getLangValue("APP_MONITORING_CLEAR")
            // Surrounding whitespace in the localized label is trimmed before it is shown.
            dialogBinding.cbDailyLimitCalenderApplyToAllDays.text = map.getLangValue("TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS").trim()
            // The short day names are passed in order from Monday to Sunday.
            dialogBinding.wcDailyLimitCalender.setDaysString(
                map.getLocalizedValue("CALENDER_SHORT_HAND_MONDAY"),
                map.getLocalizedValue("CALENDER_SHORT_HAND_TUESDAY"),
                map.getLocalizedValue("CALENDER_SHORT_HAND_WEDNESDAY"),
                map.getLocalizedValue("CALENDER_SHORT_HAND_THURSDAY"),
                map.getLocalizedValue("CALENDER_SHORT_HAND_FRIDAY"),
                map.getLocalizedValue("CALENDER_SHORT_HAND_SATURDAY"),
                map.getLocalizedValue("CALENDER_SHORT_HAND_SUNDAY"),
            )
        }
        // Close and Cancel only dismiss the dialog. Neither one restores slots already cleared on
        // app.
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        // Opens on today, using the device's default time zone. Today is the only highlighted day,
        // and its stored slots are shown.
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> {
                // Clears any earlier selection so that only today stays highlighted.
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.MONDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                // When allowedTimeSlot or today's list is null, one blank row is shown instead. A
                // stored list that is empty but not null shows no rows.
                app.allowedTimeSlot?.monday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.TUESDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.TUESDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.tuesday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.WEDNESDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.WEDNESDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.wednesday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.THURSDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.THURSDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.thursday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.FRIDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.FRIDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.friday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.SATURDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.SATURDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.saturday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }

            Calendar.SUNDAY -> {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                val day = WeekCalender.Day.SUNDAY
                dialogBinding.wcDailyLimitCalender.selectDays(day)
                selectedDay.element = day
                app.allowedTimeSlot?.sunday?.also {
                    timeSlotAdapter.setItems(it)
                } ?: run {
                    timeSlotAdapter.setItems(
                        arrayListOf(TimeScheduleModel()),
                    )
                }
            }
        }
        // The listener gets the same Ref, so tapping a day changes which day Clear and Save write
        // to.
        dialogBinding.wcDailyLimitCalender.setOnDateSelectListener(
            DailyLimitDateSelectListener(
                selectedDay = selectedDay,
                app = app,
                timeSlotAdapter = timeSlotAdapter,
                dialogBinding = dialogBinding,
            ),
        )
        dialogBinding.cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed && isChecked) {
                dialogBinding.wcDailyLimitCalender.deselectAll()
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.MONDAY,
                    WeekCalender.Day.TUESDAY,
                    WeekCalender.Day.WEDNESDAY,
                    WeekCalender.Day.THURSDAY,
                    WeekCalender.Day.FRIDAY,
                    WeekCalender.Day.SATURDAY,
                    WeekCalender.Day.SUNDAY,
                )

                // Checking apply-to-all empties every day's stored slots on the app at once,
                // before Save. Closing the dialog afterwards leaves those days empty. Nothing
                // happens when allowedTimeSlot is null.
                app.allowedTimeSlot?.monday = arrayListOf()
                app.allowedTimeSlot?.tuesday = arrayListOf()
                app.allowedTimeSlot?.wednesday = arrayListOf()
                app.allowedTimeSlot?.thursday = arrayListOf()
                app.allowedTimeSlot?.friday = arrayListOf()
                app.allowedTimeSlot?.saturday = arrayListOf()
                app.allowedTimeSlot?.sunday = arrayListOf()
            } else {
                dialogBinding.wcDailyLimitCalender.deselectAll()
            }
        }
        // Adds one blank row. Saving drops that row if either of its times is still unset.
        dialogBinding.tvAddAnotherSchedule.setOnClickListener {
            timeSlotAdapter.addEmptyItem()
        }
        dialogBinding.tvClear.setOnClickListener {
            // The adapter is reset to one blank row so there is still a row to edit. The stored
            // list for the selected day becomes empty rather than holding that blank row.
            timeSlotAdapter.setItems(arrayListOf(TimeScheduleModel()))
            // This matches the save branch: a null selectedDay clears sunday.
            when (selectedDay.element) {
                WeekCalender.Day.MONDAY -> {
                    app.allowedTimeSlot?.monday = ArrayList()
                }

                WeekCalender.Day.TUESDAY -> {
                    app.allowedTimeSlot?.tuesday = ArrayList()
                }

                WeekCalender.Day.WEDNESDAY -> {
                    app.allowedTimeSlot?.wednesday = ArrayList()
                }

                WeekCalender.Day.THURSDAY -> {
                    app.allowedTimeSlot?.thursday = ArrayList()
                }

                WeekCalender.Day.FRIDAY -> {
                    app.allowedTimeSlot?.friday = ArrayList()
                }

                WeekCalender.Day.SATURDAY -> {
                    app.allowedTimeSlot?.saturday = ArrayList()
                }

                else -> {
                    app.allowedTimeSlot?.sunday = ArrayList()
                }
            }
            // Clearing resets the adapter's input state to valid, so a blank row does not carry
            // over an earlier validation state.
            timeSlotAdapter.validInput = true
        }
        dialogBinding.btnSave.setOnClickListener {
            // validateScheduleTimeData reports through a string, and only the exact value "valid"
            // lets the save go ahead. Any other result returns early and keeps the dialog open
            // with nothing written.
            if (timeSlotAdapter.validateScheduleTimeData() != "valid") {
                return@setOnClickListener
            }
            if (dialogBinding.cbDailyLimitCalenderApplyToAllDays.isChecked) {
                // With apply-to-all checked, the slots are written to every day, whichever day is
                // selected. Monday gets the filtered copies with colons stripped.
                app.allowedTimeSlot?.also { selectedApp ->
                    selectedApp.monday =
                        timeSlotAdapter.getItems()
                            .filter { item -> item.startTime != null && item.endTime != null }.map { item ->
                                TimeScheduleModel().also {
                                    with(item) {
                                        // Rows missing a start or end time are dropped, and colons
                                        // are stripped from the rest. For example,
                                        // [("09:00","10:00"), (null,"12:00")] becomes
                                        // [("0900","1000")].
                                        it.startTime = startTime?.replace(":", "")
                                        it.endTime = endTime?.replace(":", "")
                                    }
                                }
                            }
                            .toCollection(ArrayList())
                    selectedApp.tuesday = timeSlotAdapter.getItems().toCollection(ArrayList())
                    selectedApp.wednesday = timeSlotAdapter.getItems().toCollection(ArrayList())
                    selectedApp.thursday = timeSlotAdapter.getItems().toCollection(ArrayList())
                    selectedApp.friday = timeSlotAdapter.getItems().toCollection(ArrayList())
                    selectedApp.saturday = timeSlotAdapter.getItems().toCollection(ArrayList())
                    selectedApp.sunday = timeSlotAdapter.getItems().toCollection(ArrayList())
                }
            } else {
                // A null selectedDay falls through to the else branch, the same as Sunday, so the
                // slots are stored under sunday.
                when (selectedDay.element) {
                    WeekCalender.Day.MONDAY -> {
                        app.allowedTimeSlot?.monday =
                            timeSlotAdapter.getItems()
                                .filter { item -> item.startTime != null && item.endTime != null }.map { item ->
                                    TimeScheduleModel().also {
                                        with(item) {
                                            it.startTime = startTime?.replace(":", "")
                                            it.endTime = endTime?.replace(":", "")
                                        }
                                    }
                                }
                                .toCollection(ArrayList())
                    }

                    WeekCalender.Day.TUESDAY -> {
                        app.allowedTimeSlot?.tuesday =
                            timeSlotAdapter.getItems()
                                .filter { item -> item.startTime != null && item.endTime != null }.map { item ->
                                    TimeScheduleModel().also {
                                        with(item) {
                                            it.startTime = startTime?.replace(":", "")
                                            it.endTime = endTime?.replace(":", "")
                                        }
                                    }
                                }
                                .toCollection(ArrayList())
                    }

                    WeekCalender.Day.WEDNESDAY -> {
                        app.allowedTimeSlot?.wednesday =
                            timeSlotAdapter.getItems()
                                .filter { item -> item.startTime != null && item.endTime != null }.map { item ->
                                    TimeScheduleModel().also {
                                        with(item) {
                                            it.startTime = startTime?.replace(":", "")
                                            it.endTime = endTime?.replace(":", "")
                                        }
                                    }
                                }
                                .toCollection(ArrayList())
                    }

                    WeekCalender.Day.THURSDAY -> {
                        app.allowedTimeSlot?.thursday =
                            timeSlotAdapter.getItems()
                                .filter { item -> item.startTime != null && item.endTime != null }.map { item ->
                                    TimeScheduleModel().also {
                                        with(item) {
                                            it.startTime = startTime?.replace(":", "")
                                            it.endTime = endTime?.replace(":", "")
                                        }
                                    }
                                }
                                .toCollection(ArrayList())
                    }

                    WeekCalender.Day.FRIDAY -> {
                        app.allowedTimeSlot?.friday =
                            timeSlotAdapter.getItems()
                                .filter { item -> item.startTime != null && item.endTime != null }.map { item ->
                                    TimeScheduleModel().also {
                                        with(item) {
                                            it.startTime = startTime?.replace(":", "")
                                            it.endTime = endTime?.replace(":", "")
                                        }
                                    }
                                }
                                .toCollection(ArrayList())
                    }

                    WeekCalender.Day.SATURDAY -> {
                        app.allowedTimeSlot?.saturday =
                            timeSlotAdapter.getItems()
                                .filter { item -> item.startTime != null && item.endTime != null }.map { item ->
                                    TimeScheduleModel().also {
                                        with(item) {
                                            it.startTime = startTime?.replace(":", "")
                                            it.endTime = endTime?.replace(":", "")
                                        }
                                    }
                                }
                                .toCollection(ArrayList())
                    }

                    else -> {
                        app.allowedTimeSlot?.sunday =
                            timeSlotAdapter.getItems()
                                .filter { item -> item.startTime != null && item.endTime != null }.map { item ->
                                    TimeScheduleModel().also {
                                        with(item) {
                                            it.startTime = startTime?.replace(":", "")
                                            it.endTime = endTime?.replace(":", "")
                                        }
                                    }
                                }
                                .toCollection(ArrayList())
                    }
                }
            }
            // The app object edited here is handed to the activity-scoped view model, first to
            // onAppToSelect and then to setSelectedApp.
            viewModel.onAppToSelect(app)
            viewModel.setSelectedApp(app)
            dialog.dismiss()
        }
        // Back or an outside tap dismisses without saving. Clear and apply-to-all have already
        // changed app by then, so those changes remain on the object.
        dialog.setCancelable(true)
        dialog.show()
    }

}
