package com.elrilin.app.fcm

import android.app.NotificationManager
import android.content.Context
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.utils.SessionManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push reaches the open kid home (the parent reached the pick-up point) and shows a notification that opens it. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppRun.backend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aPickUpDonePushReachesTheKidHomeAndItsNotification() {
        AppRun.pairKid(backend)
        val home = AppRun.launch()
        assertEquals(ChildHomeActivity::class.java, home.javaClass)

        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("kid@fcm.example")
            .addData("notificationType", "169").addData("title", "Pick me up").addData("message", "Your parent is here").build())
        AppRun.settle(500)

        assertEquals(true, SessionManager.getInstance(home).pickUpRequestCompleted)
        val manager = home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your parent is here", shadowOf(shown).contentText)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ChildHomeActivity::class.java.name to "169", opens.component!!.className to opens.getStringExtra("notificationType"))
    }
}
