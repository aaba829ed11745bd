package com.elrilin.app.home.parent.setrule

import android.view.View
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.RulesFamily.Companion.press
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The set-rules hub keeps the paid rules behind the subscription check; it deletes the child profile. */
@RunWith(RobolectricTestRunner::class)
class SetRuleHubTest {
    private lateinit var family: RulesFamily

    @After
    fun stop() = family.stop()

    @Test
    fun withoutASubscriptionSupervisionStaysOffAndNoRuleOpens() {
        family = RulesFamily(paid = false)
        family.kidDeviceHas(SetRuleDataModel().apply { enableSupervision = false })
        val hub = family.openSetRules()
        assertFalse(hub.binding.swEnableSupervision.isChecked)
        press(hub.binding.swEnableSupervision, true)
        AppRun.settle(1000, 2000)
        hub.binding.tvTimeSupervision.btnEnableNow.performClick()
        AppRun.settle(1000, 1000)

        assertFalse(hub.binding.swEnableSupervision.isChecked)
        assertEquals(false, family.rules()!!.enableSupervision)
        assertTrue(family.shown() is SetRuleFragment)
    }

    @Test
    fun theChildProfileIsDeletedFromTheHubWithThePhonesIp() {
        family = RulesFamily()
        family.kidDeviceHas()
        family.openSetRules().binding.tvDeleteChildProfile.root.performClick()
        AppRun.settle(1000, 1000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        val kids = { family.call("v1/parent/kid-list").getAsJsonArray("result") }
        AppRun.settle(1000, 5000) { kids().isEmpty }
        assertEquals(0, kids().size())
    }
}
