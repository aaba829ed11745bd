/*
 * Shows a list of social apps as name, logo and a count badge that appears only when the count is
 * positive. updateData replaces the whole backing list, so rows appear only after it has been
 * called. Logo taps go to a MultiActionClickListener built with action code 1, the adapter, the
 * holder and that row's item.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners3.MultiActionClickListener
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.SocialApps
import com.elrilin.app.databinding.ItemSocialAppBinding
import com.elrilin.app.utils.loadAppLogo
import com.elrilin.app.utils.showView
import com.elrilin.app.utils.extensionsFunctions.hideView

class SocialMediaAdapter(val listener: SocialAppListener) :RecyclerView.Adapter<SocialMediaAdapter.ViewHolder>() {

    private var apps: ArrayList<SocialApps> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: ArrayList<SocialApps>?) {
        // Clearing before adding means a null argument empties the list instead of keeping the old
        // entries.
        apps.clear()
        newData?.let {
            apps.addAll(it)
        }
        // The list is replaced rather than edited, so every row is refreshed instead of reporting
        // item-level changes.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, apps[position])

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSocialAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = apps.size

    inner class ViewHolder(private val mBinding: ItemSocialAppBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: SocialApps) {
            val unreadCount: Long = data.count

            // Both branches set visibility, so a recycled row never keeps a stale badge; a count
            // of 3 shows "3", while 0 or a negative count hides it.
            if (unreadCount > 0) {
                showView(binding.tvMessageCount)
                binding.tvMessageCount.text = data.count.toString()
            } else {
                binding.tvMessageCount.hideView()
            }

            binding.tvTitle.text = data.appName
            // A null imageURL becomes an empty string, and ic_android_img_parent is passed along
            // as the drawable argument.
            binding.imageView.loadAppLogo(data.imageURL ?: "", R.drawable.ic_android_img_parent)
            // A new listener is attached on each bind so it carries this row's item, not the item
            // the view held before recycling.
            binding.imageView.setOnClickListener(MultiActionClickListener(1,this@SocialMediaAdapter,this,data))
        }
        val binding: ItemSocialAppBinding
            get() = mBinding
    }
}
