/*
 * Shows a list of apps, each with an icon, a name and a checkbox, and stores every checkbox state
 * in that app's isSelected field. The caller reads the choices back with getAppList, which returns
 * the same list the rows edit. clearAllSelection unchecks every entry and redraws all rows.
 */
package com.elrilin.app.home.parent.nudity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultAppList
import com.elrilin.app.databinding.ItemNudityFilterByAppBinding
import com.elrilin.app.utils.extensionsFunctions.loadImageApp

class NudityImageCategorizationFilterByApp(var list: ArrayList<ResultAppList>) : RecyclerView.Adapter<NudityImageCategorizationFilterByApp.ViewHolder>() {

    fun getAppList(): ArrayList<ResultAppList> {
        return list
    }

    inner class ViewHolder(val mBinding: ItemNudityFilterByAppBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The old change listener is removed before isChecked is set. A recycled holder still has
         * the listener from the row it showed before, and setting isChecked would fire it and
         * write into that earlier row's data.
         */
        fun bind(data: ResultAppList, position: Int) {
            mBinding.apply {
                tvAppName.text = data.app_name
                ivAppIcon.loadImageApp("${data.image}", com.elrilin.app.R.mipmap.ic_launcher)

                cbSelectApp.setOnCheckedChangeListener(null)
                cbSelectApp.isChecked = data.isSelected
                // Keep the app's selection in step with its checkbox
                cbSelectApp.setOnCheckedChangeListener { _, isChecked ->
                    data.isSelected = isChecked
                }

            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNudityFilterByAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Every item's isSelected is reset first, then notifyDataSetChanged rebinds all visible rows
     * so the checkboxes match the cleared data.
     */
    fun clearAllSelection() {
        for (data in list) {
            data.isSelected = false
        }
        notifyDataSetChanged()
    }

}
