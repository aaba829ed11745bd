package com.elrilin.app.home.parent

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A kid card's detail dashboard, as the home opens it, and its way to the profile editor. */
@RunWith(RobolectricTestRunner::class)
class ChildDetailTest {
    private lateinit var backend: Backend
    private lateinit var token: String

    @Before
    fun start() {
        backend = AppRun.backend()
        token = AppRun.signInParent(backend).get("accessToken").asString
        call("v1/kid/add-child", JsonObject().apply {
            addProperty("childName", "Sam"); addProperty("gender", "1"); addProperty("dob", "01-04-2015")
        })
    }

    @After
    fun stop() = backend.stop()

    private fun call(path: String, body: JsonObject? = null): JsonObject = AppRun.call(backend, path, body, token)

    /** DashboardFragment.onChildDetailDashboardClick: the sub-home with the kid card's data. */
    private fun detail(): FragmentActivity {
        AppRun.online()
        val kid = call("v1/parent/kid-list").getAsJsonArray("result")[0].toString()
        val intent = Intent(Application.applicationContext(), ParentSubHomeActivity::class.java)
            .putExtra("screen_type", SubHomeType.CHILD_DETAIL_DASHBOARD.type).putExtra("data", kid)
        val activity = Robolectric.buildActivity(ParentSubHomeActivity::class.java, intent).setup().get()
        AppRun.settle(3000, 5000) { activity.findViewById<TextView?>(R.id.tvName)?.text?.isNotEmpty() == true }
        return activity
    }

    private fun nav(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    @Test
    fun theChildDetailShowsTheKid() {
        val activity = detail()
        assertEquals(R.id.childDetailDashboard, nav(activity).currentDestination?.id)
        assertEquals("Sam", activity.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun theEditIconOpensTheProfileEditor() {
        val activity = detail()
        activity.findViewById<View>(R.id.layoutChildProfile).findViewById<View>(R.id.ivEdit).performClick()
        AppRun.settle(1000, 2000)
        assertEquals(R.id.editChildProfileFragment, nav(activity).currentDestination?.id)
    }
}
