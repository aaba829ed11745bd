/*
 * Shows dashboard rules as RecyclerView rows with an image and title, and passes row taps to a
 * RuleListener with the row's position and data. The adapter keeps the caller's list object
 * itself, so changeItem replaces entries in that list and redraws only that row.
 */
package com.elrilin.app.home.kid.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.databinding.ItemDashboardRuleBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardRuleData

class DashboardRuleAdapter(context: Context, list: MutableList<DashboardRuleData>, val listener: RuleListener) : RecyclerView.Adapter<DashboardRuleAdapter.ViewHolder>(){
    private val rules = list
    inner class ViewHolder(val mBinding: ItemDashboardRuleBinding): RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: DashboardRuleData){
            // The handler is set on each bind, so after changeItem redraws a row, a tap reports
            // the new data.
            mBinding.root.setOnClickListener { listener.onRuleClick(position, data) }
            mBinding.imageView.setImageResource(data.image)
            mBinding.tvTitle.setText(data.title)
        }
    }

    fun changeItem(position: Int, data: DashboardRuleData) {
        // Positions at or past the end are skipped, so nothing is written or redrawn.
        if (position < rules.size) {
            rules[position] = data
            notifyItemChanged(position)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: ItemDashboardRuleBinding = ItemDashboardRuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, rules[position])
    }

    override fun getItemCount(): Int {
        return rules.size
    }
}
