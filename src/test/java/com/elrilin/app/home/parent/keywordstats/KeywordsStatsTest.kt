package com.elrilin.app.home.parent.keywordstats

import com.elrilin.app.R
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.keywordstats.presentation.KeywordsStatsFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The keywords found in what the kid typed, most frequent first, from the child detail's keywords card; delete one. */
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

    private fun open() = run.openCard<KeywordsStatsFragment>(R.id.layoutKeywords).also { run.listed(it.binding.recyclerView, 2) }

    private fun keywords(screen: KeywordsStatsFragment) = run.texts(screen.binding.recyclerView, R.id.tvTitle)

    @Test
    fun theKeywordsAreCountedAndOneIsDeleted() {
        val screen = open()
        assertEquals(listOf("fight (2)", "drugs (1)"), keywords(screen))

        run.deleteConfirmed(run.row(screen.binding.recyclerView, 1).findViewById(R.id.ivDelete), 1) { screen.binding.recyclerView }

        assertEquals(listOf("fight (2)"), keywords(screen))
    }

    @Test
    fun deletingWithNothingTickedAsksNothing() {
        assertTrue(run.asksNothing(open().binding.btnDeleteSelected))
    }
}
