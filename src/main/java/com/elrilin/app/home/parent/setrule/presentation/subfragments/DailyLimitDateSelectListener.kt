/*
 * For every day picked on the week calendar, looks up the given app's daily limit for that
 * weekday, after the interface's default handling has run.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.view.View
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.components.WeekCalender.Day
import com.elrilin.app.components.WeekCalender.OnDateSelectListener

class DailyLimitDateSelectListener(private val app: ResultBlockedPendingApp) :
    OnDateSelectListener {

    override fun onDateSelected(selectedDate: Set<Day>, view: View) {
        // The interface's default onDateSelected runs first, before the per-day lookup.
        super.onDateSelected(selectedDate, view)
        // Holds one entry per selected day, in the set's iteration order; each entry is null
        // whenever the app's dailyLimit is null, and Day values outside Monday to Sunday add
        // nothing.
        val sliderValues: ArrayList<Int?> = arrayListOf()
        for (day in selectedDate) {
            when (day) {
                Day.MONDAY -> {
                    sliderValues.add(app.dailyLimit?.monday)
                }

                Day.TUESDAY -> {
                    sliderValues.add(app.dailyLimit?.tuesday)
                }

                Day.WEDNESDAY -> {
                    sliderValues.add(app.dailyLimit?.wednesday)
                }

                Day.THURSDAY -> {
                    sliderValues.add(app.dailyLimit?.thursday)
                }

                Day.FRIDAY -> {
                    sliderValues.add(app.dailyLimit?.friday)
                }

                Day.SATURDAY -> {
                    sliderValues.add(app.dailyLimit?.saturday)
                }

                Day.SUNDAY -> {
                    sliderValues.add(app.dailyLimit?.sunday)
                }

                else -> {}
            }
        }


    }

}
