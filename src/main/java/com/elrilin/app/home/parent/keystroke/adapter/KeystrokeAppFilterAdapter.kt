package com.elrilin.app.home.parent.keystroke.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultAppList
import com.elrilin.app.databinding.ItemNudityFilterByAppBinding
import com.elrilin.app.utils.extensionsFunctions.loadImageApp

// Missing from the first commit; written from its caller, BottomSheetKeystrokeFilter: the kid
// device's apps with a checkbox each. The selection lives in each app's isSelected flag.
class KeystrokeAppFilterAdapter(val appList: ArrayList<ResultAppList>) :
    RecyclerView.Adapter<KeystrokeAppFilterAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemNudityFilterByAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemNudityFilterByAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = appList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = appList[position]
        holder.binding.tvAppName.text = app.app_name
        holder.binding.ivAppIcon.loadImageApp("${app.image}", com.elrilin.app.R.mipmap.ic_launcher)
        holder.binding.cbSelectApp.setOnCheckedChangeListener(null)
        holder.binding.cbSelectApp.isChecked = app.isSelected
        holder.binding.cbSelectApp.setOnCheckedChangeListener { _, isChecked -> app.isSelected = isChecked }
    }

    fun clearAllSelection() {
        appList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
