package com.elrilin.app.home.common.message

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.home.common.message.adapter.ChatAdapter
import com.elrilin.app.home.common.message.presentation.ChatFragment
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.parent.FamilyScreens
import com.google.gson.JsonObject
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parent chats with a child, from "Message child" on the child's location screen, over the socket, and from the drawer's Messages. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val backend = AppRun.backend()
    private lateinit var family: FamilyScreens
    private lateinit var home: Activity
    private var kid: ChatEnd? = null

    @Before
    fun start() {
        family = FamilyScreens(backend)
        family.paid()
        // the kid's device has set up its permissions, as its last permission screen reports it
        AppRun.call(backend, "v1/parent/save-app-installs", JsonObject().apply { addProperty("screenName", "ALL_PERMISSIONS_SET") }, family.kidToken)
        home = AppRun.launch()
    }

    @After
    fun stop() {
        kid?.socket?.close()
        backend.stop()
    }

    private fun history(room: Int): List<String> =
        family.call("v1/parent/chat-message-history?roomId=$room&page=1&pageSize=500&readStatusOnly=false")
            .getAsJsonArray("result").map { (it as JsonObject).get("Message").asString }

    /** "Message child" on the location screen of the child at [position] of the kid list (whose device is [device]). */
    private fun chat(position: Int = 0, device: Int = family.deviceId): ChatFragment {
        val activity: FragmentActivity = family.childDetail(position, device)
        activity.findViewById<View>(R.id.layoutChildProfile).findViewById<View>(R.id.tvLocation).performClick()
        AppRun.settle(1000, 3000)
        activity.findViewById<View>(R.id.btnMessageChild).performClick()
        return chatOn(activity)
    }

    /** The chat that [activity] went to, once the app's socket is connected. */
    private fun chatOn(activity: FragmentActivity): ChatFragment {
        AppRun.settle(1000, 8000) { (Application.applicationContext() as Application).socket.connected() }
        AppRun.settle(500, 2000)
        return FamilyScreens.shown(activity) as ChatFragment
    }

    /** The kid's device joins the child's room, as the kid's chat does. */
    private fun kidJoins(child: Int = family.kid().get("ID").asInt): ChatEnd =
        ChatEnd(JSONObject().put("userId", child).put("kidId", child).put("userType", 2).put("parentId", family.parent.get("ID").asInt))
            .also { kid?.socket?.close(); kid = it }

    @Test
    fun messagesBothWaysShowLiveAndAgainWhenTheChatIsReopened() {
        val screen = chat()
        val sam = family.kid().get("ID").asInt
        val kid = kidJoins()
        send(screen, "Dinner at six")
        AppRun.settle(500, 5000) { shown(screen).size == 1 && kid.received.size == 1 }
        kid.write(sam, 2, "Coming")
        AppRun.settle(500, 5000) { shown(screen).size == 2 }
        send(screen, "Wash your hands")
        // each end receives its own messages too: the kid's has had three
        AppRun.settle(500, 5000) { kid.received.size == 3 }
        kid.write(sam, 2, "On my way")
        AppRun.settle(500, 5000) { shown(screen).size == 4 && kid.received.size == 4 }

        val talk = listOf("me: Dinner at six", "them: Coming", "me: Wash your hands", "them: On my way")
        assertEquals(talk, shown(screen))
        assertEquals(listOf("Dinner at six", "Coming", "Wash your hands", "On my way"), kid.received)
        val reopened = chat()
        AppRun.settle(500, 5000) { shown(reopened).size == 4 }
        assertEquals(talk, shown(reopened))
    }

    /** The drawer's Messages lists the conversation, and its row opens the chat with that child. */
    @Test
    fun theDrawersConversationOpensTheChatWithThatChild() {
        val kid = kidJoins()
        kid.write(family.kid().get("ID").asInt, 2, "Coming")
        AppRun.settle(500, 5000) { kid.received.size == 1 }
        FamilyScreens.drawer(home, 1)
        val conversations = family.next() as FragmentActivity
        val rows = conversations.findViewById<RecyclerView>(R.id.rvKids)
        AppRun.settle(1000, 5000) { rows.adapter?.itemCount == 1 }
        KidHome.row(rows, 0).performClick()
        val chat = chatOn(conversations)

        assertEquals("Sam", chat.binding.tvTitle.text.toString())
        send(chat, "Dinner at six")
        AppRun.settle(500, 5000) { kid.received.size == 2 }
        assertEquals(listOf("Coming", "Dinner at six"), kid.received)
    }

    /** Each of two children's chats shows only that child's messages. */
    @Test
    fun eachChildsChatShowsOnlyItsOwnMessages() {
        val ana = family.call("v1/kid/add-child", JsonObject().apply {
            addProperty("childName", "Ana"); addProperty("gender", "female"); addProperty("dob", "2017-06-01")
        }).getAsJsonArray("result")[0].asJsonObject.get("ID").asInt
        // Ana's phone pairs with the code that the parent registered for her, and sets up its permissions, as Sam's did
        family.call("v1/parent/parent-pin", JsonObject().apply { addProperty("kidId", ana); addProperty("deviceAttachPin", "246810") })
        val anasPhone = AppRun.call(backend, "v1/kid/device-attach", JsonObject().apply {
            addProperty("deviceAttachPin", "246810"); addProperty("deviceName", "Ana's phone")
        }).getAsJsonObject("result")
        AppRun.call(backend, "v1/parent/save-app-installs", JsonObject().apply { addProperty("screenName", "ALL_PERMISSIONS_SET") }, anasPhone.get("accessToken").asString)
        kidJoins().apply { write(family.kid().get("ID").asInt, 2, "Coming"); AppRun.settle(500, 5000) { received.size == 1 } }
        kidJoins(ana).apply { write(ana, 2, "At school"); AppRun.settle(500, 5000) { received.size == 1 } }

        val sams = chat()
        AppRun.settle(500, 5000) { shown(sams).isNotEmpty() }
        assertEquals("Sam" to listOf("them: Coming"), sams.binding.tvTitle.text.toString() to shown(sams))
        val anas = chat(1, anasPhone.get("deviceId").asInt)
        AppRun.settle(500, 5000) { shown(anas).isNotEmpty() }
        assertEquals("Ana" to listOf("them: At school"), anas.binding.tvTitle.text.toString() to shown(anas))
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val room = kidJoins().room
        val screen = chat()
        send(screen, "   ")
        AppRun.settle(500, 2000)

        assertEquals(emptyList<String>(), history(room))
    }

    companion object {
        /** A tap on the send icon at the end of the message field. */
        fun send(screen: ChatFragment, text: String) {
            val field = screen.binding.etMessage
            field.setText(text)
            val now = SystemClock.uptimeMillis()
            field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.width.toFloat(), 1f, 0))
        }

        /** What the open chat shows: each message row's text, with the side of its bubble ("me" or "them"), in order. */
        fun shown(chat: ChatFragment): List<String> {
            val rows = chat.binding.rvChat
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 8000)
            return (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it) as? ChatAdapter.ChatMessageViewHolder }.map {
                val mine = it.itemView.findViewById<View>(R.id.layoutMyChat).visibility == View.VISIBLE
                (if (mine) "me: " else "them: ") + it.itemView.findViewById<TextView>(if (mine) R.id.tvMyMessage else R.id.tvOtherMessage).text
            }
        }
    }

    /** The other end of the chat: a device that joins the room that [join] names over the socket, and the messages it receives. */
    class ChatEnd(join: JSONObject) {
        val received: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        var room = 0
            private set
        val socket: Socket = IO.socket(System.getProperty("socket.url"), IO.Options().apply { transports = arrayOf("polling") }).apply {
            on("room-id-response") { room = (it[0] as JSONObject).getInt("roomId") }
            on("add-message-response") { received += (it[0] as JSONObject).getString("Message") }
            connect()
            emit("create-room", join)
        }

        init {
            AppRun.settle(0, 5000) { room != 0 }
        }

        /** Writes [text] to the room, as [userId] of [userType] (1 a parent, 2 a kid). */
        fun write(userId: Int, userType: Int, text: String) {
            socket.emit("add-message", JSONObject().put("userId", userId).put("userType", userType).put("roomId", room).put("message", text).put("type", 1))
        }
    }
}
