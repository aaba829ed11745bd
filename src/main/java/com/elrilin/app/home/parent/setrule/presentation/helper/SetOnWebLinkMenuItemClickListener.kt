/*
 * Callback for an edit or delete choice on a website entry, passing its position, the list, the
 * entry and the event.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites

interface SetOnWebLinkMenuItemClickListener {
    fun onWebLinkMenuItemClicked(
        position: Int,
        links: List<RestrictedAndAllowedWebsites>,
        link: RestrictedAndAllowedWebsites,
        event: WebLinkOptionMenuEvents
    )
}
