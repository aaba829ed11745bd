/*
 * Asks the adapter's onSlotDeleteListener to delete the slot at a fixed position.
 */
package app.setrule.listeners

import android.view.View
import com.elrilin.app.home.parent.setrule.presentation.adapter.StartAndEndTimeSlotAdapter

class TimeSlotClickListener(
    private val position: Int,
    private val adapter: StartAndEndTimeSlotAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.apply {
            // A position at or past the end is dropped; with 3 slots, position 3 does nothing.
            if (position < slots.size)
                onSlotDeleteListener.invoke(position, slots[position])
        }
    }
}
