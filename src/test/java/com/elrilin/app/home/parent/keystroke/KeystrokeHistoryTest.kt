package com.elrilin.app.home.parent.keystroke

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.keystroke.dialog.BottomSheetKeystrokeFilter
import com.elrilin.app.home.parent.keystroke.presentation.KeystrokeFragment
import com.google.gson.JsonArray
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

/** The words the kid typed, per app, from the child detail's keystroke tile; the day filter; delete the ticked ones. */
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
    fun theFilterListsTheDevicesAppsAndOneAppNarrowsTheHistory() {
        // the kid device's app list, as its app sync sends it
        AppRun.call(run.backend, "v1/kid/kid-apps", JsonObject().apply {
            add("app", JsonArray().apply {
                listOf("Chat App", "Browser", "Camera").forEach { name ->
                    add(JsonObject().apply { addProperty("app_name", name); addProperty("package_name", "com.example.${name.lowercase().replace(" ", "")}") })
                }
            })
        }, run.kidToken)
        val screen = open()
        screen.binding.ivFilter.performClick()
        AppRun.settle(1000, 5000) { (sheet(screen)?.view?.findViewById<RecyclerView>(R.id.rvByApp)?.adapter?.itemCount ?: 0) > 0 }
        val apps = sheet(screen)!!.requireView().findViewById<RecyclerView>(R.id.rvByApp)
        // the apps of the device that the history shows
        assertEquals(listOf("Chat App", "Browser"), (0 until apps.adapter!!.itemCount).map {
            run.row(apps, it).findViewById<TextView>(R.id.tvAppName).text.toString()
        })

        run.row(apps, 1).findViewById<View>(R.id.cbSelectApp).performClick()
        sheet(screen)!!.requireView().findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 5000) { screen.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("Browser", run.row(screen.binding.recyclerView, 0).findViewById<TextView>(R.id.tvAppName).text.toString())
    }

    private fun sheet(screen: KeystrokeFragment) =
        screen.parentFragmentManager.findFragmentByTag(BottomSheetKeystrokeFilter.TAG) as BottomSheetKeystrokeFilter?

    @Test
    fun deletingWithNothingTickedAsksNothing() {
        val screen = open()
        assertTrue(run.asksNothing(screen.binding.btnDeleteSelected))
    }
}
