/*
 * Switches the set-schedule dialog from one weekday to another. It first saves the adapter's
 * current time slots into the app's allowedTimeSlot under the day shown until now. Then it moves
 * the calendar highlight and loads the newly picked day's slots into the adapter. The shown day
 * lives in a Ref that is passed in, so this listener and its creator read and write the same
 * value. That value must match the day whose slots the adapter holds, or the save step stores them
 * under the wrong day.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.view.View
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.components.WeekCalender.Day
import com.elrilin.app.components.WeekCalender.OnDateSelectListener
import com.elrilin.app.databinding.DialogSetAppScheduleLayoutBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import kotlin.jvm.internal.Ref

/**
 * selectedDay is both read and overwritten here, so its element must start as the day the adapter
 * holds when the dialog opens.
 */
class SetScheduleDateSelectListener(
    private val selectedDay: Ref.ObjectRef<Day>,
    private val app: ResultBlockedPendingApp,
    private val adapter: AddScheduleTimeAdapter,
    private val binding: DialogSetAppScheduleLayoutBinding
) : OnDateSelectListener {

    override fun onDateSelected(selectedDates: Set<Day>, selectedDate: Day, view: View) {
        super.onDateSelected(selectedDates, selectedDate, view)

        // Saves under the old day, still held in selectedDay.element; each branch stores a new
        // ArrayList of the adapter's slots, not the object getSlots returns. For example, with
        // Monday shown and Wednesday tapped, Monday's slots are saved here and Wednesday's are
        // loaded below. If allowedTimeSlot is null, nothing is saved.
        when (selectedDay.element) {
            Day.MONDAY -> {
                app.allowedTimeSlot?.monday = ArrayList(adapter.getSlots())
            }

            Day.TUESDAY -> {
                app.allowedTimeSlot?.tuesday = ArrayList(adapter.getSlots())
            }

            Day.WEDNESDAY -> {
                app.allowedTimeSlot?.wednesday = ArrayList(adapter.getSlots())
            }

            Day.THURSDAY -> {
                app.allowedTimeSlot?.thursday = ArrayList(adapter.getSlots())
            }

            Day.FRIDAY -> {
                app.allowedTimeSlot?.friday = ArrayList(adapter.getSlots())
            }

            Day.SATURDAY -> {
                app.allowedTimeSlot?.saturday = ArrayList(adapter.getSlots())
            }

            Day.SUNDAY -> {
                app.allowedTimeSlot?.sunday = ArrayList(adapter.getSlots())
            }

            else -> {}
        }

        // Clearing first leaves only the newly picked day highlighted, even if several days were
        // selected before.
        binding.wcDailyLimitCalender.deselectAll()
        binding.wcDailyLimitCalender.selectDays(selectedDate)


        // Must come after the save and before the next call, so the next switch saves into the day
        // shown from now on.
        selectedDay.element = selectedDate

        // Loads the new day's stored list. If allowedTimeSlot is null or that day has no list, the
        // elvis branch runs instead.
        when (selectedDate) {
            Day.MONDAY -> {
                app.allowedTimeSlot?.monday?.let { list ->
                    adapter.setItems(list)
                } ?: kotlin.run {
                    // A day with no saved slots starts with one default TimeScheduleModel, so the
                    // adapter always shows at least one entry to edit.
                    val list = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                    adapter.setItems(list)
                }

            }

            Day.TUESDAY -> {
                app.allowedTimeSlot?.tuesday?.let { list ->
                    adapter.setItems(list)
                } ?: kotlin.run {
                    val list = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                    adapter.setItems(list)
                }

            }

            Day.WEDNESDAY -> {
                app.allowedTimeSlot?.wednesday?.let { list ->
                    adapter.setItems(list)
                } ?: kotlin.run {
                    val list = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                    adapter.setItems(list)
                }

            }

            Day.THURSDAY -> {

                app.allowedTimeSlot?.thursday?.let { list ->
                    adapter.setItems(list)
                } ?: kotlin.run {
                    val list = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                    adapter.setItems(list)
                }

            }

            Day.FRIDAY -> {
                app.allowedTimeSlot?.friday?.let { list ->
                    adapter.setItems(list)
                } ?: kotlin.run {
                    val list = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                    adapter.setItems(list)
                }

            }

            Day.SATURDAY -> {
                app.allowedTimeSlot?.saturday?.let { list ->
                    adapter.setItems(list)
                } ?: kotlin.run {
                    val list = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                    adapter.setItems(list)
                }

            }

            Day.SUNDAY -> {
                app.allowedTimeSlot?.sunday?.let { list ->
                    adapter.setItems(list)
                } ?: kotlin.run {
                    val list = arrayListOf(SetRuleDataModel.TimeScheduleModel())
                    adapter.setItems(list)
                }

            }

            else -> {}
        }

    }
}
