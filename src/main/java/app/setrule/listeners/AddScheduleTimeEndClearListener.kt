/*
 * Clears only a slot's stored end and keeps its start, then asks the adapter to pick that row's
 * end time again.
 */
package app.setrule.listeners

import android.view.View
import com.elrilin.app.databinding.ItemLayoutAppMonitoringSetScheduleTimeViewBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter

class AddScheduleTimeEndClearListener(
    private val position: Int,
    private val binding: ItemLayoutAppMonitoringSetScheduleTimeViewBinding,
    private val adapter: AddScheduleTimeAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // An out-of-range position leaves the list untouched but still reaches showTimePicker.
        if (position < adapter.timeSlots.size) {
            adapter.timeSlots[position].end = ""
        }
        adapter.showTimePicker(binding.tvEndTime, position, false)
    }
}
