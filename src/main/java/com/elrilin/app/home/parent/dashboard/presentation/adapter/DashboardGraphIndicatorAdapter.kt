/*
 * Feeds chart legend rows, each showing an uppercased category name beside a colored dot. Items
 * are stored as Any and cast to GraphData only when the adapter's own viewType is 1; for any other
 * value, rows are inflated but left unbound. addItem appends to the existing list, so replacing
 * the legend needs a clear call first.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.GraphData
import com.elrilin.app.databinding.ItemChartIndicatorOvalBinding
import java.util.Locale

class DashboardGraphIndicatorAdapter(private val viewType: Int,context: Context) :
    RecyclerView.Adapter<DashboardGraphIndicatorAdapter.ViewHolder>() {
    private val items = ArrayList<Any>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This checks the constructor's viewType, not the one RecyclerView passes to
        // onCreateViewHolder.
        if (viewType == 1) {
            // Any element that is not a GraphData throws here while viewType is 1.
            val itemData = items[position] as GraphData
            holder.mBinding.apply {
               // A null category leaves the name text null.
               tvCategoryName.text = itemData.category?.uppercase(Locale.getDefault())

                cvInnerDot.setCardBackgroundColor(itemData.color_2)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemChartIndicatorOvalBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }


    fun addItem(listTemp: Set<Any>) {
        this.items.addAll(listTemp)
        notifyDataSetChanged()
    }

    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val mBinding: ItemChartIndicatorOvalBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
