package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.setrule.listeners.WebLinkBlockedOptionsListener
import com.elrilin.app.databinding.ItemViewWebLinksBlockedBinding
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnWebLinkMenuItemClickListener
import com.elrilin.app.utils.extensionsFunctions.loadAppImage

/**
 * The blocked (restricted) websites of the web rules tab. Each row's options popup reports edit or
 * delete to onWebLinkMenuItemClickListener.
 */
class WebLinkBlockedAdapter(val activity: Activity) : RecyclerView.Adapter<WebLinkBlockedAdapter.WebLinkViewHolder>() {

    class WebLinkViewHolder(val binding: ItemViewWebLinksBlockedBinding) : RecyclerView.ViewHolder(binding.root)

    var webLinkList: MutableList<RestrictedAndAllowedWebsites> = ArrayList()
    var isPopupShowing = false
    @set:JvmName("putOnWebLinkMenuItemClickListener")
    var onWebLinkMenuItemClickListener: SetOnWebLinkMenuItemClickListener? = null
    var settingsPopup: PopupWindow? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebLinkViewHolder =
        WebLinkViewHolder(ItemViewWebLinksBlockedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = webLinkList.size

    override fun onBindViewHolder(holder: WebLinkViewHolder, position: Int) {
        val webLink = webLinkList[position]
        with(holder.binding) {
            ivWebsiteIcon.loadAppImage(webLink.webSiteThumbnail)
            tvWebsiteName.text = webLink.webSiteName ?: webLink.websiteUrl
            tvTime.text = webLink.addUpdateTime
            ivMoreOptions.setOnClickListener(WebLinkBlockedOptionsListener(this@WebLinkBlockedAdapter, this, position))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setWebLinks(list: List<RestrictedAndAllowedWebsites>) {
        webLinkList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun setOnWebLinkMenuItemClickListener(listener: SetOnWebLinkMenuItemClickListener) {
        onWebLinkMenuItemClickListener = listener
    }
}
