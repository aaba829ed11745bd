package com.elrilin.app.home.kid.notification

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationListener
import org.junit.Assert.assertEquals
import org.junit.Test

// A row's action button (the adapter calls onNotificationClick with the row's position)
// opens the screen that the notification's type names; rows without a screen only view it.
class ChildNotificationRoutingTest {
    private val opened = mutableListOf<String>()

    private val inbox = object : ChildNotificationListener {
        override fun onApprovedWebsiteRequest(position: Int, notification: ResultkidNotification) { opened += "web accepted" }
        override fun onRejectWebsiteRequest(position: Int, notification: ResultkidNotification) { opened += "web rejected" }
        override fun onApprovedAppRequest(position: Int, notification: ResultkidNotification) { opened += "app accepted" }
        override fun onRejectAppRequest(position: Int, notification: ResultkidNotification) { opened += "app rejected" }
        override fun onApprovedTimeExtRequest(position: Int, notification: ResultkidNotification) { opened += "time accepted" }
        override fun onRejectTimeExtRequest(position: Int, notification: ResultkidNotification) { opened += "time rejected" }
        override fun onRuleChangeClick(position: Int) { opened += "house rules" }
        override fun onChatClick(position: Int, notification: ResultkidNotification) { opened += "chat" }
        override fun onTaskCheckDetailClick(position: Int, notification: ResultkidNotification) { opened += "task ${notification.taskId}" }
        override fun viewNotification(data: ResultkidNotification) { opened += "viewed" }
        override fun deleteNotification(position: Int, data: ResultkidNotification) { opened += "deleted $position" }
    }

    @Test
    fun eachTypeOpensItsScreen() {
        listOf(145, 146, 94, 93, 95, 96, 143, 144, 182, -1, 201, 1, 167).forEach {
            inbox.onNotificationClick(ResultkidNotification(type = it, taskId = 7), 2)
        }
        inbox.onDeleteNotification(ResultkidNotification(type = 145), 3)
        assertEquals(listOf("task 7", "task 7", "app accepted", "app rejected", "web accepted", "web rejected",
            "time accepted", "time rejected", "house rules", "house rules", "chat", "chat", "viewed", "deleted 3"), opened)
    }
}
