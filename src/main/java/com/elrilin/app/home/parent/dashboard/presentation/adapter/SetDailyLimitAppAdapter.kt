/*
 * Lists apps with their icon, name and today's daily limit as hour-minute text. addNewItem appends
 * one row with a single-item notification, while updateList replaces the backing list and redraws
 * all rows. Each bind converts the item's dailyLimit to JSON through Gson and looks up the current
 * day's value.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.databinding.ItemAppTimeLimitBinding
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.loadImageAppActivity
import org.json.JSONObject

class SetDailyLimitAppAdapter(
    val activity: Activity, private var list: ArrayList<ResultBlockedPendingApp>
) : RecyclerView.Adapter<SetDailyLimitAppAdapter.MyViewHolder>() {

    /**
     * Each position is reported as its own view type, so RecyclerView only reuses a holder at the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemAppTimeLimitBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The new item goes at the end, so its index is the old size; adding to a 3-item list notifies
     * an insertion at index 2.
     */
    fun addNewItem(item: ResultBlockedPendingApp) {
        list.add(item)
        notifyItemInserted(list.size - 1)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            item.image?.let { ivImage.loadImageAppActivity(it, R.mipmap.ic_launcher) }
            tvAppName.text = item.app_name

            val currentDay = Utility.getCurrentDay()
            try {
                // daily limits are keyed by lower-case day name, in minutes
                val jsonObject: JSONObject = JSONObject(Gson().toJson(item.dailyLimit))
                // getInt throws when today's key is missing or not numeric, and the catch below
                // then leaves tvLblHour with whatever text it already had.
                val day = jsonObject.getInt(currentDay.lowercase())
                // The stored value is multiplied by 60 before formatting, so a stored 90 is passed
                // on as 5400.
                val convert = Utility.convertToHourMinute(day * 60)
                tvLblHour.text = convert
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<ResultBlockedPendingApp>) {
        this.list = list as ArrayList<ResultBlockedPendingApp>
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: ItemAppTimeLimitBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }

}
