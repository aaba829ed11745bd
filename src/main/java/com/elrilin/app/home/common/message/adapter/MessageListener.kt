package com.elrilin.app.home.common.message.adapter

import com.elrilin.app.apiclient.domain.model.common.ResultMessageList

/**
 * A tapped conversation of the messages list, with its row position.
 */
interface MessageListener {
    fun onMessageClick(position: Int, data: ResultMessageList)
}
