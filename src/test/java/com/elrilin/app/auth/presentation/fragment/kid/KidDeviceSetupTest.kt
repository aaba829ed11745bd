package com.elrilin.app.auth.presentation.fragment.kid

import android.view.View
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.auth.SignupScreens
import com.elrilin.app.auth.SignupScreens.Companion.session
import com.elrilin.app.home.common.tutorial.presentation.TutorialFragment
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.kid.KidHome
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A paired kid device that has not chosen its child picks it, names the device, goes through the
 * permission screens, and the kid tutorial opens the kid home; a new phone set up so from the launcher opens the kid home
 * at its next start.
 */
@RunWith(RobolectricTestRunner::class)
class KidDeviceSetupTest {
    private lateinit var backend: Backend
    private val app get() = Application.applicationContext() as android.app.Application

    @Before
    fun start() {
        backend = AppRun.backend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theKidDeviceChoosesItsChildRegistersAndSetsUpItsPermissions() {
        AppRun.pairKid(backend)
        // as the pairing leaves it: the child is still to be chosen
        session.childScreenType = "lid_list"
        session.isChildPermissionSetupCompleted = false
        KidHome.grantMandatoryPermissions()
        val screens = SignupScreens.launch()
        val select = screens.screen<SelectKidFragment>()
        AppRun.settle(1000, 8000) { select.binding.recyclerView.adapter!!.itemCount > 0 }
        val rows = select.binding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sam", row.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        row.findViewById<View>(R.id.kid).performClick()
        select.binding.btnNext.performClick()
        AppRun.settle(1000)

        val device = screens.screen<ChildDeviceFragment>()
        with(device.binding) {
            editBoxDevice.editText.setText("Phone")
            editBoxRenameDevice.editText.setText("Sam's tablet")
            btnSave.performClick()
        }
        screens.awaitScreen(R.id.setUpPermissionFragment)
        assertEquals(R.id.setUpPermissionFragment, screens.nav.currentDestination?.id)
        // the backend holds the device under its new name, and the device keeps its id and the permission step
        val devices = AppRun.call(backend, "v1/parent/kid-devices?kidId=${session.kidId}", token = session.loginToken).getAsJsonArray("result")
        val registered = devices.map { it.asJsonObject }.single { it.get("ID").asInt == session.deviceIDAssociatedWithChild }
        assertEquals("Sam's tablet", registered.get("device_name").asString)
        assertEquals("permission_screen", session.childScreenType)
        assertTrue(FirebaseFirestore.getInstance().collection(session.deviceIDAssociatedWithChild.toString())
            .document("ParentPermissionsModel").get().result.exists())

        screens.screen<SetupPermissionFragment>().binding.btnEnable.performClick()
        AppRun.settle(1000)
        val mandatory = screens.screen<PermissionFragment>()
        assertTrue(mandatory.binding.btnMandatoryContinue.isEnabled)
        mandatory.binding.btnMandatoryContinue.performClick()
        AppRun.settle(1000)
        screens.screen<OptionalPermissionFragment>().binding.btnContinue.performClick()
        screens.awaitScreen(R.id.tutorialFragment)
        // the finished set-up is reported
        val report = AppRun.call(backend, "v1/parent/save-app-installs", token = session.loginToken).getAsJsonObject("result")
        assertEquals("ALL_PERMISSIONS_SET", report.get("screenName").asString)

        screens.screen<TutorialFragment>().binding.btnDoIt.performClick()
        AppRun.settle(1000)
        assertTrue(session.isChildPermissionSetupCompleted == true)
        assertEquals(ChildHomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aKidPhoneSetUpFromTheLauncherOpensTheKidHomeAtTheNextStart() {
        KidHome.setUpFromLauncher(backend)
        KidHome.next(ChildHomeActivity::class.java)
        // the next start of the app, from the launcher
        AppRun.newProcess()
        assertEquals(ChildHomeActivity::class.java, AppRun.launch(steps = 1).javaClass)
    }
}
