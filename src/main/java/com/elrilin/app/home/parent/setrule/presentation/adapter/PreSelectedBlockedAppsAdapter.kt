/*
 * Displays a list of apps, each row with an icon and a name, from an internal list that
 * updateAppList refills in place. getAppListData returns that same list object, so what it holds
 * follows every later update. updateAppList calls no notify method itself.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.common.ResultBlockedList
import com.elrilin.app.databinding.ItemViewBlockedPreselectedAppBinding
import com.elrilin.app.utils.loadAppLogo

class PreSelectedBlockedAppsAdapter :
    RecyclerView.Adapter<PreSelectedBlockedAppsAdapter.PreSelectedBlockedAppsViewHolder>() {
    class PreSelectedBlockedAppsViewHolder(val binding: ItemViewBlockedPreselectedAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, resultBlockedList: ResultBlockedList) {
            binding.apply {

                // Load app image
                ivAppIcon.loadAppLogo(resultBlockedList.image?:"")
                // Set app name
                tvAppName.text = resultBlockedList.appName
            }
        }
    }

    // create list to show
    val appList = ArrayList<ResultBlockedList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreSelectedBlockedAppsViewHolder {
        val binding = ItemViewBlockedPreselectedAppBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PreSelectedBlockedAppsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreSelectedBlockedAppsViewHolder, position: Int) {
        val resultBlockedList = appList[position]
        holder.bind(position, resultBlockedList)
    }

    override fun getItemCount(): Int {
        return appList.size
    }

    /**
     * Clears and then copies itemList, so the adapter keeps no reference to the caller's list.
     */
    fun updateAppList(itemList: List<ResultBlockedList>) {
        // update the app list in adapter
        appList.clear()
        appList.addAll(itemList)
    }

    fun getAppListData(): ArrayList<ResultBlockedList> {
        return appList
    }
}
