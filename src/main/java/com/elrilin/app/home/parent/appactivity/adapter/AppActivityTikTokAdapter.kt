/*
 * Shows a selectable list of TikTok activity rows, each with a title, a description, a formatted
 * date and a checkbox. addItem keeps the caller's list rather than a copy, and each bind reads its
 * row from that list. Taps on the row or on its checkbox go to the constructor's callback with the
 * row position and data. The adapter never changes isSelected itself, so the caller updates the
 * data and refreshes.
 */
package com.elrilin.app.home.parent.appactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.databinding.ItemTiktokSelectionBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppActivityTikTokAdapter(context: Context, onSelection: (Int, AppActivityDetailResponse.Result.TikTokData) -> Unit) :
    RecyclerView.Adapter<AppActivityTikTokAdapter.ViewHolder>() {

    /**
     * addItem replaces this with the caller's own list, so clear() also empties that same list.
     */
    private var items = ArrayList<AppActivityDetailResponse.Result.TikTokData>()

    val onItemSelected = onSelection

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemTiktokSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        val binding = holder.mBinding

        binding.tvName.text = data.title
        binding.tvDesc.text = data.description

        // Both branches are needed because holders are recycled, so a view hidden for an earlier
        // empty row must be shown again.
        if (data.description.isNullOrEmpty()) {
            binding.tvDesc.hideView()
        } else {
            binding.tvDesc.showView()
        }

        if (data.title.isNullOrEmpty()) {
            binding.tvName.hideView()
        } else {
            binding.tvName.showView()
        }

        // This is set on every bind so a recycled checkbox does not keep the previous row's state.
        // A tap toggles the box on screen only, until the data is updated and the adapter
        // refreshed.
        binding.checkBox.isChecked = data.isSelected

        binding.checkBox.setOnClickListener {
            // The position is captured at bind time and stays the same until the row is bound
            // again.
            onItemSelected.invoke(position, data)
        }

        // Format the activity timestamp on the main thread
        if (!data.appActivityDatetime.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                binding.tvDateUsed.text = CommonFunctions.getFormattedDateTimeNotification(
                    "MMM dd, yyyy hh:mm aa",
                    data.appActivityDatetime ?: "",
                    1
                )
            }
        } else {
            // The date is blanked here so a recycled row does not show the date of the row it held
            // before.
            binding.tvDateUsed.text = ""
        }

        holder.mBinding.root.setOnClickListener {
            onItemSelected.invoke(position, data)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(listTemp: java.util.ArrayList<AppActivityDetailResponse.Result.TikTokData>) {
        items = listTemp
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemTiktokSelectionBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
