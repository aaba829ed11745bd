package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.google.android.gms.internal.ads.f_2
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.DialogSetAppDailyLimitLayoutBinding
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.utils.getLangValue

import app.sync.LanguageTextBinder
import dagger.hilt.android.AndroidEntryPoint
import app.listeners.SwitchClickListenerH
import app.listeners.SwitchClickListenerI
import java.util.Calendar

/**
 * The view binding is inflated by BaseFragment through FragmentMonitoringAppListBinding::inflate.
 */
@AndroidEntryPoint
class MonitoringWiseAppListFragment :
    BaseFragment<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {

    /**
     * Shows the dialog for setting an app's daily usage limit.
     * */
    private fun showDailyLimitDialog(
        clickedPosition : Int,
        list : List<SetRuleDataModel.ResultBlockedPendingApp>,
        item : SetRuleDataModel.ResultBlockedPendingApp,
    ){
        val dialogBinding = DialogSetAppDailyLimitLayoutBinding.inflate(
            LayoutInflater.from(
                context
            ))
        val dialog = AlertDialog.Builder(
            context
        ).setView(dialogBinding.root).create()
        dialog.window?.setGravity(
            Gravity.CENTER_VERTICAL
        )
        // These window calls come after create(), so the dialog already has its window.
        // MATCH_PARENT in both directions makes the window fill the screen, and the ?. skips each
        // call if there is no window.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.let {
            f_2.b(
                0,
                it
            )
        }
        // The cast throws ClassCastException if applicationContext() returns anything other than
        // Application. The same lookup is repeated for every unit label below.
        val languageMap = (
                 Application.applicationContext() as Application).languageMap
        // When languageMap is null, none of these texts are set and the dialog keeps the strings
        // from its layout.
        languageMap?.let { lang ->
            LanguageTextBinder.bind(
                lang,
                "APP_SUPERVISION_DIALOG_DAILY_LIMIT_TITLE",
                dialogBinding.tvTitle
            )
            // Only this label is trimmed, so spaces around the translated value do not show in the
            // checkbox text.
            dialogBinding.cbDailyLimitCalenderApplyToAllDays.text = getLangValue(
                lang,
                "TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS"
            ).trim()
            LanguageTextBinder.bind(
                lang,
                "TIME_SUPERVISION_SET_HOUR",
                dialogBinding.tvSetHourLabel
            )
            LanguageTextBinder.bind(
                lang,
                "TIME_SUPERVISION_SET_MINUTE",
                dialogBinding.tvSetMinuteLabel
            )
            dialogBinding.btnCancel.text = getLangValue(
                lang,
                "CANCEL"
            )
            dialogBinding.btnSave.text = getLangValue(
                lang,
                "SAVE"
            )
            dialogBinding.tvClear.text = getLangValue(
                lang,
                "APP_MONITORING_CLEAR"
            )
        }
        dialogBinding.ivClose.setOnClickListener(
            SwitchClickListenerH(
                dialog,
                3
            )
        )
        dialogBinding.btnCancel.setOnClickListener(
            SwitchClickListenerI(
                dialog,
                5
            )
        )
        // Inside these lambdas, this is the fragment, not the clicked view. The view is passed
        // separately as it.
        dialogBinding.tvHours.setOnClickListener {
            handleHoursClick(this, dialogBinding, it)
        }
        dialogBinding.tvMinutes.setOnClickListener {
            handleMinutesClick(this, dialogBinding, it)
        }
        // The handler gets the same item as Save and Clear, so a change to apply-to-all is tied to
        // the row this dialog was opened for.
        dialogBinding.cbDailyLimitCalenderApplyToAllDays.setOnCheckedChangeListener { checkBox, isApplyToAllDays ->
            handleApplyToAllChanged(
                dialogBinding,
                item,
                checkBox,
                isApplyToAllDays
            )
        }
        dialogBinding.wcDailyLimitCalender.setOnDateSelectListener(
            DailyLimitDateSelectListener(
                item
            )
        )

        // Initially set date with current day selected
        when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
            // DAY_OF_WEEK runs from SUNDAY to SATURDAY in the device's default time zone, so
            // exactly one of the seven branches runs. The day is read once, so the selection does
            // not move if midnight passes while the dialog is open.
            Calendar.SUNDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.SUNDAY
                )
                // A limit of exactly 0 skips both assignments, so tvHours and tvMinutes keep the
                // text they were inflated with.
                if(item.dailyLimit?.sunday != 0){
                    // The stored limit is a count of minutes split into whole hours and leftover
                    // minutes: 135 shows " 2 " plus the hour label here and " 15 " plus the minute
                    // label below. Every weekday branch repeats this with its own field.
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.sunday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.sunday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.MONDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.MONDAY
                )
                if(item.dailyLimit?.monday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.monday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.monday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.TUESDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.TUESDAY
                )
                if(item.dailyLimit?.tuesday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.tuesday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.tuesday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.WEDNESDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.WEDNESDAY
                )
                if(item.dailyLimit?.wednesday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.wednesday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.wednesday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.THURSDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.THURSDAY
                )
                if(item.dailyLimit?.thursday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.thursday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.thursday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.FRIDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.FRIDAY
                )
                if(item.dailyLimit?.friday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.friday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.friday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }

            Calendar.SATURDAY -> {
                dialogBinding.wcDailyLimitCalender.selectDays(
                    WeekCalender.Day.SATURDAY
                )
                if(item.dailyLimit?.saturday != 0){
                    dialogBinding.tvHours.text = " " + item.dailyLimit?.saturday?.div(60) + " " + (
                            (
                                     Application.applicationContext() as Application
                                    ).languageMap?.let { lang ->
                                        getLangValue(
                                            lang,
                                            "CHILD_DASHBOARD_HOUR"
                                        )
                                    }
                            )
                    dialogBinding.tvMinutes.text =
                        " " + item.dailyLimit?.saturday?.mod(60) + " " + (
                                (
                                         Application.applicationContext() as Application
                                        ).languageMap?.let { lang ->
                                            getLangValue(
                                                lang,
                                                "CHILD_DASHBOARD_REMAINING_TIME_MIN"
                                            )
                                        }
                                )
                }
            }
        }

        // Clear and Save both get the clicked row position, the whole list, the item and the
        // dialog. Nothing in this method closes the dialog after these clicks, so any dismiss is
        // up to the handlers.
        dialogBinding.tvClear.setOnClickListener {
            handleClearClick(dialogBinding, this, clickedPosition, list, item, dialog, it)
        }

        dialogBinding.btnSave.setOnClickListener {
            handleSaveClick(dialogBinding, this, clickedPosition, list, item, dialog, it)
        }
        // With cancelable set, the back key closes the dialog without running the Save or Clear
        // handlers.
        dialog.setCancelable(true)
        dialog.show()
    }

}
