package com.elrilin.app.home.parent.appactivity.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.databinding.ItemKeystrokeSelectionBinding
import com.elrilin.app.utils.CommonFunctions
import selbevo.KeystrokeClickListener

// Missing from the first commit; written from its caller (KeystrokeClickListener calls
// onSelection(pos, model)) in the form of AppActivityTikTokAdapter: the words typed in one app,
// each with its time and a checkbox; a tap on a row hands it to onSelection.
class AppActivityKeyStrokeAdapter(val onSelection: (Int, AppActivityDetailResponse.Result.KeystrokeData) -> Unit) :
    RecyclerView.Adapter<AppActivityKeyStrokeAdapter.ViewHolder>() {

    private var items = ArrayList<AppActivityDetailResponse.Result.KeystrokeData>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemKeystrokeSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.mBinding.tvKeyStrokeName.text = data.keystroke
        holder.mBinding.tvDateUsed.text =
            CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", data.activityDatetime ?: "", 1)
        holder.mBinding.checkBox.isChecked = data.isSelected
        holder.mBinding.checkBox.setOnClickListener(KeystrokeClickListener(this, position, data))
        holder.mBinding.root.setOnClickListener(KeystrokeClickListener(this, position, data))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(listTemp: ArrayList<AppActivityDetailResponse.Result.KeystrokeData>) {
        items = listTemp
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemKeystrokeSelectionBinding) : RecyclerView.ViewHolder(mBinding.root)
}
