package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding
import com.elrilin.app.home.parent.setrule.domain.model.AddAppDailyLimit
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import dagger.hilt.android.AndroidEntryPoint

// Applies daily time limits to selected apps, keeps the parent's rule data in step
// and refreshes the adapter row.
@AndroidEntryPoint
class MonitoringWiseAppListFragment :
    BaseFragmentMethods<FragmentMonitoringAppListBinding>(FragmentMonitoringAppListBinding::inflate) {

    private var kidDeviceId: Int? = null
    private var kidId: Int? = null
    private var setRuleDataModel: SetRuleDataModel? = null
    private var monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter? = null
    var allowedApps: List<SetRuleDataModel.ResultBlockedPendingApp>? = null

    private fun addTimeLimit(isItForAllDays: Boolean, calender: WeekCalender, hrsTime: String, minutesTime: String, position: Int, allowedApps: List<SetRuleDataModel.ResultBlockedPendingApp>, appListData: SetRuleDataModel.ResultBlockedPendingApp) {
        // Starts with a fresh DailyLimit(). Days not written below keep whatever DailyLimit() sets
        // them to, not the values stored in thisApp.
        val appDailyLimitData = AddAppDailyLimit(
            kidId = kidId,
            kidDeviceId = kidDeviceId,
            appPackageName = appListData.appPackageName,
            dailyLimit = AddAppDailyLimit.DailyLimit()
        )

        // find returns the element stored in setRuleDataModel itself, so the writes below change
        // the model that is saved to Firestore further down.
        var thisApp = setRuleDataModel?.timesupervison?.allowedApps?.find { appListData.appPackageName == it.appPackageName }

        if (thisApp != null) {
            // Limits are kept in minutes: the digits of the hour text times 60 plus the digits of the minute text.
            if (isItForAllDays) {
                // Worked example: hour text "2 h" and minute text "30 min" give 2 * 60 + 30 = 150.
                // If either text holds no digit, toInt() throws NumberFormatException.
                val totalTime = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()

                // If thisApp has no dailyLimit, the stored model stays unchanged, but the request
                // built below still carries the new minutes.
                thisApp.dailyLimit?.monday = totalTime
                thisApp.dailyLimit?.tuesday = totalTime
                thisApp.dailyLimit?.wednesday = totalTime
                thisApp.dailyLimit?.thursday = totalTime
                thisApp.dailyLimit?.friday = totalTime
                thisApp.dailyLimit?.saturday = totalTime
                thisApp.dailyLimit?.sunday = totalTime

                appDailyLimitData.dailyLimit?.monday = totalTime
                appDailyLimitData.dailyLimit?.tuesday = totalTime
                appDailyLimitData.dailyLimit?.wednesday = totalTime
                appDailyLimitData.dailyLimit?.thursday = totalTime
                appDailyLimitData.dailyLimit?.friday = totalTime
                appDailyLimitData.dailyLimit?.saturday = totalTime
                appDailyLimitData.dailyLimit?.sunday = totalTime
            } else {
                // With no selected days, nothing is written, yet the request is still sent and the
                // model still saved.
                for (day in calender.selectedDays) {

                    when (day) {
                        WeekCalender.Day.MONDAY -> {
                            thisApp.dailyLimit?.monday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.monday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.TUESDAY -> {
                            thisApp.dailyLimit?.tuesday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.tuesday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.WEDNESDAY -> {
                            thisApp.dailyLimit?.wednesday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.wednesday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.THURSDAY -> {
                            thisApp.dailyLimit?.thursday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.thursday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.FRIDAY -> {
                            thisApp.dailyLimit?.friday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.friday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.SATURDAY -> {
                            thisApp.dailyLimit?.saturday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.saturday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }

                        WeekCalender.Day.SUNDAY -> {
                            thisApp.dailyLimit?.sunday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                            appDailyLimitData.dailyLimit?.sunday = hrsTime.filter { it.isDigit() }.toInt() * 60 + minutesTime.filter { it.isDigit() }.toInt()
                        }
                    }
                }
            }
        } else {
            // An app missing from the parent's allowed list gets no request, no save and no row
            // refresh.
            return
        }

        // The same minutes go both to the server request and into the stored rule model.
        viewModel.sendAppsTimeLimit(appDailyLimitData)

        setRuleDataModel?.let {
            sharedViewModel.saveSetRuleModelDataOnFireStore(it)
        }

        // The position must be the row of thisApp, since that row is redrawn from the changed
        // element.
        monitoringWiseAppListAdapter?.changeItemAtPosition(position = position, app = thisApp)
    }
}
