package com.elrilin.app.home.parent

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.sos.SosActivity
import com.elrilin.app.internet.NoInternetActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The home's alert cards: the family home shows a kid's SOS that the parent has not read; closing the card reads it. */
@RunWith(RobolectricTestRunner::class)
class HomeAlertsTest {
    private val backend = AppRun.backend()
    private val family = FamilyScreens(backend)

    @After
    fun stop() = backend.stop()

    private fun unread() = family.call("v1/parent/dashboard-alert").getAsJsonArray("result").size()

    /** Sam's device sends an SOS, as its SOS screen does; then the home, once its alert card is in. */
    private fun sosCard(): Pair<RecyclerView, View> {
        AppRun.call(backend, "v1/kid/alert-to-parent?alertType=112&activityDateTime=2026-12-16%2008:00:00&kidLocation=1%20Park%20Road",
            JsonObject(), family.kidToken)
        val cards = AppRun.launch().findViewById<RecyclerView>(R.id.rvAlert)
        AppRun.settle(1000, 5000) { (cards.adapter?.itemCount ?: 0) > 0 }
        cards.measure(0, 0); cards.layout(0, 0, 1000, 2000)
        return cards to cards.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun aKidsSosShowsOnTheHomeAndClosingItMarksItRead() {
        val (cards, card) = sosCard()
        assertEquals("Parent dashboard alret sos Sam", card.findViewById<TextView>(R.id.tvTitle).text.toString())
        card.findViewById<View>(R.id.ivClose).performClick()
        AppRun.settle(1000, 5000) { cards.adapter!!.itemCount == 0 }
        assertEquals(0, cards.adapter!!.itemCount)
        assertEquals(0, unread())
    }

    @Test
    fun tappingAnSosCardOpensTheSosScreenForThatKid() {
        val (_, card) = sosCard()
        card.performClick()
        val sos = shadowOf(family.app).nextStartedActivity
        assertEquals(SosActivity::class.java.name to "Sam", sos.component?.className to sos.getStringExtra("kidName"))
        AppRun.settle(1000, 5000) { unread() == 0 }
        assertEquals(0, unread())
    }

    @Test
    fun closingACardOfflineOpensTheNoInternetScreenAndLeavesTheAlertUnread() {
        val (cards, card) = sosCard()
        val cm = family.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        card.findViewById<View>(R.id.ivClose).performClick()
        AppRun.settle(1000, 1000)
        assertEquals(NoInternetActivity::class.java.name, shadowOf(family.app).nextStartedActivity?.component?.className)
        assertEquals(1 to 1, cards.adapter!!.itemCount to unread())
    }
}
