package com.elrilin.app.home.common.message

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.common.message.presentation.ChatFragment
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.google.gson.JsonObject
import io.socket.client.IO
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tap on the parent's message push opens the kid's conversations; the kid and the parent talk in the chat. */
@RunWith(RobolectricTestRunner::class)
class KidChatTest {
    private val backend = AppRun.backend()
    private var parent: ChatTest.ChatEnd? = null

    @After
    fun stop() {
        parent?.socket?.close()
        backend.stop()
    }

    private fun history(): List<String> =
        KidHome.parentReads(backend, "v1/parent/chat-message-history?roomId=${parent!!.room}&page=1&pageSize=500&readStatusOnly=false")
            .map { (it as JsonObject).get("Message").asString }

    /** The kid's conversations, from the parent's message push, and the chat that its one row (the parent's) opens. */
    private fun openChat(conversations: ParentSubHomeActivity): ChatFragment {
        KidHome.row(conversations.findViewById(R.id.rvKids), 0).performClick()
        AppRun.settle(1000, 8000) { (Application.applicationContext() as Application).socket.connected() }
        AppRun.settle(500, 2000)
        return (conversations.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ChatFragment
    }

    @Test
    fun theKidAndTheParentTalkFromTheMessagePush() {
        // the Application made its socket before this test started the backend: point it at this one's socket peer
        (Application.applicationContext() as Application).socket = IO.socket(System.getProperty("socket.url"))
        KidHome.open(backend)
        KidHome.session.setSubscriptionAvailable(1) // a paid plan, by the test's own call
        val parentId = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result").get("ID").asInt
        val kidId = KidHome.session.kidId!!
        // the parent's device joins the child's room and writes, as the parent's chat does
        val parent = ChatTest.ChatEnd(JSONObject().put("userId", parentId).put("kidId", kidId).put("userType", 1).put("parentId", parentId))
            .also { this.parent = it }
        parent.write(parentId, 1, "Dinner at six")
        AppRun.settle(0, 5000) { history().isNotEmpty() }

        // the tap on the message's notification, with the push's data
        Robolectric.buildActivity(ChildHomeActivity::class.java, Intent().putExtra("notificationType", "202")
            .putExtra("roomId", parent.room.toString()).putExtra("kidID", kidId.toString()).putExtra("pKidName", "Pat Parent")
            .putExtra("chatMessage", "Dinner at six")).setup()
        val conversations = KidHome.next(ParentSubHomeActivity::class.java)
        AppRun.settle(1000, 3000)
        // the push opens the kid's conversations; the parent's is the one row
        val chat = openChat(conversations)
        AppRun.settle(500, 5000) { ChatTest.shown(chat).size == 1 }
        ChatTest.send(chat, "Coming")
        AppRun.settle(500, 5000) { parent.received.size == 2 }
        parent.write(parentId, 1, "Wash your hands")
        AppRun.settle(500, 5000) { ChatTest.shown(chat).size == 3 }
        ChatTest.send(chat, "On my way")
        AppRun.settle(500, 5000) { parent.received.size == 4 }
        parent.write(parentId, 1, "See you")
        // the parent's end receives its own messages too
        AppRun.settle(500, 5000) { ChatTest.shown(chat).size == 5 && parent.received.size == 5 }

        val talk = listOf("them: Dinner at six", "me: Coming", "them: Wash your hands", "me: On my way", "them: See you")
        assertEquals(talk, ChatTest.shown(chat))
        assertEquals(listOf("Dinner at six", "Coming", "Wash your hands", "On my way", "See you"), parent.received)
        assertEquals(parent.received, history())
        // back to the conversations, and the chat again
        chat.binding.ivBack.performClick()
        AppRun.settle(1000, 3000)
        val reopened = openChat(conversations)
        AppRun.settle(500, 5000) { ChatTest.shown(reopened).size == 5 }
        assertEquals(talk, ChatTest.shown(reopened))
    }
}
