package com.elrilin.app.home.parent

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.onboard.SplashActivity
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.AppUtils.SubHomeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The parent home that a signed-in parent reaches from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ParentHomeTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppRun.backend()
        AppRun.signInParent(backend)
    }

    @After
    fun stop() = backend.stop()

    private val app get() = Application.applicationContext() as android.app.Application

    private fun home(): Activity = AppRun.launch().also { assertEquals(ParentHomeActivity::class.java, it.javaClass) }

    /** Starts the activity that the app asked for last, as Android would, and lets its set-up finish. */
    private fun next(): Activity {
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        AppRun.settle(2000, 3000)
        return activity
    }

    private fun openAddChild(): Activity {
        val home = home()
        home.findViewById<View>(R.id.btnAddChild).performClick()
        return next().also { assertEquals(SubHomeType.AddChild.type, it.intent.getIntExtra("screen_type", -1)) }
    }

    private fun nameField(screen: Activity) = screen.findViewById<View>(R.id.editBoxName).findViewById<EditText>(R.id.editText)

    @Test
    fun aChildAddedFromTheHomeShowsInTheFamilyList() {
        val screen = openAddChild()
        nameField(screen).setText("Mia")
        val gender = screen.findViewById<View>(R.id.editBoxGender).findViewById<EditText>(R.id.editText)
        gender.performClick()
        // the gender list is the fragment's ListPopupWindow
        val fragment = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.fragments.first()
        val list = fragment.javaClass.getDeclaredField("listPopupWindow").apply { isAccessible = true }.get(fragment)
            as android.widget.ListPopupWindow
        list.performItemClick(0)
        screen.findViewById<View>(R.id.editBoxDob).findViewById<EditText>(R.id.editText).setText("01/04/2016")
        screen.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 5000) { SessionManager.getInstance(app)?.kidName == "Mia" }
        assertEquals("Mia", SessionManager.getInstance(app)?.kidName)

        val home = home()
        val rows = home.findViewById<RecyclerView>(R.id.rvMyFamily)
        AppRun.settle(1000, 3000) { (rows.adapter?.itemCount ?: 0) > 0 }
        assertTrue(AppRun.texts(home).toString(), AppRun.texts(home).contains("Mia"))
    }

    @Test
    fun aChildWithAnEmptyNameIsRefused() {
        val screen = openAddChild()
        nameField(screen).setText("")
        screen.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(500, 1000)
        assertEquals("Add child name err", ShadowToast.getTextOfLatestToast()?.toString()?.trim())
        assertEquals(null, SessionManager.getInstance(app)?.kidName?.takeIf { it.isNotEmpty() })
    }

    @Test
    fun theLanguageIsChangedFromTheDrawer() {
        val home = home()
        FamilyScreens.drawer(home, 5)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val rows = dialog.findViewById<RecyclerView>(R.id.rvCountry)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lLLanguage).performClick()
        dialog.findViewById<View>(R.id.cvSave).performClick()
        AppRun.settle(1000, 5000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("en", SessionManager.getInstance(app)?.language)
        assertEquals(1, SessionManager.getInstance(app)?.changeLanguageId)
        assertNotNull("the home restarts in the new language", shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theParentLogsOutFromTheDrawer() {
        val home = home()
        FamilyScreens.drawer(home, 6)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btnLogout).performClick()
        AppRun.settle(1000, 5000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(SessionManager.getInstance(app)?.loginToken.isNullOrEmpty())
    }
}
