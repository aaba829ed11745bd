/*
 * Shows web categories as rows of a name and a checkbox, and reports each checkbox change to a
 * WebCategoryClickListener. The list passed in is changed in place by addData, clearData and
 * removeItem, so the caller and the adapter share it. Whether a row is checked is worked out again
 * on every bind from selectedCategoryIds. addData merges incoming items by ID and then redraws the
 * whole list.
 */
package com.elrilin.app.home.parent.webActivity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.databinding.LayoutBottomWebCategoryBinding

class WebCategoryAdapter(
    private val activity: Activity,
    private val categories: ArrayList<ResultWebCategory>,
    private val categoryClickListener: WebCategoryClickListener,
    private val selectedCategoryIds: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stable IDs are switched on, but getItemId returns the position, so an item's ID is just its
     * current index.
     */
    init {
        this.setHasStableIds(true)
    }

    fun getContext(): Activity = this.activity

    override
    fun getItemCount() =  this.categories.size

    override
    /**
     * Maps the position straight to the ID; for example, position 3 gives 3L.
     */
    fun getItemId(defaultValue: Int): Long = defaultValue.toLong()

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        // This overwrites any isChecked set by a checkbox change. A change lasts through rebinding
        // only if the list passed in as selectedCategoryIds holds it. For example, IDs [2, 5] and
        // a category with ID 5 give a checked box.
        category.isChecked = selectedCategoryIds.any { it == category.ID }
        (holder as ChildUsedWebsiteViewHolder).bind(category)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChildUsedWebsiteViewHolder(
            LayoutBottomWebCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * An empty list takes all of data as it is, duplicates included. Otherwise each new item
     * replaces the first entry with the same ID at that entry's index, or is added at the end. For
     * example, [1, 2] merged with [2', 3] gives [1, 2', 3].
     */
    fun addData(data: List<ResultWebCategory>) {
        if (categories.isEmpty()) {
            categories.addAll(data)
        } else {
            data.forEach { newItem ->
                val existItem = categories.find { it.ID == newItem.ID }
                if (existItem != null) {
                    existItem.ID = newItem.ID
                    categories[categories.indexOf(existItem)] = newItem
                } else {
                    categories.add(newItem)
                }
            }
        }

        // Collects the first item for each ID into outputList; categories itself is left as it is.
        val seen = mutableSetOf<Any?>()
        val outputList = mutableListOf<ResultWebCategory>()
        for (item in categories) {
            if (seen.add(item.ID)) {
                outputList.add(item)
            }
        }
        // Items can be replaced or added at any index, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    fun clearData() {
        if (categories.isNotEmpty()) {
            categories.clear()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Removes the item only when position is below the size; the remove notice and a full redraw
     * then follow.
     */
    fun removeItem(position: Int) {
        if (position < this.categories.size ) {
            this.categories.removeAt(position)
        }
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    inner class ChildUsedWebsiteViewHolder(val binding: LayoutBottomWebCategoryBinding)
        : RecyclerView.ViewHolder(binding.root){

            fun bind(category: ResultWebCategory) {
                binding.txtCategory.text = category.Name
                // The listener is removed first so that setting the checked state for a reused row
                // does not fire callbacks for the item it showed before.
                binding.cbSelect.setOnCheckedChangeListener(null)
                binding.cbSelect.isChecked = category.isChecked
                // Reports the position at the moment of the click, not the position from bind
                // time.
                binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    category.isChecked = isChecked
                    if (isChecked) categoryClickListener.onAddCategory(absoluteAdapterPosition, category)
                    else categoryClickListener.onRemoveCategory(absoluteAdapterPosition, category)
                }
            }

        }

    interface WebCategoryClickListener {
        fun onAddCategory(index: Int, category: ResultWebCategory)
        fun onRemoveCategory(index: Int, category: ResultWebCategory)
    }
}
