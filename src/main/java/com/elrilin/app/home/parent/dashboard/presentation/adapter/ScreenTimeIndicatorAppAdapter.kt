/*
 * Feeds a RecyclerView of chart legend rows, each showing a category name and its colour swatch.
 * Items are stored as Any, and only mode 1 binds them, casting each one to
 * GraphDataScreenTimeModel. Callers fill the list with addItem and empty it with clear, and each
 * call triggers a full refresh.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.GraphDataScreenTimeModel
import com.elrilin.app.databinding.ItemChartIndicatorBinding

class ScreenTimeIndicatorAppAdapter(private val mode:Int, context: Context) :
    RecyclerView.Adapter<ScreenTimeIndicatorAppAdapter.ViewHolder>() {
    private val items = ArrayList<Any>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // In any other mode, rows are inflated but left unbound. In mode 1, every item must be a
        // GraphDataScreenTimeModel or the cast throws.
        if (mode == 1) {

            if (items.isNotEmpty()&&position<items.size){

                val item = items[position] as GraphDataScreenTimeModel
                holder.mBinding.tvAppName.text = item.category
                holder.mBinding.viewDivider.setCardBackgroundColor(item.getColor())
            }
        }

    }


    inner class ViewHolder(val mBinding: ItemChartIndicatorBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemChartIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }



    override fun getItemCount() = items.size

    /**
     * Appends rather than replaces: the Set removes duplicates within one call, but two calls
     * without clear in between show the rows twice.
     */
    fun addItem(listTemp: Set<Any>) {
        items.addAll(listTemp)
        notifyDataSetChanged()
    }
    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }


}
