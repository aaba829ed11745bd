package com.elrilin.app.home.parent.deviceDetail

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.FamilyScreens
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 13: a set-up device's detail, from the child detail's device picker, and its removal. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {
    private val backend = AppRun.backend()
    private val family = FamilyScreens(backend)

    @Before
    fun deviceSetUp() {
        // the parent ran the setup wizard for the paired device, after its permissions were granted
        family.call("v1/parent/setup-wizard", JsonObject().apply { addProperty("deviceId", family.deviceId); addProperty("type", 1) })
        AppRun.launch()
    }

    @After
    fun stop() = backend.stop()

    private fun devices() = family.call("v1/parent/kid-devices?kidId=${family.kid().get("ID").asInt}").getAsJsonArray("result")

    /** The child detail's device picker, then its "device details" button. */
    private fun deviceDetail(): FragmentActivity {
        val activity = family.childDetail()
        activity.findViewById<View>(R.id.layoutSelectDevice).performClick()
        AppRun.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeviceDetail).performClick()
        AppRun.settle(1000, 3000) { FamilyScreens.shown(activity) is DeviceDetailFragment }
        return activity
    }

    @Test
    fun aDeviceDeletedFromItsDetailIsNoLongerListed() {
        val activity = deviceDetail()
        assertTrue(FamilyScreens.shown(activity) is DeviceDetailFragment)
        activity.findViewById<View>(R.id.btnDeleteDevice).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn).performClick()
        AppRun.settle(1000, 5000) { activity.isFinishing }

        assertTrue("the detail closes", activity.isFinishing)
        assertEquals(0, devices().size())
    }
}
