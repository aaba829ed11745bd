/*
 * Shows an editable list of start/end time slots in a RecyclerView, backed by the mutable
 * timeSlots list. Bulk loads and additions pass the whole list through RuleChecks.mergeTimeSlots,
 * put the result back into the list and refresh every row. A blank row can also be appended
 * without merging. Each bound row wires its two time views to click listeners that get the row
 * position, the row binding and this adapter, and showTimePicker opens a dialog whose listener
 * also gets the adapter. getSlots and checkSlots read a merged copy of the list when the caller
 * collects or validates the result.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import com.elrilin.app.home.parent.setrule.presentation.helper.RuleChecks
import android.app.TimePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.TimeScheduleModel
import com.elrilin.app.databinding.ItemLayoutAppMonitoringSetScheduleTimeViewBinding
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.disableClick
import com.elrilin.app.utils.enableClick
import com.elrilin.app.utils.getLangValue
import java.time.LocalTime
import java.util.Calendar
import app.sync.LanguageTextBinder
import app.setrule.listeners.AddScheduleTimeClearListener
import app.setrule.listeners.AddScheduleTimeEndClearListener
import app.setrule.listeners.ScheduleTimePickerListener
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class AddScheduleTimeAdapter : RecyclerView.Adapter<AddScheduleTimeAdapter.AddScheduleTimeViewHolder>() {

    /**
     * Always rebuilt from the merge result, except by addEmptyItem, which appends an unmerged
     * blank slot.
     */
    val timeSlots = ArrayList<TimeScheduleModel>() // Holds time slots

    class AddScheduleTimeViewHolder(val binding: ItemLayoutAppMonitoringSetScheduleTimeViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Kept on the holder so the next bind of this row can detach it before it attaches a fresh
        // watcher.
        var startTimeWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddScheduleTimeViewHolder {
        val binding = ItemLayoutAppMonitoringSetScheduleTimeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddScheduleTimeViewHolder(binding)
    }

    /**
     * Binding is skipped when the position is beyond the list, so an out-of-range call leaves the
     * row unchanged.
     */
    override fun onBindViewHolder(holder: AddScheduleTimeViewHolder, position: Int) {

        if (position < timeSlots.size) {
            val timeSlot = timeSlots[position]

            // Labels are localized only when the application has loaded a language map; otherwise
            // they keep their layout text.
            val languageMap = (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                LanguageTextBinder.bind(languageMap, "TIME_SUPERVISION_BOTTOM_SHEET_START_TIME", holder.binding.tvStartTimeLabel)
                LanguageTextBinder.bind(languageMap, "TIME_SUPERVISION_BOTTOM_SHEET_END_TIME", holder.binding.tvEndTimeLabel)
            }

            // Bind start and end times to their respective TextViews
            holder.binding.tvStartTime.text = timeSlot.start
            holder.binding.tvEndTime.text = timeSlot.end


            // Detaching the previous watcher stops watchers from piling up on the same TextView
            // each time the row is rebound.
            holder.startTimeWatcher?.let { holder.binding.tvStartTime.removeTextChangedListener(it) }
            val startTimeWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The end-time view is clickable only while a start time is shown, so an end time
                // cannot be chosen before a start time.
                override fun afterTextChanged(s: Editable?) {
                    if (holder.binding.tvStartTime.text?.isNotEmpty() == true) {
                         holder.binding.tvEndTime.enableClick()
                    }else{
                         holder.binding.tvEndTime.disableClick()
                    }
                }
            }
            holder.binding.tvStartTime.addTextChangedListener(startTimeWatcher)
            holder.startTimeWatcher = startTimeWatcher

            // The listeners capture this bind's position, which is why merges that reorder slots
            // refresh every row so that positions are captured again.
            holder.binding.tvStartTime.setOnClickListener(
                AddScheduleTimeClearListener(position, holder.binding, this)
            )
            holder.binding.tvEndTime.setOnClickListener(
                AddScheduleTimeEndClearListener(position, holder.binding, this)
            )

            onViewRecycled(holder)
        }
    }

    /**
     * Replaces the contents rather than the list object, so code holding timeSlots keeps seeing
     * the current slots.
     */
    fun setItems(newItems: ArrayList<TimeScheduleModel>) {
        timeSlots.clear()
        timeSlots.addAll(newItems)
        val mergedSlots = mergeTimeSlots(timeSlots)
        timeSlots.clear()
        timeSlots.addAll(mergedSlots)
        notifyDataSetChanged()
    }

    fun addItem(item: TimeScheduleModel) {
        val previousSize = timeSlots.size
        timeSlots.add(item)
        val mergedSlots = mergeTimeSlots(timeSlots)
        timeSlots.clear()
        timeSlots.addAll(mergedSlots)
        // Both branches refresh every row, because merging can reorder or combine slots, so no
        // single changed index can be reported.
        if (timeSlots.size > previousSize) {
            // If size increased, sorting may have placed the new slot anywhere, so refresh all rows
            notifyDataSetChanged()
        } else {
            // If size stayed same or decreased, do full refresh
            notifyDataSetChanged()
        }
    }

    /**
     * Appends a batch and merges the combined list once, rather than merging after each item.
     */
    fun addItem(items: ArrayList<TimeScheduleModel>) {
        timeSlots.addAll(items)
        val mergedSlots = mergeTimeSlots(timeSlots)
        timeSlots.clear()
        timeSlots.addAll(mergedSlots)
        // Always do full refresh for merged changes
        notifyDataSetChanged()
    }

    fun mergeTimeSlots(slots: ArrayList<TimeScheduleModel>): ArrayList<TimeScheduleModel> = RuleChecks.mergeTimeSlots(slots)


    override fun getItemCount(): Int {
        return timeSlots.size
    }

    /**
     * Each position reports its own view type, so RecyclerView never reuses a row's view for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The blank slot is not merged, so it stays last: with 2 slots it is inserted at index 2 and
     * only that row is bound.
     */
    fun addEmptyItem() {
        timeSlots.add(TimeScheduleModel())
        notifyItemInserted(timeSlots.size - 1)
    }


    /**
     * The dialog opens at the current hour and minute in 24-hour mode; the title is trimmed
     * localized text, or null when no language map is loaded.
     */
    fun showTimePicker(view: ArabicTextView, position: Int, isStartTime: Boolean) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(
            view.context,
            ScheduleTimePickerListener(position, this, isStartTime, view),
            hour, minute, true
        )

        val title = (Application.applicationContext() as Application).languageMap?.getLangValue("SELECT_TIME")?.trim()
        timePickerDialog.setTitle(title)
        timePickerDialog.show()
    }


    /**
     * Returns a merged copy and leaves timeSlots as it is.
     */
    fun getSlots(): ArrayList<TimeScheduleModel> {
        return mergeTimeSlots(timeSlots)
    }
    /**
     * True only if the merged list is non-empty and every slot has a non-empty start and end; an
     * empty list gives false, and one slot with a null end also gives false.
     */
    fun checkSlots(): Boolean {
        var isFilledSlots = getSlots().isNotEmpty()

        for (it in getSlots()) {
            if (it.start.isNullOrEmpty() || it.end.isNullOrEmpty()) {
                isFilledSlots = false
                break
            }
        }
        return isFilledSlots
    }

    fun clean() {
        timeSlots.clear()
        notifyDataSetChanged()
    }

    fun clearAll() {
        timeSlots.clear()
        notifyDataSetChanged()
    }
}
