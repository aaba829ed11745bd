/*
 * Binds chart legend entries, each a name and a coloured swatch, from either category-based or
 * app-based activity data. The constructor's mode decides how every item is cast and read, so
 * every item added must be of the matching type. addItem appends a set's entries after any already
 * held, and clear empties the list before a new set is loaded.
 */
package com.elrilin.app.home.parent.appactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.databinding.ItemChartIndicatorBinding

class IndicatorAppAdapter(
    private val mode: Int, context: Context
) : RecyclerView.Adapter<IndicatorAppAdapter.ViewHolder>() {

    /**
     * This list can hold either entry type. onBindViewHolder casts by mode, and an item of the
     * wrong type throws ClassCastException.
     */
    private val items = ArrayList<Any>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemChartIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    // Mode 1 shows category-based entries, any other mode shows app-based entries
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.mBinding
        if (mode == 1) {
            val data = items[position] as AppActivityResponse.Result.AppCategoryBasedData
            // Falls back to categoryName when category is null or empty.
            binding.tvAppName.text =
                if (data.category.isNullOrEmpty()) data.categoryName else data.category
            // A null or empty color leaves the swatch untouched, so a recycled row keeps the
            // previous row's colour. The value "other", in any letter case, maps to black. Any
            // other value must be a string Color.parseColor accepts, such as "#FF5722", or it
            // throws.
            if (data.color.isNullOrEmpty().not()) {
                if (data.color.equals("other", true)) {
                    binding.viewDivider.setCardBackgroundColor(Color.parseColor("#000000"))
                } else {
                    binding.viewDivider.setCardBackgroundColor(Color.parseColor(data.color))
                }
            }
        } else {
            val data = items[position] as AppActivityResponse.Result.AppBasedData
            binding.tvAppName.text = data.appName
            if (data.color.isNullOrEmpty().not()) {
                if (data.color.equals("other", true)) {
                    binding.viewDivider.setCardBackgroundColor(Color.parseColor("#000000"))
                } else {
                    binding.viewDivider.setCardBackgroundColor(Color.parseColor(data.color))
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(listTemp: Set<Any>) {
        // Entries already held stay, and the new ones follow in the set's iteration order.
        items.addAll(listTemp)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemChartIndicatorBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
