package com.elrilin.app.home.parent.deviceDetail

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.home.parent.FamilyScreens
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A set-up device's detail, from the child detail's device picker: an Android restriction switched on, its
 * data wiped (on a paid plan only), its removal, its settings blocked, a contact's calls blocked.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {
    private val backend = AppRun.backend()
    private val family = FamilyScreens(backend)

    @Before
    fun deviceSetUp() {
        // the parent ran the setup wizard for the paired device, after its permissions were granted
        family.call("v1/parent/setup-wizard", JsonObject().apply { addProperty("deviceId", family.deviceId); addProperty("type", 1) })
        // the device's rules document, as the kid device keeps it
        rules.set(SetRuleDataModel())
        AppRun.launch()
    }

    @After
    fun stop() = backend.stop()

    private fun devices() = family.call("v1/parent/kid-devices?kidId=${family.kid().get("ID").asInt}").getAsJsonArray("result")

    /** The child detail's device picker, then its "device details" button. */
    private fun deviceDetail(): FragmentActivity {
        val activity = family.childDetail()
        // the picker opens once the child detail has the kid's devices
        AppRun.settle(500, 5000) { activity.findViewById<View>(R.id.layoutSelectDevice).performClick(); ShadowDialog.getLatestDialog()?.isShowing == true }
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

    /** The row at [position] of [rows], laid out (the test's small screen leaves the lower ones out). */
    private fun row(rows: RecyclerView, position: Int): View {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1000, 5000)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun detailRows(activity: FragmentActivity) = (FamilyScreens.shown(activity) as DeviceDetailFragment).binding.recyclerView

    /** The detail list's row at [position] (0: Android restrictions, 3: wipe the device's data), tapped. */
    private fun tapRow(activity: FragmentActivity, position: Int) {
        row(detailRows(activity), position).findViewById<View>(R.id.root1).performClick()
        AppRun.settle(300)
    }

    private fun wipeSent() = family.call("v1/parent/device-data").toString().contains("\"case\":5")

    @Test
    fun aPaidParentWipesTheDevicesData() {
        family.paid()
        val activity = deviceDetail()
        tapRow(activity, 3)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(500, 3000) { wipeSent() }
        assertTrue(wipeSent())
    }

    @Test
    fun withoutAPlanTheWipeAsksNothingAndSendsNothing() {
        val activity = deviceDetail()
        val picker = ShadowDialog.getLatestDialog()
        tapRow(activity, 3)
        AppRun.settle(500, 1000)
        assertSame(picker, ShadowDialog.getLatestDialog())
        assertFalse(wipeSent())
    }

    @Test
    fun aRestrictionSwitchedOnReachesTheDevicesRules() {
        val activity = deviceDetail()
        tapRow(activity, 0)
        val restrictions = row(detailRows(activity), 0).findViewById<RecyclerView>(R.id.recyclerView)
        val wifi = (0 until restrictions.adapter!!.itemCount).map { row(restrictions, it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Device detail disable wifi desc" }
        wifi.findViewById<View>(R.id.switchCompat).performClick()
        AppRun.settle(500, 3000) { rules.get().result.toObject(SetRuleDataModel::class.java)?.androidRestrictions?.disableWifi == true }

        assertEquals(true, rules.get().result.toObject(SetRuleDataModel::class.java)!!.androidRestrictions.disableWifi)
    }

    private val rules get() = FirebaseFirestore.getInstance().collection(family.deviceId.toString()).document("SetRuleDataModel")

    private fun kept() = rules.get().result.toObject(SetRuleDataModel::class.java)

    @Test
    fun theBlockSettingsSwitchBlocksTheDevicesSettings() {
        val activity = deviceDetail()
        tapRow(activity, 0)
        val block = row(row(detailRows(activity), 0).findViewById(R.id.recyclerView), 0)
        block.findViewById<View>(R.id.switchCompat).performClick()
        AppRun.settle(500, 3000) { kept()?.blockSettings?.isSettingBlocked == 1 }

        assertEquals(1, kept()!!.blockSettings!!.isSettingBlocked)
        assertTrue(family.call("v1/parent/block-setting").toString().contains("\"IsBlock\":1"))
    }

    @Test
    fun aContactsCallsBlockedFromTheListReachTheDevicesRules() {
        rules.set(SetRuleDataModel().apply { callAndSmsMonitoring!!.contacts = arrayListOf(ContactModelItem(name = "Grandma", number = "5550101")) })
        val activity = deviceDetail()
        tapRow(activity, 1)
        fun contacts() = row(detailRows(activity), 1).findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.settle(500, 3000) { runCatching { row(contacts(), 0) }.isSuccess }
        val contact = row(contacts(), 0)
        assertEquals("Grandma", contact.findViewById<TextView>(R.id.tvName).text.toString())
        contact.findViewById<View>(R.id.ivLock).performClick()
        AppRun.settle(500, 3000) { kept()?.callAndSmsMonitoring?.contacts?.firstOrNull()?.callBlocked == 1 }

        assertEquals(listOf("Grandma" to 1), kept()!!.callAndSmsMonitoring!!.contacts.map { it.name to it.callBlocked })
    }
}
