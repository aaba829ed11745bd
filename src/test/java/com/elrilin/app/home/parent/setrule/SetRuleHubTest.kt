package com.elrilin.app.home.parent.setrule

import com.elrilin.app.AppRun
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

/** Job 34: the set-rules hub keeps the paid rules behind the subscription check. */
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
}
