/*
 * Shows gallery filters as checkable rows, ticking each one whose name is in a selected-names
 * list, and passes every toggle to a callback the caller registers. The setters only store the
 * given lists and do not notify the adapter, so callers must refresh it themselves after using
 * them.
 */
package com.elrilin.app.home.parent.gallery.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.databinding.ItemViewGalleryFilterBinding
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse.GalleryFilters

class GalleryFilterAdapter : RecyclerView.Adapter<GalleryFilterAdapter.GalleryFilterViewHolder>() {

    private var itemsList = arrayListOf<GalleryFilters>()
    private var selectedItemList = arrayListOf<String>()

    fun setItemsList(items: ArrayList<GalleryFilters>) {
        itemsList = items
    }

    fun setSelectedItemList(items: ArrayList<String>) {
        selectedItemList = items
    }

    var selectListener: ((String, GalleryFilters) -> Unit)? = null

    fun onSelectListener(mListener: (String, GalleryFilters) -> Unit) {
        selectListener = mListener
    }

    override fun onBindViewHolder(holder: GalleryFilterViewHolder, position: Int) {
        // Guards against binding a position beyond the current list.
        if (position < itemsList.size) {
            val item = itemsList[position]
            holder.bind(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryFilterViewHolder {
        val binding = ItemViewGalleryFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GalleryFilterViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int = itemsList.size

    inner class GalleryFilterViewHolder(
        val binding: ItemViewGalleryFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: GalleryFilters) {
            binding.tvFilterName.text = data.name
            // Detaching the listener first keeps the programmatic isChecked update on a recycled
            // row from firing a callback.
            binding.mcCheckedStatus.setOnCheckedChangeListener(null)
            binding.mcCheckedStatus.isChecked = selectedItemList.contains(data.name)
            // Reports the toggled filter to the registered listener
            binding.mcCheckedStatus.setOnCheckedChangeListener { _, _ ->
                selectListener?.invoke(data.name.orEmpty(), data)
            }
        }


    }

    /**
     * Assigns a fresh empty list rather than clearing the old one, so a list given to
     * setSelectedItemList stays unchanged, then redraws every row unticked.
     */
    fun clearAll() {
        selectedItemList = arrayListOf()
        notifyDataSetChanged()
    }
}
