package com.elrilin.app.home.parent

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.elrilin.app.utils.SessionManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * A family whose kid device is paired and whose parent is signed in on this phone (the app started from the
 * launcher, as the monitoring histories are reached), and the way from the child detail's tiles to a history.
 */
class HistoryRun {
    val backend: Backend = AppRun.backend()
    private val paired = AppRun.pairKid(backend)
    val kidToken: String = paired.get("accessToken").asString
    val deviceId: Int = paired.get("deviceId").asInt
    private var token: String? = null
    private val parent: JsonObject = call("v1/parent/login", JsonObject().apply {
        addProperty("email", "family@example.com"); addProperty("password", "secret")
    }).getAsJsonObject("result").let { parent ->
        SessionManager.getInstance(Application.applicationContext()).apply {
            loginToken = parent.get("accessToken").asString
            userId = parent.get("ID").asInt
            rollID = 2
            setDisablePin(true)
            // a paid family: the test's own call, the billing stand-in answers unpaid
            setSubscriptionAvailable(1)
        }
        token = parent.get("accessToken").asString
        parent
    }
    val kid: JsonObject = call("v1/parent/kid-list").getAsJsonArray("result")[0].asJsonObject
    lateinit var activity: ParentSubHomeActivity

    init {
        // the kid device keeps its rules document, which the parent's screens read and write
        FirebaseFirestore.getInstance().collection(deviceId.toString()).document("SetRuleDataModel").set(SetRuleDataModel())
        AppRun.launch()
    }

    fun call(path: String, body: JsonObject? = null): JsonObject =
        AppRun.call(backend, path, body, token)

    /** The kid device's activity upload, as its alarm sends it: [list] of [entries]. */
    fun kidSends(list: String, vararg entries: JsonObject) {
        AppRun.call(backend, "v1/kid/activity", JsonObject().apply { add(list, JsonArray().apply { entries.forEach { add(it) } }) }, kidToken)
    }

    fun shown(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The child detail, as the home's kid card opens it, once it knows the kid's device. */
    fun childDetail(): ParentSubHomeActivity {
        SessionManager.getInstance(Application.applicationContext()).kidId = kid.get("ID").asInt
        val intent = Intent(Application.applicationContext(), ParentSubHomeActivity::class.java)
            .putExtra("screen_type", SubHomeType.CHILD_DETAIL_DASHBOARD.type).putExtra("data", kid.toString())
        activity = Robolectric.buildActivity(ParentSubHomeActivity::class.java, intent).setup().get()
        AppRun.settle(2000, 8000) { (shown() as? ChildDetailsDashboard)?.let { devices(it).isNotEmpty() } == true }
        return activity
    }

    private fun devices(detail: ChildDetailsDashboard) =
        ChildDetailsDashboard::class.java.getDeclaredField("deviceList").apply { isAccessible = true }.get(detail) as List<*>

    /** Taps the child detail's app tile at [position] (YouTube, call & SMS, gallery, nudity, keystroke, screenshot). */
    inline fun <reified T : Fragment> openTile(position: Int): T {
        childDetail()
        val tiles = activity.findViewById<RecyclerView>(R.id.recyclerViewApps)
        AppRun.settle(500, 2000) { tiles.findViewHolderForAdapterPosition(position) != null }
        tiles.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppRun.settle(1000, 3000) { shown() is T }
        return shown() as T
    }

    /** Clicks the child detail's card [id] (web activity, social media, keywords, app activity). */
    inline fun <reified T : Fragment> openCard(id: Int): T {
        childDetail()
        activity.findViewById<View>(id).performClick()
        AppRun.settle(1000, 3000) { shown() is T }
        return shown() as T
    }

    /** The row at [position] of [list], laid out (on a list taller than the test's small screen leaves it). */
    fun row(list: RecyclerView, position: Int): View {
        AppRun.settle(200, 1000) { list.findViewHolderForAdapterPosition(position) != null }
        if (list.findViewHolderForAdapterPosition(position) == null) {
            val width = activity.window.decorView.width
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, width, 5000)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits until [list] holds [count] rows (the history's read has come back). */
    fun listed(list: RecyclerView, count: Int) = AppRun.settle(1000, 5000) { list.adapter?.itemCount == count }

    /** The text of the view [id] in each row of [list]. */
    fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id).text.toString() }

    /** Taps [delete], answers the confirmation dialog's Yes, and waits until [list] holds [left] rows. */
    fun deleteConfirmed(delete: View, left: Int, list: () -> RecyclerView) {
        delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        AppRun.settle(1000, 5000) { list().adapter?.itemCount == left }
    }

    /** Taps [button] (a delete with nothing selected) and tells whether no dialog came up. */
    fun asksNothing(button: View): Boolean {
        val before = ShadowDialog.getLatestDialog()
        button.performClick()
        return ShadowDialog.getLatestDialog() === before
    }

    fun rules(): SetRuleDataModel =
        FirebaseFirestore.getInstance().collection(deviceId.toString()).document("SetRuleDataModel").get().result
            .toObject(SetRuleDataModel::class.java)!!
}
