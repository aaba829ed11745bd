/*
 * Lists a kid's new tasks in a RecyclerView, one row per ResultKidTask. Callers replace the whole
 * set of rows through updateList. Each bind fills in the task name, a localized "new" label and a
 * due-time line, and attaches a click handler built from the adapter, the row position and the
 * item.
 */
package com.elrilin.app.home.kid.task.adapter

import adapter.click.ChildNewTaskClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.ResultKidTask
import com.elrilin.app.databinding.ItemChildNewTaskBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.myNewTaskSpannable

class ChildNewTaskAdapter(context: Context,val listener: NewTaskListener) : RecyclerView.Adapter<ChildNewTaskAdapter.ViewHolder>() {

    /**
     * The adapter's own store of rows. updateList copies elements into it, so later changes to the
     * caller's list do not show up here.
     */
    private val kidTasks: ArrayList<ResultKidTask> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, kidTasks[position])
    }

    override fun getItemCount(): Int = kidTasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(ItemChildNewTaskBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Clears and then adds rather than reassigning, then redraws every row. An empty input leaves
     * the adapter with no rows.
     */
    fun updateList(kidTaskList:ArrayList<ResultKidTask>){
        this.kidTasks.clear()
        this.kidTasks.addAll(kidTaskList);
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemChildNewTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int, data: ResultKidTask) {
            // A new handler is set on every bind because a recycled view would otherwise keep the
            // previous row's position and item.
            binding.root.setOnClickListener(
                ChildNewTaskClickListener(this@ChildNewTaskAdapter, pos, data)
            )

            binding.apply {
                tvTaskName.text = data.taskName

                val languageMap = (Application.applicationContext() as Application).languageMap
                // The labels are set only when the language map is loaded. When it is null, these
                // views keep whatever text they already had.
                languageMap?.let {
                    tvNew.text = it.getLangValue("CHILD_TASK_NEW")
                    // Each missing time becomes an empty string, so with both times null the time
                    // part reads " - ".
                    tvDue.myNewTaskSpannable(it.getLangValue("CHILD_TASK_DUE"),
                        " ${data.startTime?.let { time -> CommonFunctions.convertTo12HourFormat(time) } ?: ""} - ${data.endTime?.let { time -> CommonFunctions.convertTo12HourFormat(time) } ?: ""}")
                }

            }
        }
    }
}
