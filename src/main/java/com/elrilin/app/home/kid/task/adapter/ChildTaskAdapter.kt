/*
 * Lists a kid's tasks in a RecyclerView, showing each task's name, its allotted time range and a
 * status-dependent background and "done" label. Rows are replaced wholesale through updateList.
 * Each bind attaches a click handler built from the adapter, the position and the item. All text,
 * visibility and background changes run only when the application's language map is non-null.
 */
package com.elrilin.app.home.kid.task.adapter

import adapter.click.ChildTaskClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.databinding.ItemChildTaskBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.hideView

class ChildTaskAdapter(context: Context,val listener: TaskListener) : RecyclerView.Adapter<ChildTaskAdapter.ViewHolder>() {
    /**
     * Filled only by copying inside updateList, so the caller's list and this one stay
     * independent.
     */
    private val kidTasks: ArrayList<ResultKidTask> = ArrayList()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, kidTasks[position])
    }

    override fun getItemCount(): Int = kidTasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(ItemChildTaskBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Clears and then adds, then redraws every row. Passing an empty list empties the adapter.
     */
    fun updateList(kidTaskList:ArrayList<ResultKidTask>){
        this.kidTasks.clear()
        this.kidTasks.addAll(kidTaskList);
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemChildTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int, data: ResultKidTask) {
            // Reset on each bind so that a recycled row reports its current position and task, not
            // an earlier one.
            binding.root.setOnClickListener(
                ChildTaskClickListener(this@ChildTaskAdapter, pos, data)
            )

            binding.apply {
                tvTaskName.text = data.taskName

                val languageMap = (Application.applicationContext() as Application).languageMap
                // The status handling below is also inside this block. With a null map, a recycled
                // row keeps its old background and label visibility, not just its old text.
                languageMap?.let {
                    // Built as "<label> <start> - <end>". Each time passes through
                    // convertTo12HourFormat only when it is non-null. For example, with an end
                    // time but no start, the text reads "<label>  - <end>".
                    val taskTime =
                        "${it.getLangValue("CHILD_TASK_ALLOTTED_TIME")} ${data.startTime?.let { time -> CommonFunctions.convertTo12HourFormat(time) } ?: ""} - ${data.endTime?.let { time -> CommonFunctions.convertTo12HourFormat(time) } ?: ""}"
                    tvAllottedTime.text = taskTime

                    tvTaskDone.text = it.getLangValue("CHILD_TASK_DONE")

                    // Status 0 hides the done label and uses the pending background. Status 1
                    // shows the label with the finish background.
                    when (data.status) {
                        0 -> {
                            tvTaskDone.hideView()
                            root.setBackgroundResource(R.drawable.ic_task_button_pending)
                        }
                        1 -> {
                            tvTaskDone.showView()
                            root.setBackgroundResource(R.drawable.ic_task_button_finish)
                        }
                        else -> {
                            tvTaskDone.showView()
                            root.setBackgroundResource(R.drawable.ic_task_button_complete)
                        }
                    }
                }
            }
        }
    }
}
