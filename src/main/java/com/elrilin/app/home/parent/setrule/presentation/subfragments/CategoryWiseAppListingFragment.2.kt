package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryWiseAppListingFragment :
    BaseFragment<FragmentCategoryWiseAppListingBinding>(
        FragmentCategoryWiseAppListingBinding::inflate
    ) {

    /**
     * While this is null, addTimeLimit writes nothing and saves nothing.
     */
    private var setRuleDataModel: SetRuleDataModel? = null

    // Writes the limit (hours * 60 + minutes) for the given app onto every weekday or only
    // the selected ones, and saves the rule.
    private fun addTimeLimit(
        isForAllWeek: Boolean,
        selectedDaysFromCalender: WeekCalender,
        maxTimeHours: String,
        maxTimeMins: String,
        maxTimeSec: Int,
        appWithCategories: MutableList<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp
    ) {
        // The result is null when the model, timesupervison or allowedApps is null, and -1 when no
        // allowed app has this package name. Either way the limit is not written and nothing is
        // saved.
        val indexForDailyAdd =
            setRuleDataModel?.timesupervison?.allowedApps?.indexOfFirst { mApp ->
                app.appPackageName == mApp.appPackageName
            }
        if (indexForDailyAdd != null && indexForDailyAdd != -1) {

            if (isForAllWeek) {
                // The limit is in minutes, built from only the digits in each field. For example,
                // "2 h" and "30 min" give 2 * 60 + 30 = 150. A field with no digits, or too many
                // digits to fit in an Int, makes toInt throw NumberFormatException.
                val dailyAddTime = maxTimeHours.filter { it.isDigit() }
                    .toInt() * 60 + maxTimeMins.filter { it.isDigit() }.toInt()
                // All seven days get the same value, and the model is saved once after the last
                // one.
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.monday =
                   dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.tuesday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.wednesday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.thursday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.friday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.saturday =
                    dailyAddTime
                setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.sunday =
                    dailyAddTime
                setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

            } else {
                // Each selected day triggers a save of the whole model, so three selected days
                // mean three saves, and only the last one holds every change. If no days are
                // selected, nothing is written and nothing is saved.
                selectedDaysFromCalender.selectedDays.forEach { day ->
                    when (day) {
                        WeekCalender.Day.MONDAY -> {
                            // If dailyLimit is null, this day is skipped, but the save below still
                            // runs.
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                // This uses the same digits-only hours * 60 + minutes value as the
                                // all-week branch, recomputed for each day.
                                it.monday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
                        }
                        WeekCalender.Day.TUESDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {
                                it.tuesday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()

                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.WEDNESDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.wednesday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.THURSDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.thursday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.FRIDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.friday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.SATURDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.saturday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }

                        }
                        WeekCalender.Day.SUNDAY -> {
                            setRuleDataModel?.timesupervison?.allowedApps?.get(indexForDailyAdd)?.dailyLimit?.let {

                                it.sunday =
                                    maxTimeHours.filter { it.isDigit() }
                                        .toInt() * 60 + maxTimeMins.filter { it.isDigit() }
                                    .toInt()
                            }
                            setRuleDataModel?.let { saveSetRuleModelDataOnFirestore(it) }
                        }
                    }

                }

            }

        }


    }

}
