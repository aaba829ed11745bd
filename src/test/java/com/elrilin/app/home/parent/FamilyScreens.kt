package com.elrilin.app.home.parent

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.elrilin.app.utils.SessionManager
import com.google.gson.JsonObject
import io.socket.client.IO
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The family of the parent-side screen tests: a parent whose kid Sam has paired a device, signed in on this phone. */
class FamilyScreens(val backend: Backend) {
    private var signedIn: String? = null
    private val paired = AppRun.pairKid(backend)
    val deviceId: Int = paired.get("deviceId").asInt
    val kidToken: String = paired.get("accessToken").asString
    val parent: JsonObject = call("v1/parent/login", JsonObject().apply {
        addProperty("email", "family@example.com"); addProperty("password", "secret")
    }).getAsJsonObject("result")
    val token: String = parent.get("accessToken").asString.also { signedIn = it }
    val app get() = Application.applicationContext() as android.app.Application

    init {
        SessionManager.getInstance(app).apply {
            loginToken = token; userId = parent.get("ID").asInt; rollID = 2; kidId = 0; setDisablePin(true)
        }
        // the Application made its socket before this test started the backend: point it at this one's socket peer
        (app as Application).socket = IO.socket(System.getProperty("socket.url"))
    }

    fun call(path: String, body: JsonObject? = null): JsonObject =
        AppRun.call(backend, path, body, signedIn)

    /** A paid family: the test's own call (the billing stand-in answers unpaid). */
    fun paid() = SessionManager.getInstance(app).setSubscriptionAvailable(1)

    fun kid(): JsonObject = call("v1/parent/kid-list").getAsJsonArray("result")[0].asJsonObject

    /** The dashboard's card of the child at [position] of the kid list: the sub-home with the child detail, once its device list (with [device]) is in. */
    fun childDetail(position: Int = 0, device: Int = deviceId): FragmentActivity {
        val kid = call("v1/parent/kid-list").getAsJsonArray("result")[position].asJsonObject
        SessionManager.getInstance(app).kidId = kid.get("ID").asInt
        val intent = Intent(app, ParentSubHomeActivity::class.java)
            .putExtra("screen_type", SubHomeType.CHILD_DETAIL_DASHBOARD.type).putExtra("data", kid.toString())
        val activity = Robolectric.buildActivity(ParentSubHomeActivity::class.java, intent).setup().get()
        // the activity sets its screen after a hop off the main thread, and the session may hold the device's id from pairing: wait for the screen's device row
        AppRun.settle(2000, 8000) {
            SessionManager.getInstance(activity).kidDeviceIdAssociatedWithParent == device &&
                activity.findViewById<View>(R.id.layoutSelectDevice)?.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true
        }
        return activity
    }

    /** Starts the activity that the app asked for last, as Android would. */
    fun next(): Activity {
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        AppRun.settle(1000, 2000)
        return activity
    }

    companion object {
        /** Taps the home drawer's row at [position]. */
        fun drawer(home: Activity, position: Int) {
            val list = home.findViewById<ListView>(R.id.navListView)
            list.adapter.getView(position, null, list).findViewById<View>(R.id.root).performClick()
        }

        fun shown(activity: FragmentActivity): Fragment? =
            (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment
    }
}
