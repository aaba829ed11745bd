package com.elrilin.app.home.parent.keywordstats

import android.view.View
import android.widget.TextView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.keywordstats.presentation.KeywordsStatsFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 26: the keywords found in what the kid typed, most frequent first, from the child detail's keywords card; delete one. */
@RunWith(RobolectricTestRunner::class)
class KeywordsStatsTest {
    private lateinit var run: HistoryRun

    private fun typed(app: String, text: String, keyword: String) = JsonObject().apply {
        addProperty("appName", app); addProperty("keystroke", text); addProperty("keyword", keyword)
    }

    @Before
    fun kidTypedFlaggedWords() {
        run = HistoryRun()
        run.kidSends("keystrokes", typed("Chat", "want to fight", "fight"), typed("Chat", "drugs?", "drugs"), typed("Browser", "fight club", "fight"))
    }

    @After
    fun stop() = run.backend.stop()

    private fun keywords(screen: KeywordsStatsFragment) = (0 until screen.binding.recyclerView.adapter!!.itemCount)
        .map { run.row(screen.binding.recyclerView, it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun theKeywordsAreCountedAndOneIsDeleted() {
        val screen = run.openCard<KeywordsStatsFragment>(R.id.layoutKeywords)
        AppRun.settle(1000, 5000) { screen.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals(listOf("fight (2)", "drugs (1)"), keywords(screen))

        run.row(screen.binding.recyclerView, 1).findViewById<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 5000) { screen.binding.recyclerView.adapter?.itemCount == 1 }

        assertEquals(listOf("fight (2)"), keywords(screen))
    }

    @Test
    fun deletingWithNothingTickedAsksNothing() {
        val screen = run.openCard<KeywordsStatsFragment>(R.id.layoutKeywords)
        AppRun.settle(1000, 5000) { screen.binding.recyclerView.adapter?.itemCount == 2 }
        val before = ShadowDialog.getLatestDialog()
        screen.binding.btnDeleteSelected.performClick()
        assertEquals(before, ShadowDialog.getLatestDialog())
    }
}
