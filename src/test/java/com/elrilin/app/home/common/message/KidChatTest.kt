package com.elrilin.app.home.common.message

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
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
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Kid job 18: the tap on the parent's message push opens the kid's conversations; the kid answers in the chat, and the parent gets it. */
@RunWith(RobolectricTestRunner::class)
class KidChatTest {
    private val backend = AppRun.backend()
    private var parent: Socket? = null

    @After
    fun stop() {
        parent?.close()
        backend.stop()
    }

    private fun history(): List<String> =
        KidHome.parentReads(backend, "v1/parent/chat-message-history?pageIndex=1&pageSize=20&kificationType=1&readStatusOnly=false")
            .map { (it as JsonObject).get("Message").asString }

    /** The parent's device joins the child's room and writes to it, as the parent's chat does; the room's id. */
    private fun parentWrites(parentId: Int, kidId: Int, text: String): Int {
        var room = 0
        parent = IO.socket(backend.baseUrl().removeSuffix("api/"), IO.Options().apply { transports = arrayOf("polling") }).apply {
            on("room-id-response") { room = (it[0] as JSONObject).getInt("roomId") }
            connect()
            emit("create-room", JSONObject().put("userId", parentId).put("kidId", kidId).put("userType", 1).put("parentId", parentId))
        }
        AppRun.settle(0, 5000) { room != 0 }
        parent!!.emit("add-message", JSONObject().put("userId", parentId).put("userType", 1).put("roomId", room).put("message", text).put("type", 1))
        AppRun.settle(0, 5000) { history().isNotEmpty() }
        parent!!.close()
        return room
    }

    @Test
    fun theKidAnswersTheParentFromTheMessagePush() {
        // the Application made its socket before this test started the backend: point it at this one's socket peer
        (Application.applicationContext() as Application).socket = IO.socket(System.getProperty("socket.url"))
        KidHome.open(backend)
        KidHome.session.setSubscriptionAvailable(1) // a paid plan, by the test's own call
        val parentId = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result").get("ID").asInt
        val kidId = KidHome.session.kidId!!
        val room = parentWrites(parentId, kidId, "Dinner at six")

        // the tap on the message's notification, with the push's data
        Robolectric.buildActivity(ChildHomeActivity::class.java, Intent().putExtra("notificationType", "202")
            .putExtra("roomId", room.toString()).putExtra("kidID", kidId.toString()).putExtra("pKidName", "Pat Parent")
            .putExtra("chatMessage", "Dinner at six")).setup()
        val screen = KidHome.next(ParentSubHomeActivity::class.java)
        AppRun.settle(1000, 3000)
        // the push opens the kid's conversations; the parent's is the one row
        KidHome.row(screen.findViewById(R.id.rvKids), 0).performClick()
        AppRun.settle(1000, 8000) { (Application.applicationContext() as Application).socket.connected() }
        AppRun.settle(500, 2000)
        val chat = (screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ChatFragment
        val field = chat.binding.etMessage
        field.setText("Coming")
        val now = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.width.toFloat(), 1f, 0))
        AppRun.settle(500, 5000) { history().size == 2 }

        assertEquals(listOf("Dinner at six", "Coming"), history())
    }
}
