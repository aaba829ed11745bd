package com.elrilin.app.home.parent.keystroke

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.keystroke.presentation.KeystrokeFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Job 25: the words the kid typed, per app, from the child detail's keystroke tile; the day filter; delete the ticked ones. */
@RunWith(RobolectricTestRunner::class)
class KeystrokeHistoryTest {
    private lateinit var run: HistoryRun

    private fun typed(app: String, word: String) = JsonObject().apply { addProperty("appName", app); addProperty("keystroke", word) }

    @Before
    fun kidTypedInTwoApps() {
        run = HistoryRun()
        run.kidSends("keystrokes", typed("Chat App", "hello"), typed("Chat App", "secret"), typed("Browser", "games"))
    }

    @After
    fun stop() = run.backend.stop()

    private fun open() = run.openTile<KeystrokeFragment>(4).also { run.listed(it.binding.recyclerView, 2) }

    private fun words(screen: KeystrokeFragment, app: Int): RecyclerView =
        run.row(screen.binding.recyclerView, app).findViewById(R.id.childRecyclerView)

    @Test
    fun theTypedWordsAreListedPerAppAndATickedWordIsDeleted() {
        val screen = open()
        assertEquals(listOf("Chat App", "Browser"), run.texts(screen.binding.recyclerView, R.id.tvAppName))
        val chat = words(screen, 0)
        assertEquals(listOf("hello", "secret"), run.texts(chat, R.id.tvKeyStrokeName))

        run.row(chat, 1).findViewById<View>(R.id.checkBox).performClick()
        run.deleteConfirmed(screen.binding.btnDeleteSelected, 1) { words(screen, 0) }

        assertEquals("hello", run.row(words(screen, 0), 0).findViewById<TextView>(R.id.tvKeyStrokeName).text.toString())
        assertEquals(1, run.call("v1/parent/keystroke-monitoring?kidId=${run.kid.get("ID").asInt}")
            .getAsJsonArray("result")[0].asJsonObject.getAsJsonArray("keystrokes").size())
    }

    @Test
    fun aWordTypedDaysAgoShowsUnderTheSevenDayFilter() {
        val daysAgo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(System.currentTimeMillis() - 3 * 86_400_000L))
        run.kidSends("keystrokes", typed("Notes", "old plan").apply { addProperty("activityDatetime", daysAgo) })
        val screen = open()
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)
        run.row(screen.binding.rvDayFilter.findViewById(R.id.dayRecycler), 1).performClick()
        run.listed(screen.binding.recyclerView, 3)
        assertEquals("Notes", run.row(screen.binding.recyclerView, 2).findViewById<TextView>(R.id.tvAppName).text.toString())
    }

    @Test
    fun deletingWithNothingTickedAsksNothing() {
        val screen = open()
        assertTrue(run.asksNothing(screen.binding.btnDeleteSelected))
    }
}
