package com.elrilin.app.home.parent.webActivity.adapter

import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited

/** The confirm action of a used website's delete dialog: the screen deletes the row's website. */
class DeleteWebsiteAction(
    private val adapter: ChildUsedWebsiteAdapter,
    private val viewHolder: ChildUsedWebsiteAdapter.ChildUsedWebsiteViewHolder,
    private val website: MostUsedWebsiteVisited,
) : () -> Unit {
    override fun invoke() {
        adapter.childUsedWebsiteClickListener.deleteWebsite(viewHolder.absoluteAdapterPosition, website.ID, website.deviceId)
    }
}
