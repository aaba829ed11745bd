package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import melmevia.WebLinksPopupClickListener
import com.elrilin.app.databinding.ItemViewWebLinksAllowedBinding
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnWebLinkMenuItemClickListener
import com.elrilin.app.utils.extensionsFunctions.loadAppImage

/**
 * The allowed websites of the web rules tab. Each row's options popup reports edit or
 * delete to onWebLinkMenuItemClickListener.
 */
class WebLinksAllowedAdapter(val activity: Activity) : RecyclerView.Adapter<WebLinksAllowedAdapter.WebLinkViewHolder>() {

    class WebLinkViewHolder(val binding: ItemViewWebLinksAllowedBinding) : RecyclerView.ViewHolder(binding.root)

    var webLinkList: MutableList<RestrictedAndAllowedWebsites> = ArrayList()
    var isPopupShowing = false
    @set:JvmName("putOnWebLinkMenuItemClickListener")
    var onWebLinkMenuItemClickListener: SetOnWebLinkMenuItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebLinkViewHolder =
        WebLinkViewHolder(ItemViewWebLinksAllowedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = webLinkList.size

    override fun onBindViewHolder(holder: WebLinkViewHolder, position: Int) {
        val webLink = webLinkList[position]
        with(holder.binding) {
            ivWebsiteIcon.loadAppImage(webLink.webSiteThumbnail)
            tvWebsiteName.text = webLink.webSiteName ?: webLink.websiteUrl
            tvTime.text = webLink.addUpdateTime
            ivMoreOptions.setOnClickListener(WebLinksPopupClickListener(this@WebLinksAllowedAdapter, this, position))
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
