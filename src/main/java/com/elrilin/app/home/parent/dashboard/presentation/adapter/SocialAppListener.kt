/*
 * Callback carrying a list position together with its SocialApps item.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import com.elrilin.app.apiclient.domain.model.parent.SocialApps

interface SocialAppListener {
    fun onClick(position: Int, item: SocialApps)
}
