/*
 * Sends the start and end times typed in a slot's row, with that slot's day and position, to the
 * adapter's slotEditListener.
 */
package app.setrule.listeners

import android.view.View
import com.elrilin.app.home.parent.setrule.presentation.adapter.StartAndEndTimeSlotAdapter
import com.elrilin.app.utils.CommonFunctions

class TimeSlotEditClickListener(
    private val holder: StartAndEndTimeSlotAdapter.StartAndEndTimeSlotViewHolder,
    private val adapter: StartAndEndTimeSlotAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both texts go through convertArabicToEnglishNumerals before they are passed on.
        val startTime =
            CommonFunctions.convertArabicToEnglishNumerals(holder.binding.etStartTime.text.toString())

        val endTime =
            CommonFunctions.convertArabicToEnglishNumerals(holder.binding.etEndTime.text.toString())

        val day = adapter.slots[position].day
        // A null day is sent as an empty string, and slots[position] must exist.
        adapter.slotEditListener.onSlotEditClick(startTime, endTime, day ?: "", position)
    }
}
