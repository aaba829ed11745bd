package com.elrilin.app.home.parent.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ParentPermissionsModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.fcm.PushMessagingService
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.kid.KidHome.opens
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.utils.AppStatusAndLimitHolder
import com.elrilin.app.utils.SessionManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A kid with no device yet gets a pairing code from its home card (or is deleted there, once the phone's
 * IP is looked up); the kid's device pairs with that code and the parent follows its permissions to the
 * congratulations; the setup wizard saves a rule preset for a paired device.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSetupTest {
    private lateinit var backend: Backend
    private lateinit var activity: Activity
    private val app get() = Application.applicationContext() as android.app.Application

    @Before
    fun start() {
        backend = AppRun.backend()
    }

    @After
    fun stop() = backend.stop()

    private fun destination() = ((activity as ParentSubHomeActivity).supportFragmentManager
        .findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.currentDestination?.id

    /** Starts the activity that the app asked for last, as Android would. */
    private fun next(): Activity {
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { AppRun.settle(2000, 3000) }
    }

    /** The home's first kid card, once the kid list has arrived. */
    private fun firstCard(home: Activity): View {
        val cards = home.findViewById<RecyclerView>(R.id.rvMyFamily)
        AppRun.settle(1000, 3000) { (cards.adapter?.itemCount ?: 0) > 0 }
        cards.measure(0, 0); cards.layout(0, 0, 1080, 1920)
        return cards.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** From the home, the card of a kid with no device (added by the signed-in parent) opens the pairing screen. */
    private fun openPairingFromTheHome(): Int {
        val token = AppRun.signInParent(backend).get("accessToken").asString
        val kidId = AppRun.call(backend, "v1/kid/add-child", JsonObject().apply {
            addProperty("childName", "Sam"); addProperty("gender", "1"); addProperty("dob", "01-04-2015")
        }, token).getAsJsonArray("result")[0].asJsonObject.get("ID").asInt
        val home = AppRun.launch()
        val card = firstCard(home)
        assertEquals("Parent dashboard device setup not finished", card.findViewById<TextView>(R.id.tvAddress).text.toString())
        card.performClick()
        activity = next()
        assertEquals(R.id.addDeviceFragment, destination())
        return kidId
    }

    /**
     * From the home, the card of a kid with no device opens the pairing screen; the kid device pairs with the code
     * shown, and the push that tells the parent of it (what the backend sends to the parent's device) arrives.
     */
    private fun pairFromTheHome(): JsonObject {
        val kidId = openPairingFromTheHome()
        val code = activity.findViewById<TextView>(R.id.tvQrCode)
        AppRun.settle(1000, 3000) { code.text.isNotEmpty() }
        // the same code as a QR code, for the kid device's scanner
        assertTrue(activity.findViewById<android.widget.ImageView>(R.id.ivQrcode).drawable is android.graphics.drawable.BitmapDrawable)

        val paired = AppRun.call(backend, "v1/kid/device-attach", JsonObject().apply {
            addProperty("deviceAttachPin", code.text.toString()); addProperty("deviceName", "Sam's phone")
        })
        assertEquals(paired.toString(), 200, paired.get("statusCode").asInt)
        val deviceId = paired.getAsJsonObject("result").get("deviceId").asInt
        // what the kid device keeps from its pairing on: its rules (none active yet) and its permissions (none granted yet)
        FirebaseFirestore.getInstance().collection("$deviceId").document("SetRuleDataModel").set(SetRuleDataModel())
        FirebaseFirestore.getInstance().collection("$deviceId").document("ParentPermissionsModel").set(ParentPermissionsModel())
        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("parent@fcm.example")
            .addData("notificationType", "200").addData("kidID", "$kidId").addData("deviceID", "$deviceId")
            .addData("pKidName", "Sam").addData("deviceName", "Sam's phone").addData("gender", "1").build())
        AppRun.settle(1000, 3000) { destination() == R.id.parentPermissionsFragment }
        return paired.getAsJsonObject("result")
    }

    @Test
    fun theKidDevicePairsWithTheCodeShownAndThePermissionsFollow() {
        val device = pairFromTheHome()
        assertEquals(R.id.parentPermissionsFragment, destination())
        assertEquals(device.get("deviceId").asInt, SessionManager.getInstance(app).kidDeviceIdAssociatedWithParent)
    }

    @Test
    fun theKidDevicesGrantedPermissionsLeadToTheCongratulations() {
        val device = pairFromTheHome()
        val continueButton = activity.findViewById<View>(R.id.btnContinueActivePermission)
        assertEquals(false, continueButton.isEnabled)
        // the kid device's permission document once everything is granted there
        val all = ParentPermissionsModel.ParentPermissionsStatus(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)
        FirebaseFirestore.getInstance().collection(device.get("deviceId").asString).document("ParentPermissionsModel")
            .set(ParentPermissionsModel(all))
        AppRun.settle(1000, 3000) { continueButton.isEnabled }
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        AppRun.settle(1000, 2000)
        assertEquals(R.id.congratulationsParentForDeviceSetupFragment, destination())
    }

    @Test
    fun theKidIsDeletedFromThePairingScreenOnceThePhonesIpIsLookedUp() {
        openPairingFromTheHome()
        activity.findViewById<View>(R.id.btnDeleteChildProfile).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        val kids = { AppRun.call(backend, "v1/parent/kid-list", null, SessionManager.getInstance(app).loginToken).getAsJsonArray("result") }
        AppRun.settle(1000, 5000) { kids().isEmpty }
        assertEquals(0, kids().size())
        // the success dialog's OK opens the home
        AppRun.settle(1000, 2000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        assertEquals(ParentHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    private lateinit var token: String
    private val rules get() = FirebaseFirestore.getInstance().collection("${SessionManager.getInstance(app).kidDeviceIdAssociatedWithParent}")
        .document("SetRuleDataModel")

    /** A paired kid whose device has reported its permissions granted: the kid's home card opens the setup wizard. */
    private fun wizard(): JsonObject {
        val paired = AppRun.pairKid(backend)
        val deviceId = paired.get("deviceId").asInt
        // as the kid device's last permission screen reports it
        AppRun.call(backend, "v1/parent/save-app-installs", JsonObject().apply { addProperty("screenName", "ALL_PERMISSIONS_SET") },
            paired.get("accessToken").asString)
        val parent = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result")
        token = parent.get("accessToken").asString
        SessionManager.getInstance(app).apply {
            loginToken = token; userId = parent.get("ID").asInt; rollID = 2; setDisablePin(true)
        }
        FirebaseFirestore.getInstance().collection("$deviceId").document("SetRuleDataModel").set(SetRuleDataModel())
        val home = AppRun.launch()
        val card = firstCard(home)
        assertEquals("Parent dashboard setup wizard not done", card.findViewById<TextView>(R.id.tvAddress).text.toString())
        card.performClick()
        activity = next()
        AppRun.settle(2000, 3000) { destination() == R.id.setupWizardFragment }
        assertEquals(R.id.setupWizardFragment, destination())
        assertEquals(deviceId, SessionManager.getInstance(app).kidDeviceIdAssociatedWithParent)
        return paired
    }

    /** Whether the backend lists the paired device as set up (its wizard done). */
    private fun wizardDone() = AppRun.call(backend, "v1/parent/kid-devices?kidId=${SessionManager.getInstance(app).kidId}", null, token)
        .getAsJsonArray("result")[0].asJsonObject.get("isSetupWizardComplete")?.asInt == 1

    @Test
    fun theSetupWizardSavesTheAllowAllPresetAndTheKidsCardThenOpensItsDetail() {
        wizard()
        val allowAll = activity.findViewById<View>(R.id.layoutAllowAllMonitor).findViewById<android.widget.CompoundButton>(R.id.switchCompat)
        allowAll.isPressed = true; allowAll.isChecked = true; allowAll.isPressed = false
        activity.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 5000) { shadowOf(app).peekNextStartedActivity()?.component?.className == ParentHomeActivity::class.java.name }

        val saved = rules.get().result.toObject(SetRuleDataModel::class.java)!!
        assertEquals(true, saved.setupWizard?.allowAllAndMonitorOnly)
        assertEquals(true, saved.enableSupervision)
        assertTrue(wizardDone())

        // the home that opens now: the set-up kid's card opens the kid's detail
        val home = next()
        assertEquals(ParentHomeActivity::class.java, home.javaClass)
        firstCard(home).performClick()
        activity = next()
        assertEquals(R.id.childDetailDashboard, destination())
        val name = { activity.findViewById<View>(R.id.layoutChildProfile).findViewById<TextView>(R.id.tvName).text.toString() }
        AppRun.settle(1000, 3000) { name() == "Sam" }
        assertEquals("Sam", name())
    }

    @Test
    fun theSetupWizardsDefaultSettingsBlockTheKidsSettings() {
        val paired = wizard()
        val defaults = activity.findViewById<View>(R.id.layoutDefaultSetting).findViewById<android.widget.CompoundButton>(R.id.switchCompat)
        defaults.isPressed = true; defaults.isChecked = true; defaults.isPressed = false
        activity.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 5000) { wizardDone() }

        // back on the kid's device (its session as pairing stored it; a paid plan, by the test's own call): the engine syncs the rules
        SessionManager.getInstance(app).apply { loginToken = paired.get("accessToken").asString; rollID = 3; setSubscriptionAvailable(1) }
        val engine = KidHome.engineConnects()
        AppRun.settle(0, 10000) { AppStatusAndLimitHolder.isDeviceSettingsBlocked() == 1 }
        while (shadowOf(app).nextStartedActivity != null) continue
        engine.opens("com.android.settings")
        assertEquals(KidBlockWindowActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun theSetupWizardWithNoPresetChosenSavesNothing() {
        wizard()
        activity.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 1000)
        assertEquals("Setup wizard enable one of them setup wizard rule", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()?.trim())
        assertEquals(false, wizardDone())
        assertEquals(null, rules.get().result.toObject(SetRuleDataModel::class.java)!!.setupWizard?.allowAllAndMonitorOnly?.takeIf { it })
    }
}
