package com.elrilin.app.home.parent.locatefamily

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.FamilyScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's "Locate my family" lists the children; a child's row opens the map of that child. */
@RunWith(RobolectricTestRunner::class)
class LocateFamilyTest {
    private val backend = AppRun.backend()
    private val family = FamilyScreens(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun aChildListedByLocateMyFamilyOpensItsMap() {
        val home = AppRun.launch()
        home.findViewById<View>(R.id.tvLocateMyFamily).performClick()
        val locate = family.next() as LocateFamilyActivity
        val rows = locate.findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.settle(500, 3000) { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sam", row.findViewById<TextView>(R.id.txtKidName).text.toString())

        row.performClick()
        val child = family.next() as LocateChildActivity
        assertEquals("Sam", child.kidData?.childName)
        AppRun.settle(500, 2000)
        assertEquals("Sam", child.findViewById<TextView>(R.id.txtName).text.toString())
    }
}
