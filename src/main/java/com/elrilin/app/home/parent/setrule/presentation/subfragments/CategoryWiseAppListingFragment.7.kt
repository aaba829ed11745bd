package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.components.OnDateSelectListener
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.DialogSetAppDailyLimitLayoutBinding
import com.elrilin.app.databinding.DialogSetAppScheduleLayoutBinding
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import langtext.LangTextSetter

/**
 * Parent-side screen for per-app rules. It holds the daily-limit dialog handlers and the per-day
 * schedule dialog.
 */
@AndroidEntryPoint
class CategoryWiseAppListingFragment :
    Hilt_CategoryWiseAppListingFragment<FragmentCategoryWiseAppListingBinding>() {

    /**
     * Starts empty. onDailyLimitMinutesClick passes it to the picker as it stands.
     */
    private var minutesList: List<String> = ArrayList()

    // Opens the minutes picker of the daily limit dialog
    private fun onDailyLimitMinutesClick(binding: DialogSetAppDailyLimitLayoutBinding) {
        val languageMap = (Application.applicationContext() as Application).languageMap
        showAppMonitoringSpinnerPopup(
            minutesList,
            binding.tvMinutes,
            "  ${languageMap?.getLangValue("CHILD_DASHBOARD_REMAINING_TIME_MIN")}"
        )
    }

    // Selects every day when the user checks "apply to all days", clears the selection otherwise
    private fun onDailyLimitApplyToAllDaysChanged(
        binding: DialogSetAppDailyLimitLayoutBinding,
        buttonView: CompoundButton, isChecked: Boolean
    ) {
        // Only a user press that checks the box selects all seven days. Unchecking it, or any
        // programmatic change, clears the whole selection.
        if (buttonView.isPressed && isChecked) {
            // Cleared first so that no earlier selection remains.
            binding.wcDailyLimitCalender.deselectAll()
            binding.wcDailyLimitCalender.selectDays(
                WeekCalender.Day.MONDAY,
                WeekCalender.Day.TUESDAY,
                WeekCalender.Day.WEDNESDAY,
                WeekCalender.Day.THURSDAY,
                WeekCalender.Day.FRIDAY,
                WeekCalender.Day.SATURDAY,
                WeekCalender.Day.SUNDAY
            )
        } else {
            binding.wcDailyLimitCalender.deselectAll()
        }
    }

    // Saves the daily limit when days, hours and minutes are set, else asks for a valid time
    private fun onDailyLimitSaveClick(
        binding: DialogSetAppDailyLimitLayoutBinding,
        index: Int,
        appList: List<SetRuleDataModel.ResultBlockedPendingApp>,
        currentApp: SetRuleDataModel.ResultBlockedPendingApp,
        dialog: AlertDialog
    ) {
        // At least one day and non-blank hour and minute fields are needed. Otherwise a toast is
        // shown and the dialog stays open.
        if (binding.wcDailyLimitCalender.selectedDays.isNotEmpty()
            && !binding.tvHours.text.isBlank()
            && !binding.tvMinutes.text.isBlank()
        ) {
            // The hour and minute fields are passed as raw text. The apply-to-all flag and the
            // calendar are passed so the selected days can be read there.
            addTimeLimit(
                binding.cbDailyLimitCalenderApplyToAllDays.isChecked,
                binding.wcDailyLimitCalender,
                binding.tvHours.text.toString(),
                binding.tvMinutes.text.toString(),
                index,
                appList,
                currentApp
            )
            // The dialog closes only on this path. The return keeps the error toast from showing
            // after a save.
            dialog.dismiss()
            return
        }
        val languageMap = (Application.applicationContext() as Application).languageMap
        toast(languageMap?.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME"))
    }

    /**
     * Opens a full-screen dialog that edits the allowed time slots of `app`, one weekday at a
     * time. The row is found by package name, not by `index`. If the package is not in `list`, no
     * dialog is shown.
     */
    private fun showSetScheduleDialog(
        index: Int,
        list: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp
    ) {
        // A result of -1 means the package is absent, and then nothing below runs.
        val position = list.indexOfFirst { app.appPackageName == it.appPackageName }
        // A shallow copy. `addAll` copies references, so `list2` starts out holding the same
        // element objects as `list`.
        var list2 = ArrayList<SetRuleDataModel.ResultBlockedPendingApp>()
        list2.addAll(list)
        // The day whose slots the adapter is showing. The day listener and Save read it, so it
        // must stay in step with the calendar selection.
        var selectedDay: WeekCalender.Day? = null
        if (position != -1) {
            val binding = DialogSetAppScheduleLayoutBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            val builder = AlertDialog.Builder(context).setView(binding.root)
            val dialog = builder.create()
            // The dialog is stretched to fill the screen in both directions.
            dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val adapter = AddScheduleTimeAdapter()

            dialog.window?.let { f_2.b(0, it) }
            binding.rvScheduleTimeSlots.adapter = adapter
            (Application.applicationContext() as Application).languageMap?.let {
                LangTextSetter.setLangText(it, "APP_SUPERVISION_DIALO_ADD_ANOTHER_SCHEDULE", binding.tvAddAnotherSchedule)
                binding.cbDailyLimitCalenderApplyToAllDays.text =
                    it.getLangValue("TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS").trim()
                LangTextSetter.setLangText(
                    it, "TIME_SUPERVISION_BOTTOM_SHEET_ADD_TIME_INTERVAL_TITLE", binding.tvTitle
                )
                binding.btnCancel.text =
                    it.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_CANCLE_BUTTON")
                binding.btnSave.text =
                    it.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_SAVE_BUTTON")
            }

            binding.cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { buttonView, isChecked ->
                onScheduleCheckedChanged(binding, buttonView, isChecked)

            }

            // Clears any default selection so that only today ends up selected.
            binding.wcDailyLimitCalender.deselectAll()

            // `Calendar` numbers the days SUNDAY through SATURDAY and the `when` below covers all
            // seven, so exactly one branch runs. Today is read in the device's default time zone.
            val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            when (day) {
                Calendar.SUNDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.SUNDAY)
                    selectedDay = WeekCalender.Day.SUNDAY
                    // If today has no stored slots, the adapter starts with one default
                    // `TimeScheduleModel()`. Days chosen later fall back to a "00:00"–"00:00" slot
                    // instead.
                    list2[position].allowedTimeSlot?.sunday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    // At startup the previous day and the new day are the same.
                    list2 =
                        changeAppList(selectedDay, WeekCalender.Day.SUNDAY, list2, position, adapter)
                }

                Calendar.MONDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.MONDAY)
                    selectedDay = WeekCalender.Day.MONDAY
                    list2[position].allowedTimeSlot?.monday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2 =
                        changeAppList(selectedDay, WeekCalender.Day.MONDAY, list2, position, adapter)
                }

                Calendar.TUESDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.TUESDAY)
                    selectedDay = WeekCalender.Day.TUESDAY
                    list2[position].allowedTimeSlot?.tuesday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2 =
                        changeAppList(selectedDay, WeekCalender.Day.TUESDAY, list2, position, adapter)
                }

                Calendar.WEDNESDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.WEDNESDAY)
                    selectedDay = WeekCalender.Day.WEDNESDAY
                    list2[position].allowedTimeSlot?.wednesday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2 = changeAppList(
                        selectedDay,
                        WeekCalender.Day.WEDNESDAY,
                        list2,
                        position,
                        adapter
                    )
                }

                Calendar.THURSDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.THURSDAY)
                    selectedDay = WeekCalender.Day.THURSDAY
                    list2[position].allowedTimeSlot?.thursday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2 =
                        changeAppList(selectedDay, WeekCalender.Day.THURSDAY, list2, position, adapter)
                }

                Calendar.FRIDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.FRIDAY)
                    selectedDay = WeekCalender.Day.FRIDAY
                    list2[position].allowedTimeSlot?.friday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2 = changeAppList(
                        selectedDay,
                        WeekCalender.Day.FRIDAY,
                        list2,
                        position,
                        adapter
                    )
                }

                Calendar.SATURDAY -> {
                    binding.wcDailyLimitCalender.deselectAll()
                    binding.wcDailyLimitCalender.selectDays(WeekCalender.Day.SATURDAY)
                    selectedDay = WeekCalender.Day.SATURDAY
                    list2[position].allowedTimeSlot?.saturday?.let { adapter.setItems(it) }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel()
                            )
                        )
                    list2 = changeAppList(
                        selectedDay,
                        WeekCalender.Day.SATURDAY,
                        list2,
                        position,
                        adapter
                    )
                }
            }

            binding.wcDailyLimitCalender.setOnDateSelectListener(object :
                OnDateSelectListener {
                override fun onDateSelect(day: WeekCalender.Day) {
                    // Keep the old value before overwriting it, so changeAppList receives both the
                    // day being left and the day just chosen.
                    val previousSelectedDay = selectedDay
                    selectedDay = day
                    when (day) {
                        WeekCalender.Day.SUNDAY -> {
                            // The adapter still holds the slots shown before this click. The `?.`
                            // skips the write when the app has no `allowedTimeSlot`.
                            list2[position].allowedTimeSlot?.sunday = adapter.getTimeSlots()
                            list2 = changeAppList(previousSelectedDay,WeekCalender.Day.SUNDAY, list2, position, adapter)
                        }

                        WeekCalender.Day.MONDAY -> {
                            list2[position].allowedTimeSlot?.monday = adapter.getTimeSlots()
                            list2 = changeAppList(
                                previousSelectedDay,
                                WeekCalender.Day.MONDAY,
                                list2,
                                position,
                                adapter
                            )
                        }

                        WeekCalender.Day.TUESDAY -> {
                            list2[position].allowedTimeSlot?.tuesday = adapter.getTimeSlots()
                            list2 = changeAppList(
                                previousSelectedDay,
                                WeekCalender.Day.TUESDAY,
                                list2,
                                position,
                                adapter
                            )
                        }

                        WeekCalender.Day.WEDNESDAY -> {
                            list2[position].allowedTimeSlot?.wednesday = adapter.getTimeSlots()
                            list2 = changeAppList(
                                previousSelectedDay,
                                WeekCalender.Day.WEDNESDAY,
                                list2,
                                position,
                                adapter
                            )
                        }

                        WeekCalender.Day.THURSDAY -> {
                            list2[position].allowedTimeSlot?.thursday = adapter.getTimeSlots()
                            changeAppList(
                                previousSelectedDay,
                                WeekCalender.Day.THURSDAY,
                                list2,
                                position,
                                adapter
                            )
                        }

                        WeekCalender.Day.FRIDAY -> {
                            list2[position].allowedTimeSlot?.friday = adapter.getTimeSlots()
                            list2 = changeAppList(
                                previousSelectedDay,
                                WeekCalender.Day.FRIDAY,
                                list2,
                                position,
                                adapter
                            )
                        }

                        WeekCalender.Day.SATURDAY -> {
                            list2[position].allowedTimeSlot?.saturday = adapter.getTimeSlots()
                            list2 = changeAppList(
                                previousSelectedDay,
                                WeekCalender.Day.SATURDAY,
                                list2,
                                position,
                                adapter
                            )
                        }
                    }


                    // Reload the adapter for the chosen day. A missing day list or a missing
                    // `allowedTimeSlot` both give one "00:00"–"00:00" slot.
                    list2[position].allowedTimeSlot?.let {
                        when (day) {
                            WeekCalender.Day.SUNDAY -> {
                                list2[position].allowedTimeSlot?.sunday?.let { it1 ->
                                    adapter.setItems(
                                        it1
                                    )
                                } ?: adapter.setItems(
                                    arrayListOf(
                                        SetRuleDataModel.TimeScheduleModel(
                                            "00:00",
                                            "00:00"
                                        )
                                    )
                                )
                            }

                            WeekCalender.Day.MONDAY -> {
                                list2[position].allowedTimeSlot?.monday?.let { it1 ->
                                    adapter.setItems(
                                        it1
                                    )
                                } ?: adapter.setItems(
                                    arrayListOf(
                                        SetRuleDataModel.TimeScheduleModel(
                                            "00:00",
                                            "00:00"
                                        )
                                    )
                                )
                            }

                            WeekCalender.Day.TUESDAY -> {
                                list2[position].allowedTimeSlot?.tuesday?.let { it1 ->
                                    adapter.setItems(
                                        it1
                                    )
                                } ?: adapter.setItems(
                                    arrayListOf(
                                        SetRuleDataModel.TimeScheduleModel(
                                            "00:00",
                                            "00:00"
                                        )
                                    )
                                )
                            }

                            WeekCalender.Day.WEDNESDAY -> {
                                list2[position].allowedTimeSlot?.wednesday?.let { it1 ->
                                    adapter.setItems(
                                        it1
                                    )
                                } ?: adapter.setItems(
                                    arrayListOf(
                                        SetRuleDataModel.TimeScheduleModel(
                                            "00:00",
                                            "00:00"
                                        )
                                    )
                                )
                            }

                            WeekCalender.Day.THURSDAY -> {
                                list2[position].allowedTimeSlot?.thursday?.let { it1 ->
                                    adapter.setItems(
                                        it1
                                    )
                                } ?: adapter.setItems(
                                    arrayListOf(
                                        SetRuleDataModel.TimeScheduleModel(
                                            "00:00",
                                            "00:00"
                                        )
                                    )
                                )
                            }

                            WeekCalender.Day.FRIDAY -> {
                                list2[position].allowedTimeSlot?.friday?.let { it1 ->
                                    adapter.setItems(
                                        it1
                                    )
                                } ?: adapter.setItems(
                                    arrayListOf(
                                        SetRuleDataModel.TimeScheduleModel(
                                            "00:00",
                                            "00:00"
                                        )
                                    )
                                )
                            }

                            WeekCalender.Day.SATURDAY -> {
                                list2[position].allowedTimeSlot?.saturday?.let { it1 ->
                                    adapter.setItems(
                                        it1
                                    )
                                } ?: adapter.setItems(
                                    arrayListOf(
                                        SetRuleDataModel.TimeScheduleModel(
                                            "00:00",
                                            "00:00"
                                        )
                                    )
                                )
                            }
                        }
                    }
                        ?: adapter.setItems(
                            arrayListOf(
                                SetRuleDataModel.TimeScheduleModel(
                                    "00:00",
                                    "00:00"
                                )
                            )
                        )

                }
            })

            // Close, Clear and Cancel all dismiss without calling the view model.
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            binding.tvClear.setOnClickListener {
                dialog.dismiss()
            }

            binding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            // Adds an editable slot for the day currently shown.
            binding.tvAddAnotherSchedule.setOnClickListener {
                adapter.addNewItem()
            }

            binding.btnSave.setOnClickListener {


                // Save needs the day being edited to still be selected. Deselecting it in the
                // calendar blocks the save with a toast.
                if (binding.wcDailyLimitCalender.selectedDays.isEmpty() || !binding.wcDailyLimitCalender.selectedDays.any { it == selectedDay }) {
                    context?.toast(
                        (Application.applicationContext() as Application).languageMap?.let {
                            it.getLangValue("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_DAY")
                        }
                    )
                    return@setOnClickListener
                }

                val list = ArrayList<SetRuleDataModel.TimeScheduleModel>()
                // Every slot needs a start before its end; any invalid slot cancels the save
                adapter.getTimeSlots().forEach {
                    // Both ends must be non-null and differ. Two "00:00" values fail here.
                    if (it.startTime != null && it.endTime != null && it.startTime != it.endTime && !it.startTime!!.equals(
                            it.endTime
                        )
                    ) {
                        if (!it.startTime!!.equals("00:00") && !it.endTime!!.equals("00:00")) {
                            // Hours are compared first, then minutes only when the hours match.
                            // "08:00"–"17:00" passes, "09:30"–"09:15" fails and "17:00"–"08:00"
                            // fails. Times must be "HH:MM" strings, or `split`/`toInt` throws.
                            if (it.startTime!!.split(":")[0].toInt() > it.endTime!!.split(":")[0]
                                    .toInt()
                            ) {
                                return@setOnClickListener
                            }
                            if (it.startTime!!.split(":")[0]
                                    .toInt() == it.endTime!!.split(":")[0].toInt()
                            ) {
                                if (it.startTime!!.split(":")[1].toInt() > it.endTime!!.split(":")[1]
                                        .toInt()
                                ) {
                                    return@setOnClickListener
                                }
                            }
                        } else if (it.startTime.equals("00:00") || it.endTime.equals("00:00")) {
                            return@setOnClickListener
                        }

                        list.add(it)
                    } else {
                        return@setOnClickListener
                    }
                }
                // With no slots in the adapter, nothing is saved and the dialog stays open.
                if (list.isEmpty() || list.size == 0) {
                    return@setOnClickListener
                }


                // Every argument is the same `list` instance, so all fields share one list object.
                if (binding.cbDailyLimitCalenderApplyToAllDays.isChecked) {
                    list2[position].allowedTimeSlot = SetRuleDataModel.AllowedTimeSlot(
                        list,
                        list,
                        list,
                        list,
                        list,
                        list,
                        list,
                        list


                    )
                } else {
                    // Every weekday goes through changeAppList with the day being edited, Monday
                    // first and Sunday last. Each call's result replaces `list2`.
                    list2 = changeAppList(selectedDay,WeekCalender.Day.MONDAY, list2, position, adapter)
                    list2 = changeAppList(selectedDay,WeekCalender.Day.TUESDAY, list2, position, adapter)
                    list2 = changeAppList(selectedDay,WeekCalender.Day.WEDNESDAY, list2, position, adapter)
                    list2 = changeAppList(selectedDay,WeekCalender.Day.THURSDAY, list2, position, adapter)
                    list2 = changeAppList(selectedDay,WeekCalender.Day.FRIDAY, list2, position, adapter)
                    list2 = changeAppList(selectedDay,WeekCalender.Day.SATURDAY, list2, position, adapter)
                    list2 = changeAppList(selectedDay,WeekCalender.Day.SUNDAY, list2, position, adapter)
                }
                // Set before the request is sent, so the form counts as changed even if the update
                // fails.
                mViewModel.isFormChanged = true

                // The animation runs until the callback fires. The callback stops it whatever the
                // result.
                binding.btnSave.startLottie()
                // The callback gets a message string. The dialog closes on the generic error text,
                // on the success text, or on a null/empty message. Any other message leaves it
                // open for another try.
                mViewModel.parentUpdateAppRestrictionList(list2) {
                    // Uses the application context. If the fragment no longer has a context,
                    // `context?` skips the toast.
                    context?.applicationContext?.toast(it)
                    binding.btnSave.stopLottie()
                    if (it == mResources.getString("SOMETHING_WENT_WRONG")) {
                        dialog.dismiss()
                    } else if (it == mResources.getString("APPS_RESTRICTION_UPDATED")) {
                        dialog.dismiss()
                    } else if (it.isNullOrEmpty()) {
                        dialog.dismiss()
                    }
                }
            }
            // Back or an outside tap also dismisses without saving.
            dialog.setCancelable(true)
            dialog.show()
        }
    }
}
