package com.elrilin.app.home.parent.setrule

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.elrilin.app.utils.SessionManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The parent opens a child's detail, taps "Set rules" and changes the rules; what the screens save lands in the
 * device's rules document ({deviceId}/SetRuleDataModel, which the kid app reads) and on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SetRuleScreensTest {
    private lateinit var backend: Backend
    private lateinit var token: String
    private var deviceId = 0

    @Before
    fun familyWithAPairedKid() {
        backend = AppRun.backend()
        deviceId = AppRun.pairKid(backend).get("deviceId").asInt
        val parent = call("v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result")
        token = parent.get("accessToken").asString
        SessionManager.getInstance(Application.applicationContext()).apply {
            loginToken = token
            userId = parent.get("ID").asInt
            rollID = 2
            setDisablePin(true)
            // a paid family: the test's own call, the billing stand-in answers unpaid
            setSubscriptionAvailable(1)
        }
        AppRun.launch()
    }

    @After
    fun stopBackend() = backend.stop()

    private fun call(path: String, body: JsonObject? = null): JsonObject =
        AppRun.call(backend, path, body, if (::token.isInitialized) token else null)

    /** The rules document as the kid device keeps it. */
    private fun kidDeviceHasRules(supervised: Boolean) {
        FirebaseFirestore.getInstance().collection(deviceId.toString()).document("SetRuleDataModel")
            .set(SetRuleDataModel().apply { enableSupervision = supervised })
    }

    private fun rules(): SetRuleDataModel? =
        FirebaseFirestore.getInstance().collection(deviceId.toString()).document("SetRuleDataModel").get().result
            .takeIf { it.exists() }?.toObject(SetRuleDataModel::class.java)

    private lateinit var activity: ParentSubHomeActivity

    private fun shown(): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** From the dashboard's kid card to the child detail, then its "Set rules" button. */
    private fun openSetRules(): SetRuleFragment {
        val kid = call("v1/parent/kid-list").getAsJsonArray("result")[0].asJsonObject
        SessionManager.getInstance(Application.applicationContext()).kidId = kid.get("ID").asInt
        val intent = Intent(Application.applicationContext(), ParentSubHomeActivity::class.java)
            .putExtra("screen_type", SubHomeType.CHILD_DETAIL_DASHBOARD.type).putExtra("data", kid.toString())
        activity = Robolectric.buildActivity(ParentSubHomeActivity::class.java, intent).setup().get()
        // (the session may hold the device's id from pairing, and the activity sets its screen after a hop off the main thread)
        AppRun.settle(2000, 8000) {
            SessionManager.getInstance(activity).kidDeviceIdAssociatedWithParent == deviceId && activity.findViewById<View>(R.id.btnSetRule) != null
        }
        activity.findViewById<View>(R.id.btnSetRule).performClick()
        AppRun.settle(2000, 3000) { shown() is SetRuleFragment }
        return shown() as SetRuleFragment
    }

    private fun press(view: android.widget.CompoundButton, checked: Boolean) {
        view.isPressed = true
        view.isChecked = checked
        view.isPressed = false
    }

    @Test
    fun enablingSupervisionReachesTheRulesDocumentAndTheBackend() {
        kidDeviceHasRules(supervised = false)
        val setRules = openSetRules()
        press(setRules.binding.swEnableSupervision, true)
        AppRun.settle(1000, 5000) { rules()?.enableSupervision == true }

        assertEquals(true, rules()?.enableSupervision)
        val saved = call("v1/parent/rules-data?kidId=${setRules.kidId}&deviceId=$deviceId").toString()
        assertTrue(saved, saved.contains("\"is_enable_supervision\":1"))
    }
}
