/*
 * Reads the edited start and end times from a slot row, converts their numerals to English and
 * passes them to the adapter's edit listener with the slot's day and position.
 */
package app.setrule.listeners

import android.view.View
import com.elrilin.app.home.parent.setrule.presentation.adapter.StartAndEndTimeSlotAdapter
import com.elrilin.app.utils.CommonFunctions

class StartAndEndTimeSlotEditListener(
    private val holder: StartAndEndTimeSlotAdapter.StartAndEndTimeSlotViewHolder,
    private val adapter: StartAndEndTimeSlotAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val start =
            CommonFunctions.convertArabicToEnglishNumerals(holder.binding.etStartTime.text.toString())
        val end =
            CommonFunctions.convertArabicToEnglishNumerals(holder.binding.etEndTime.text.toString())
        // A slot with no day is reported with an empty day string.
        val daySlot = adapter.slots[position].day

        adapter.slotEditListener.onSlotEditClick(
            start,
            end,
            daySlot ?: "",
            position
        )

    }
}
