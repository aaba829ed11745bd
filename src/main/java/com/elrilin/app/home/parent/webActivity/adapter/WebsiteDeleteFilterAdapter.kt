/*
 * Shows delete-filter options as radio rows, of which one at a time is selected and highlighted.
 * selectedPosition holds the index of the model whose isSelected is true, or -1. updateSelection
 * and removeItem keep it in step with filterModels. Clicks on a radio button go through a
 * MultiAdapterClickListener built with this adapter, the holder and the model.
 */
package com.elrilin.app.home.parent.webActivity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners3.MultiAdapterClickListener
import com.elrilin.app.R
import com.elrilin.app.databinding.LayoutDeleteFilterWebsiteBinding
import com.elrilin.app.home.parent.webActivity.model.WebsiteDeleteFilterModel

class WebsiteDeleteFilterAdapter(
    private val activity: Activity,
    private val filterModels: MutableList<WebsiteDeleteFilterModel>,
    val deleteFilterClickListener: DeleteFilterListClickListener
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no item is selected; otherwise it is a valid index into filterModels.
     */
    private var selectedPosition = -1

    init {
        setHasStableIds(true)
    }

    // Moves the single selection from the previously selected item to the given one
    fun updateSelection(position: Int) {
        if (selectedPosition != -1) {
            filterModels[selectedPosition].isSelected = false
        }
        // Calling this with the current position clears the flag and sets it again. Nothing is
        // redrawn here, so the caller has to notify. position must be a valid index.
        filterModels[position].isSelected = true
        selectedPosition = position
    }

    fun getContext() = this.activity

    override
    fun getItemCount() = filterModels.size

    override
    /**
     * Returns the position as the stable ID.
     */
    fun getItemId(defaultValue: Int) = defaultValue.toLong()

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = this.filterModels[position]

        (holder as WebsiteDeleteFilterViewHolder).bind(model)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return WebsiteDeleteFilterViewHolder(LayoutDeleteFilterWebsiteBinding.inflate(
          LayoutInflater.from(parent.context), parent, false))
    }

    inner class WebsiteDeleteFilterViewHolder(
        val binding: LayoutDeleteFilterWebsiteBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: WebsiteDeleteFilterModel){
            binding.txtName.text = data.name
            binding.rbSelect.isChecked = data.isSelected
            // The highlight follows the model's flag on every bind.
            if (data.isSelected) {
                binding.layoutDelete.setBackgroundResource(R.drawable.edittext_bg)
            } else {
                // Resource 0 clears the background, so a reused row loses the highlight of the
                // item it showed before.
                binding.layoutDelete.setBackgroundResource(0)
            }
            // Built again on each bind so that it carries the model this holder now shows.
            binding.rbSelect.setOnClickListener(MultiAdapterClickListener(
                3, this@WebsiteDeleteFilterAdapter,
                this, data))
        }
    }

    fun removeItem(position: Int) {
        if (position < this.filterModels.size ) {
            this.filterModels.removeAt(position)
            // Shifts selectedPosition to match the removal. For example, with 4 selected, removing
            // 2 gives 3, and removing 4 gives -1.
            if (position == selectedPosition) {
                selectedPosition = -1
            } else if (position < selectedPosition) {
                selectedPosition--
            }
        }
        // Both notices are sent even when nothing was removed.
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    interface DeleteFilterListClickListener {
        fun onDeleteItemClick(position: Int?)
    }
}
