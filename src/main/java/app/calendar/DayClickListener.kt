/*
 * Toggles one weekday in the calendar adapter's selection on tap, keeping the index list and the
 * day list in step, then reports the new set and redraws every row.
 */
package app.calendar

import android.view.View
import com.elrilin.app.components.WeekCalender

class DayClickListener(
    private val adapter: WeekCalender.WeakCalenderRecyclerAdapter,
    private val dayIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val day = WeekCalender.Day.entries[dayIndex]

        val selected = adapter.selectedPositions
        // Indexes are zero-based but dateValue is not, so a day with dateValue 3 toggles index 2.
        val selectedIndex = day.dateValue - 1

        if (selected.contains(selectedIndex)) {
            selected.remove(selectedIndex)
        } else {
            selected.add(selectedIndex)
        }

        val months = adapter.selectedDays
        if (months.contains(day)) {
            months.remove(day)
        } else {
            months.add(day)
        }

        adapter.dateSelectListener?.onDateSelected(months, v)
        adapter.dateSelectListener?.onDateSelected(months, day, v)

        adapter.notifyDataSetChanged()
    }
}
