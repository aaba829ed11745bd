package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.DialogSetAppScheduleLayoutBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import kotlin.jvm.internal.Ref
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * Handles day taps in the schedule dialog. The refs are shared with the caller, which sees the
 * updated day and app list.
 */
class ScheduleDateSelectListener(
    private val binding: DialogSetAppScheduleLayoutBinding,
    private val adapter: AddScheduleTimeAdapter,
    private val selectedDayRef: Ref.ObjectRef<WeekCalender.Day>,
    private val appsRef: Ref.ObjectRef<ArrayList<SetRuleDataModel.ResultBlockedPendingApp>>,
    private val fragment: CategoryWiseAppListingFragment,
    private val position: Int
) : WeekCalender.OnDateSelectListener {
    override fun onDateSelected(
        selectedDates: Set<WeekCalender.Day>,
        selectedDate: WeekCalender.Day,
        view: View
    ) {
        super.onDateSelected(selectedDates, selectedDate, view)
        // Clear first so at most one day stays highlighted after the tap.
        binding.wcDailyLimitCalender.deselectAll()
        // The selected day only moves when every slot has both a start and an end time
        val blockLimitStartData = adapter.timeSlots.firstOrNull { it.start.isNullOrBlank() }
        if (blockLimitStartData == null) {
            val blockLimitEndData = adapter.timeSlots.firstOrNull { it.end.isNullOrBlank() }
            if (blockLimitEndData == null) {
                binding.wcDailyLimitCalender.selectDays(selectedDate)
                appsRef.element = fragment.changeAppList(
                    selectedDayRef.element,
                    selectedDate,
                    appsRef.element,
                    position,
                    adapter
                )
                // Set only after changeAppList, which needs the old day and the new one.
                selectedDayRef.element = selectedDate
                return
            }
        }
        // The highlight returns to the previous day, or to none if unset, and the adapter keeps
        // the slot still being filled in. The toast shows only when the language map exists.
        selectedDayRef.element?.let { binding.wcDailyLimitCalender.selectDays(it) }

        (Application.applicationContext() as Application).languageMap
            ?.let { getLangValue(it, "PLEASE_ADD_END_TIME_TOAST_MESSAGE") }
            ?.let { fragment.context.toast(it) }
    }
}
