package com.elrilin.app.home.common.message

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.common.message.presentation.ChatFragment
import com.elrilin.app.home.parent.FamilyScreens
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 33: the parent chats with a child, from "Message child" on the child's location screen, over the socket. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val backend = AppRun.backend()
    private lateinit var family: FamilyScreens

    @Before
    fun start() {
        family = FamilyScreens(backend)
        family.paid()
        AppRun.launch()
    }

    @After
    fun stop() = backend.stop()

    private fun history(): List<String> =
        family.call("v1/parent/chat-message-history?pageIndex=1&pageSize=20&kificationType=1&readStatusOnly=false")
            .getAsJsonArray("result").map { (it as JsonObject).get("Message").asString }

    private fun chat(): ChatFragment {
        val activity: FragmentActivity = family.childDetail()
        activity.findViewById<View>(R.id.layoutChildProfile).findViewById<View>(R.id.tvLocation).performClick()
        AppRun.settle(1000, 3000)
        activity.findViewById<View>(R.id.btnMessageChild).performClick()
        AppRun.settle(1000, 8000) { (Application.applicationContext() as Application).socket.connected() }
        AppRun.settle(500, 2000)
        return FamilyScreens.shown(activity) as ChatFragment
    }

    /** A tap on the send icon at the end of the message field. */
    private fun send(screen: ChatFragment, text: String) {
        val field = screen.binding.etMessage
        field.setText(text)
        val now = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.width.toFloat(), 1f, 0))
    }

    @Test
    fun aMessageSentReachesTheChildsConversation() {
        val screen = chat()
        send(screen, "Dinner at six")
        AppRun.settle(500, 5000) { history().isNotEmpty() }

        assertEquals(listOf("Dinner at six"), history())
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val screen = chat()
        send(screen, "   ")
        AppRun.settle(500, 2000)

        assertEquals(emptyList<String>(), history())
    }
}
