package com.elrilin.app.home.parent.screenshot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.databinding.ItemScreenshotByAppBinding

/**
 * Reuses the by-app row layout but holds no data. With a count of zero, no row is ever created or
 * bound.
 */
class ScreenShotHistoryAdapterFilterByCategory(var requireContext: Context) :
    RecyclerView.Adapter<ScreenShotHistoryAdapterFilterByCategory.ViewHolder>() {

    inner class ViewHolder(val mBinding: ItemScreenshotByAppBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(p: Int) {
        }
    }

    interface CategoryItemClickListener {
        fun onCategorySelectCheckBox(hasSelected: Boolean, categoryName: String)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemScreenshotByAppBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Fixed at zero, so this list always stays empty.
     */
    override fun getItemCount(): Int {
        return 0
    }


}
