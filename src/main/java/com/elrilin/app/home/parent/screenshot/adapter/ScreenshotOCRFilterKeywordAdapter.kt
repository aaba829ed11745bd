/*
 * Shows each filter entry as a row with a checkbox and keeps the names of the checked entries in
 * the public selectedCategory set. Each row shows the entry's url as its text, but the selection
 * is keyed by the entry's name. Bind reads the set again each time, so a recycled row shows the
 * right tick. A click on a box adds or removes that one name.
 */
package com.elrilin.app.home.parent.screenshot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.databinding.ItemNudityFilterCategoryBinding
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse

class ScreenshotOCRFilterKeywordAdapter(var itemsList: List<GalleryFiltersResponse.GalleryFilters>) :
    RecyclerView.Adapter<ScreenshotOCRFilterKeywordAdapter.ViewHolder>() {
    /**
     * A set, so ticking the same name twice keeps one copy. Empty at start, so every box starts
     * unticked.
     */
    var selectedCategory = HashSet<String>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNudityFilterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    inner class ViewHolder(val mBinding: ItemNudityFilterCategoryBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int) {
            // Rows index by absoluteAdapterPosition, not by the position argument that bind
            // receives.
            mBinding.tvKeywords.text = itemsList[absoluteAdapterPosition].url
            mBinding.cbSelectKeywords.isChecked =
                selectedCategory.contains(itemsList[absoluteAdapterPosition].name)
            // A click on a checkbox fires after the box has toggled itself, so isChecked already
            // holds the new state when this runs.
            mBinding.cbSelectKeywords.setOnClickListener() {
                if (mBinding.cbSelectKeywords.isChecked) {
                    selectedCategory.add(itemsList[absoluteAdapterPosition].name.toString())
                } else {
                    selectedCategory.remove(itemsList[absoluteAdapterPosition].name.toString())
                }
            }
        }
    }

}
