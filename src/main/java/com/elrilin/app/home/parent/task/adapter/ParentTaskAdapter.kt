/*
 * Shows a parent's kid tasks in a RecyclerView, one row per ResultKidTask in a single internal
 * list. Pages of tasks arrive through addPaginatedData, which merges them by ID and refreshes the
 * whole list, and clear empties it. Each bind fills in the task name, child name, allotted time,
 * creation time and a status button, with labels from the application's language map. Row taps go
 * to the TaskListener with the row position and the task.
 */
package com.elrilin.app.home.parent.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.databinding.ItemParentTaskBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.myTaskSpannable
import com.elrilin.app.utils.showView

class ParentTaskAdapter(
    val context: Context,
    private val listener: TaskListener
) : RecyclerView.Adapter<ParentTaskAdapter.ViewHolder>() {

    /**
     * This one backing list feeds bind and the item count. After each addPaginatedData it holds no
     * two entries with the same ID.
     */
    private val items: ArrayList<ResultKidTask> = ArrayList()

    /**
     * Returns the live backing list itself, not a copy, so changes made through it skip this
     * class's notify calls.
     */
    val totalItem: ArrayList<ResultKidTask>
        get() = items

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position,items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemParentTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ItemParentTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, data: ResultKidTask) {
            // The click lambda keeps the position given at bind time, not the holder's current
            // adapter position.
            binding.root.setOnClickListener {
                listener.onTaskClick(position, data)
            }

            binding.tvTaskName.text = data.taskName
            binding.tvKidName.text = data.childName

            // When the language map is null, this bind sets only the click listener and the two
            // name texts, and the time, created and status views keep whatever they held before.
            val languageMap = (Application.applicationContext() as Application).languageMap
            if (languageMap != null) {
                try {
                    // Formats when either time is present, and a missing side becomes empty. A
                    // start time alone gives "<start in 12-hour form> - ".
                    if ((!data.startTime.isNullOrBlank()) || (!data.endTime.isNullOrBlank())) {
                        binding.tvAllottedTime.myTaskSpannable(
                            languageMap.getLangValue("PARENT_TASK_ALLOTTED_TIME"),
                            "${data.startTime?.let { CommonFunctions.convertTo12HourFormat(it) } ?: ""} - ${data.endTime?.let {
                                CommonFunctions.convertTo12HourFormat(
                                    it
                                )
                            } ?: ""}"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Visibility uses isNullOrEmpty while the formatting above uses isNullOrBlank, so
                // whitespace-only times keep the view shown without setting its text.
                if (data.endTime.isNullOrEmpty() && data.startTime.isNullOrEmpty()) {
                    binding.tvAllottedTime.hideView()
                } else {
                    binding.tvAllottedTime.showView()
                }
                binding.tvTaskCreated.myTaskSpannable(
                    languageMap.getLangValue("PARENT_TASK_CREATED_TITLE"),
                    " ${CommonFunctions.getFormattedTaskTime(data.dateCreated)}"
                )

                // Status 0 shows the pending label and style and 1 the finished one. Every other
                // value, including negatives, shows the confirmed one.
                when (data.status) {
                    0 -> {
                        binding.btnStatus.text = languageMap.getLangValue("PARENT_TASK_BUTTON_PENDING")
                        binding.btnStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_B78103
                            )
                        )
                        binding.btnStatus.setBackgroundResource(R.drawable.ic_task_button_pending)
                    }

                    1 -> {
                        binding.btnStatus.text = languageMap.getLangValue("PARENT_TASK_BUTTON_FINISHED")
                        binding.btnStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_003566
                            )
                        )
                        binding.btnStatus.setBackgroundResource(R.drawable.ic_task_button_finish)
                    }

                    else -> {
                        binding.btnStatus.text = languageMap.getLangValue("PARENT_TASK_BUTTON_CONFIRMED")
                        binding.btnStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_007B55
                            )
                        )
                        binding.btnStatus.setBackgroundResource(R.drawable.ic_task_button_complete)
                    }
                }
            }
        }
    }

    /**
     * Merges a page by ID. On an empty list the page is added as is. Otherwise a matching ID
     * replaces the existing entry at its index, and new IDs are appended, so [A1, B2] plus [B2',
     * C3] gives [A1, B2', C3].
     */
    fun addPaginatedData(listTemp: ArrayList<ResultKidTask>) {
        if (items.isEmpty()) {
            items.addAll(listTemp)
        } else {
            listTemp.forEach { newItem ->
                val existingItem = items.find { it.ID == newItem.ID }
                if (existingItem != null) {
                    existingItem.ID = newItem.ID
                    val index = items.indexOf(existingItem)
                    items[index] = newItem
                } else {
                    items.add(newItem)
                }
            }
        }
        // distinctBy keeps the first entry for each ID, which also drops duplicates inside a
        // single page, including the first page added to an empty list.
        val uniqueItems = items.distinctBy { it.ID }
        items.clear()
        items.addAll(uniqueItems)
        // Refreshes everything rather than notifying ranges, because entries may have been
        // replaced or removed anywhere in the list.
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
