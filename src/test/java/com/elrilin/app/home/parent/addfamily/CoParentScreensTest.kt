package com.elrilin.app.home.parent.addfamily

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.FamilyScreens
import com.elrilin.app.utils.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Co-parents through the screens: the drawer's "add new parent", the parent list and its add form. */
@RunWith(RobolectricTestRunner::class)
class CoParentScreensTest {
    private val backend = AppRun.backend()
    private val family = FamilyScreens(backend)

    @Before
    fun pinCreated() {
        // the parent has created the family PIN, as the add form asks first
        SessionManager.getInstance(family.app).kidLoginPin = "1234"
    }

    @After
    fun stop() = backend.stop()

    private fun listed() = family.call("v1/parent/parent-list").getAsJsonArray("result")
        .map { it.asJsonObject.get("FullName").asString to it.asJsonObject.get("Email").asString }

    private fun field(screen: Activity, id: Int) = screen.findViewById<View>(id).findViewById<EditText>(R.id.editText)

    private fun addForm(): Activity {
        val home = AppRun.launch()
        val drawer = home.findViewById<ListView>(R.id.navListView)
        drawer.adapter.getView(0, null, drawer).findViewById<View>(R.id.root).performClick()
        val choice = family.next() as AddingParentChildActivity
        choice.findViewById<View>(R.id.includedParent).performClick()
        choice.findViewById<View>(R.id.btnContinue).performClick()
        val list = family.next() as ParentListActivity
        list.findViewById<View>(R.id.btnContinue).performClick()
        return family.next() as AddEditParentActivity
    }

    @Test
    fun aCoParentAddedFromTheDrawerIsListed() {
        val form = addForm()
        field(form, R.id.editBoxName).setText("Ann")
        field(form, R.id.editBoxEmail).setText("ann@mail.example")
        form.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(1000, 5000) { listed().isNotEmpty() }

        assertEquals(listOf("Ann" to "ann@mail.example"), listed())
    }

    @Test
    fun aCoParentWithAnInvalidEmailIsNotSent() {
        val form = addForm()
        field(form, R.id.editBoxName).setText("Ann")
        field(form, R.id.editBoxEmail).setText("ann@mail")
        form.findViewById<View>(R.id.btnSave).performClick()
        AppRun.settle(500, 1000)

        assertEquals("Add parent invalid email", ShadowToast.getTextOfLatestToast()?.toString()?.trim())
        assertEquals(emptyList<Pair<String, String>>(), listed())
    }
}
