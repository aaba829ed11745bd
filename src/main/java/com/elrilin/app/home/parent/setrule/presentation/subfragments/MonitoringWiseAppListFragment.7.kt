package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ListPopupWindow
import android.widget.TextView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.components.WeekCalender.Day.FRIDAY
import com.elrilin.app.components.WeekCalender.Day.MONDAY
import com.elrilin.app.components.WeekCalender.Day.SATURDAY
import com.elrilin.app.components.WeekCalender.Day.SUNDAY
import com.elrilin.app.components.WeekCalender.Day.THURSDAY
import com.elrilin.app.components.WeekCalender.Day.TUESDAY
import com.elrilin.app.components.WeekCalender.Day.WEDNESDAY
import com.elrilin.app.databinding.DialogSetAppDailyLimitLayoutBinding
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonitoringWiseAppListFragment() :
    BaseFragment<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {

    /**
     * Option values for the hour and minute pickers; an empty list gives a popup with no rows.
     */
    private var hoursList = mutableListOf<String>()
    private var minutesList = mutableListOf<String>()

    // App daily time limit dialog.

    private fun dismissDialogFirst(dialog: AlertDialog, it: View?) {
        dialog.dismiss()
    }

    private fun dismissDialogSecond(dialog: AlertDialog, it: View?) {
        dialog.dismiss()
    }

    private fun showHourPicker(
        fragment: MonitoringWiseAppListFragment,
        binding: DialogSetAppDailyLimitLayoutBinding,
        it: View?
    ) {
        // The hour label is passed as the suffix, with two leading spaces to separate it from the
        // number.
        fragment.showHourMinuteSelectionSpinnerPopup(
            fragment.hoursList,
            binding.tvHours,
            "  " + (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "CHILD_DASHBOARD_HOUR")
            }
        )
    }

    private fun showMinutePicker(
        fragment: MonitoringWiseAppListFragment,
        binding: DialogSetAppDailyLimitLayoutBinding,
        it: View?
    ) {
        fragment.showHourMinuteSelectionSpinnerPopup(
            fragment.minutesList,
            binding.tvMinutes,
            "  " + (Application.applicationContext() as Application).languageMap?.let {
                getLangValue(it, "CHILD_DASHBOARD_REMAINING_TIME_MIN")
            }
        )
    }

    private fun onApplyToAllDaysChanged(
        binding: DialogSetAppDailyLimitLayoutBinding,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Only a user tap that checks the box selects every day; unchecking it, or any change made
        // from code (isPressed is false then), clears the whole calendar.
        if (buttonView.isPressed && isChecked) {
            // Clearing first makes the result exactly the seven days, whatever was selected
            // before.
            binding.wcDailyLimitCalender.deselectAll()
            binding.wcDailyLimitCalender.selectDays(
                MONDAY,
                TUESDAY,
                WEDNESDAY,
                THURSDAY,
                FRIDAY,
                SATURDAY,
                SUNDAY
            )

            if (listOf(
                    app.dailyLimit?.tuesday,
                    app.dailyLimit?.wednesday,
                    app.dailyLimit?.thursday,
                    app.dailyLimit?.friday,
                    app.dailyLimit?.saturday,
                    app.dailyLimit?.sunday
                ).all { it == app.dailyLimit?.monday && it != null }
            ) {
            }
        } else {
            binding.wcDailyLimitCalender.deselectAll()
        }
    }

    private fun onClearLimitClicked(
        binding: DialogSetAppDailyLimitLayoutBinding,
        fragment: MonitoringWiseAppListFragment,
        i: Int,
        list: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        dialog: AlertDialog,
        it: View?
    ) {
        // Both fields are emptied before the call, so clearDailyLimitFromApp receives empty hour
        // and minute strings rather than the old values.
        binding.tvHours.text = ""
        binding.tvMinutes.text = ""
        fragment.clearDailyLimitFromApp(
            binding.cbDailyLimitCalenderApplyToAllDays.isChecked,
            binding.wcDailyLimitCalender,
            binding.tvHours.text.toString(),
            binding.tvMinutes.text.toString(),
            i, list, app
        )
        dialog.dismiss()
    }

    private fun onSaveLimitClicked(
        binding: DialogSetAppDailyLimitLayoutBinding,
        fragment: MonitoringWiseAppListFragment,
        i: Int,
        list: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        dialog: AlertDialog,
        it: View?
    ) {
        // Saving needs at least one selected day and non-blank hour and minute text; otherwise a
        // toast is shown and the dialog stays open.
        if (binding.wcDailyLimitCalender.selectedDays.isNotEmpty()
            &&
            !binding.tvHours.text.isBlank()
            &&
            !binding.tvMinutes.text.isBlank()
            &&
            binding.tvHours.text.isNotEmpty()
            &&
            binding.tvMinutes.text.isNotEmpty()
        ) {
            fragment.addTimeLimit(
                binding.cbDailyLimitCalenderApplyToAllDays.isChecked,
                binding.wcDailyLimitCalender,
                binding.tvHours.text.toString(),
                binding.tvMinutes.text.toString(),
                i, list, app
            )
            // The dialog closes only after addTimeLimit has been handed the current values.
            dialog.dismiss()
        } else {
            fragment.toast(
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME")
                }
            )
        }
    }

    // Dialog utilities.

    private fun showHourMinuteSelectionSpinnerPopup(
        list: MutableList<String>,
        selectedView: TextView,
        appendAfter: String? = null,
        appendBefore: String? = null,
    ) {
        ListPopupWindow(
            requireContext(),
            null,
            androidx.appcompat.R.attr.listPopupWindowStyle
        ).apply {
            anchorView = selectedView
            background?.setTintList(ColorStateList.valueOf(resources.getColor(R.color.white))) ?: run {
                val defaultDrawable = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                BitmapDrawable(resources, defaultDrawable)
            }
            // The adapter is backed by the same list that onSpinnerItemSelected indexes, so a
            // clicked position maps straight to its entry.
            setAdapter(ArrayAdapter(requireContext(), R.layout.layout_spinner_text, list))
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, index, id ->
                onSpinnerItemSelected(
                    selectedView, this, appendBefore, list,
                    appendAfter, parent, view, index, id
                )
            }
            // Each call replaces the anchor's click listener, so a tap shows the popup built by
            // the most recent call.
            selectedView.setOnClickListener { onSpinnerAnchorClicked(this) }
        }
    }

    private fun onSpinnerItemSelected(
        textView: TextView,
        listPopupWindow: ListPopupWindow,
        appendBefore: String?,
        list: MutableList<String>,
        appendAfter: String?,
        parent: AdapterView<*>?,
        view: View?,
        index: Int,
        id: Long
    ) {
        // For example, item "2" with appendAfter of two spaces plus the hour label shows as "2",
        // two spaces, then the label; a null prefix or suffix adds nothing.
        textView.text = (appendBefore ?: "") + list[index] + (appendAfter ?: "")
        listPopupWindow.dismiss()
    }

    private fun onSpinnerAnchorClicked(listPopupWindow: ListPopupWindow) = listPopupWindow.show()
}
