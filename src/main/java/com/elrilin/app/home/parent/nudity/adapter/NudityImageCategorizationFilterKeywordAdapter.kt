/*
 * Lists gallery filter entries with a checkbox each and keeps the checked entries' names in
 * selectedCategory. bind sets each checkbox from that list, and clicks add or remove the name.
 * getSelectedCategories returns the live list, so callers see every change without copying.
 */
package com.elrilin.app.home.parent.nudity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.databinding.ItemNudityFilterCategoryBinding
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse

class NudityImageCategorizationFilterKeywordAdapter(
    var itemsList: List<GalleryFiltersResponse.GalleryFilters>
) : RecyclerView.Adapter<NudityImageCategorizationFilterKeywordAdapter.ViewHolder>() {

    /**
     * Holds filter names, not the url text shown in the row, so a category is matched by name. A
     * checked name is added once per check.
     */
    var selectedCategory: ArrayList<String> = ArrayList()

    fun getSelectedCategories(): ArrayList<String> {
        return selectedCategory
    }

    inner class ViewHolder(val mBinding: ItemNudityFilterCategoryBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int) {
            mBinding.apply {

                tvKeywords.text = itemsList[position].url
                // A null name is never contained, so such a row always shows unchecked.
                mBinding.cbSelectKeywords.isChecked = selectedCategory.contains(itemsList[position].name)

                // Add or remove the category name as its checkbox is toggled
                mBinding.cbSelectKeywords.setOnClickListener {
                    itemsList[position].name?.let { name ->
                        if (cbSelectKeywords.isChecked) {
                            selectedCategory.add(name)
                        } else {
                            selectedCategory.remove(name)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNudityFilterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }


}
