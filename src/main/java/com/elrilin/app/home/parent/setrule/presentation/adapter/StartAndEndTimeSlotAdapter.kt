/*
 * Shows editable start and end times for a list of schedule slots and reports user actions
 * outward. Tapping a time field calls the SlotEditListener, and tapping delete calls
 * onSlotDeleteListener. Neither callback changes the list. The adapter's own methods that change
 * slots are addSlot, removeSlot, replaceAllSlots and clear, and each of them notifies the
 * RecyclerView.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ScheduleSingle
import com.elrilin.app.databinding.ItemViewStartAndEndTimeSupervisionBinding

class StartAndEndTimeSlotAdapter(
    val slotEditListener: SlotEditListener,
    val onSlotDeleteListener: (Int, ScheduleSingle) -> Unit
) : RecyclerView.Adapter<StartAndEndTimeSlotAdapter.StartAndEndTimeSlotViewHolder>() {
    class StartAndEndTimeSlotViewHolder(val binding: ItemViewStartAndEndTimeSupervisionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StartAndEndTimeSlotViewHolder {
        val binding = ItemViewStartAndEndTimeSupervisionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StartAndEndTimeSlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StartAndEndTimeSlotViewHolder, position: Int) {
        with(holder.binding) {

            // Get the start and end time from the slot list

            etStartTime.setText(slots[position].startTime ?: "00:00:00")
            etEndTime.setText(slots[position].endTime ?: "00:00:00")

            // delete time slot
            ivDeleteTime.setOnClickListener { onSlotDeleteListener(position, slots[position]) }

            // start time time slot edit
            holder.binding.etStartTime.setOnClickListener {
                // Sends the texts currently shown in both fields, not the slot's stored values,
                // plus "start" or "end" to say which field was tapped.
                slotEditListener.onSlotEditClick(
                    holder.binding.etStartTime.text.toString(),
                    holder.binding.etEndTime.text.toString(),
                    "start",
                    position
                )
            }

            // end time time slot edit
            holder.binding.etEndTime.setOnClickListener {
                slotEditListener.onSlotEditClick(
                    holder.binding.etStartTime.text.toString(),
                    holder.binding.etEndTime.text.toString(),
                    "end",
                    position
                )
            }

            onViewRecycled(holder)

        }
    }

    /**
     * Although declared after onBindViewHolder, it is initialised at construction, before any
     * binding.
     */
    val slots = ArrayList<ScheduleSingle>()

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {

        return slots.size
    }

    // Function to remove a specific slot by index
    fun removeSlot(slotIndex: Int) {
        // An index at or past the end is ignored; a negative index still reaches removeAt and
        // throws.
        if (slotIndex < slots.size) {
            slots.removeAt(slotIndex)
            notifyDataSetChanged()
        }
    }

    // Function to replace all elements in the adapter with a new list
    fun replaceAllSlots(newSlots: ArrayList<ScheduleSingle>) {
        // Copies the elements, so later changes to the newSlots list itself do not reach the
        // adapter.
        slots.clear()
        slots.addAll(newSlots)
        notifyDataSetChanged()
    }

    interface SlotEditListener {
        fun onSlotEditClick(
            startTime: String,
            endTime: String,
            editTimeType: String,
            position: Int,
        )
    }

    fun clear() {
        slots.clear()
        slots.removeAll(slots.toSet())
        notifyDataSetChanged()
    }

    fun addSlot(slot: ScheduleSingle) {
        slots.add(slot)
        // Only the new last row is announced, so existing rows are not rebound.
        notifyItemInserted(slots.size - 1)
    }

}
