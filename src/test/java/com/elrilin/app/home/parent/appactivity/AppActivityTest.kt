package com.elrilin.app.home.parent.appactivity

import android.view.View
import android.widget.TextView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.HistoryRun
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryDeleteSelected
import com.google.firebase.firestore.FirebaseFirestore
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

/** The kid's app use, from the child detail's app activity card; block an app, an app's screenshots and their deletion. */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {
    private lateinit var run: HistoryRun
    private val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())

    private fun use(app: String, seconds: Int) = JsonObject().apply {
        addProperty("appName", app); addProperty("packageName", "com.example.${app.lowercase()}"); addProperty("category", "Social")
        addProperty("categoryName", "Social"); addProperty("hour", "9"); addProperty("hourRange", "9-10"); addProperty("duration", seconds)
    }

    @Before
    fun kidUsedTwoApps() {
        run = HistoryRun()
        // the kid's device allows its apps
        FirebaseFirestore.getInstance().collection(run.deviceId.toString()).document("SetRuleDataModel")
            .set(SetRuleDataModel().apply { app_unblock_pkg_names = arrayListOf("com.example.chat", "com.example.games") })
        run.kidSends("appUsage", use("Chat", 600), use("Games", 1200), use("Chat", 300))
        run.kidSends("screenshots", JsonObject().apply {
            addProperty("screenShotUrl", "https://files.example/chat.jpg"); addProperty("app_name", "Chat")
            addProperty("package_name", "com.example.chat"); addProperty("storage", 1); addProperty("screenShotDateTime", now)
        })
    }

    @After
    fun stop() = run.backend.stop()

    private fun open() = run.openCard<AppActivityFragment>(R.id.layoutAppActivity).also { run.listed(it.binding.rvMostUsed, 2) }

    @Test
    fun theMostUsedAppsAreListedAndBlockingAnAppReachesTheRules() {
        val screen = open()
        assertEquals(listOf("Games", "Chat"), run.texts(screen.binding.rvMostUsed, R.id.tvAppName))

        run.row(screen.binding.rvMostUsed, 0).findViewById<View>(R.id.cvBlockTheApp).performClick()
        // the rules document and the backend's record (two writes) both hold the block
        AppRun.settle(1000, 5000) {
            run.rules().app_block_pkg_names?.contains("com.example.games") == true &&
                run.call("v1/parent/block-unblock-app").toString().contains("com.example.games")
        }
        assertEquals(listOf("com.example.games"), run.rules().app_block_pkg_names)
        assertEquals(listOf("com.example.chat"), run.rules().app_unblock_pkg_names)
        assertTrue(run.call("v1/parent/block-unblock-app").toString().contains("com.example.games"))
    }

    @Test
    fun anAppsScreenshotsOpenAndATickedOneIsDeleted() {
        val screen = open()
        run.row(screen.binding.rvMostUsed, 1).performClick()
        AppRun.settle(1000, 3000) { run.shown() is AppActivityDetailFragment }
        val detail = run.shown() as AppActivityDetailFragment
        run.listed(detail.binding.recyclerView, 1)
        assertEquals("Chat", run.row(detail.binding.recyclerView, 0).findViewById<TextView>(R.id.tvAppName).text.toString())

        run.row(detail.binding.recyclerView, 0).performClick()
        detail.binding.btnDeleteSelected.performClick()
        AppRun.settle(500, 1000)
        val sheet = detail.parentFragmentManager.findFragmentByTag("BottomSheetScreenShotHistoryDeleteSelected") as BottomSheetScreenShotHistoryDeleteSelected
        sheet.requireView().findViewById<View>(R.id.rbDeleteFromActivityOnly).performClick()
        sheet.requireView().findViewById<View>(R.id.btnDelete).performClick()
        run.listed(detail.binding.recyclerView, 0)

        assertEquals(0, detail.binding.recyclerView.adapter!!.itemCount)
        assertEquals(0, run.call("v1/parent/kid-activity-screenshot?kidId=${run.kid.get("ID").asInt}").getAsJsonArray("result").size())
    }
}
