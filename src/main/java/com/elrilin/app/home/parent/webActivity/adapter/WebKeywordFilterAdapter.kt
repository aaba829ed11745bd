/*
 * Shows web keyword filters as rows of a URL and a checkbox, and passes each checkbox change to a
 * listener. addData first trims and lowercases each URL and keeps one item per URL. It then merges
 * the items into the shared filters list by ID. The checked state comes from selectedFilterIds on
 * every bind, and toggles are reported with the row's current adapter position.
 */
package com.elrilin.app.home.parent.webActivity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.WebFilterList
import com.elrilin.app.databinding.LayoutBottomWebCategoryBinding

class WebKeywordFilterAdapter(
    private val activity: Activity,
    private val filters: ArrayList<WebFilterList>,
    private val filterClickListener: WebCategoryClickListener,
    private val selectedFilterIds: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        this.setHasStableIds(true)
    }

    fun getContext(): Activity = this.activity

    override
    fun getItemCount() =  this.filters.size

    override
    /**
     * Maps the position straight to the ID, so stable IDs follow the index.
     */
    fun getItemId(defaultValue: Int): Long = defaultValue.toLong()

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = filters[position]
        // Recomputed on each bind, which overwrites any earlier toggle unless selectedFilterIds
        // holds it.
        filter.isChecked = selectedFilterIds.any { it == filter.ID }
        (holder as ChildUsedWebsiteViewHolder).bind(filter)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChildUsedWebsiteViewHolder(
            LayoutBottomWebCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    fun addData(data: List<WebFilterList>) {
        // Uses copy, so the items passed in keep their original URLs.
        val newData = data.map {
            it.copy(
                url = it.url?.trim()?.lowercase()
            )
        }
        // Keeps the first item for each cleaned URL. For example, " Foo.com" and "foo.com " both
        // become "foo.com", so only the first stays. All null URLs count as one key.
        val uniqueData = newData.distinctBy { it.url }
        if (filters.isEmpty()) {
            filters.addAll(uniqueData)
        } else {
            // Each item replaces the first entry with the same ID at that entry's index, or is
            // added at the end.
            uniqueData.forEach { list ->
                val existItem = filters.find { it.ID == list.ID }
                if (existItem != null) {
                    existItem.ID = list.ID
                    filters[filters.indexOf(existItem)] = list
                } else {
                    filters.add(list)
                }
            }
        }

        // Collects the first filter for each ID into outputList, without changing filters.
        val seen = mutableSetOf<Any?>()
        val outputList = mutableListOf<WebFilterList>()
        for (item in filters) {
            if (seen.add(item.ID)) {
                outputList.add(item)
            }
        }

        // Redraws everything, because replaced and added items can sit at any index.
        notifyDataSetChanged()
    }

    fun clearData() {
        if (filters.isNotEmpty()) {
            filters.clear()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Removal happens only when position is below the size; both notices follow either way.
     */
    fun removeItem(position: Int) {
        if (position < this.filters.size ) {
            this.filters.removeAt(position)
        }
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    inner class ChildUsedWebsiteViewHolder(val binding: LayoutBottomWebCategoryBinding)
        : RecyclerView.ViewHolder(binding.root){

        fun bind(category: WebFilterList) {

            binding.txtCategory.text = category.url
            // Removed before the state is set, so that binding a reused row does not fire add or
            // remove callbacks.
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.isChecked = category.isChecked
            // Updates the model, then calls the add or remove callback with the absolute adapter
            // position at click time.
            binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                category.isChecked = isChecked
                if (isChecked) filterClickListener.onAddKeyFilter(absoluteAdapterPosition, category)
                else filterClickListener.onRemoveKeyFilter(absoluteAdapterPosition, category)
            }
        }

    }

    interface WebCategoryClickListener {
        fun onAddKeyFilter(index: Int, filter: WebFilterList)
        fun onRemoveKeyFilter(index: Int, filter: WebFilterList)
    }
}
