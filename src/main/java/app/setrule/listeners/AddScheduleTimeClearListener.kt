/*
 * Clears a schedule row's end text and the slot's stored start and end, then asks the adapter to
 * pick the start time again.
 */
package app.setrule.listeners

import android.view.View
import com.elrilin.app.databinding.ItemLayoutAppMonitoringSetScheduleTimeViewBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter

class AddScheduleTimeClearListener(
    private val position: Int,
    private val binding: ItemLayoutAppMonitoringSetScheduleTimeViewBinding,
    private val adapter: AddScheduleTimeAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.tvEndTime.text = ""

        // A position past the slot list skips the model reset, but the picker call below still
        // runs.
        if (position < adapter.timeSlots.size) {
            adapter.timeSlots[position].start = ""
            adapter.timeSlots[position].end = ""
        }
        adapter.showTimePicker(binding.tvStartTime, position, true)
    }
}
