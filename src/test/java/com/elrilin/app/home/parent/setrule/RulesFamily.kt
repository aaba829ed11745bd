package com.elrilin.app.home.parent.setrule

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.kid.KidHome
import com.elrilin.app.home.kid.KidHome.opens
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment
import com.elrilin.app.receiver.installLauncherApp
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.AppStatusAndLimitHolder
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.service.KidAccessibilityService
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/**
 * A family for the set-rules tests: a kid device paired with the parent's code, the parent signed in on this phone
 * (paid, when [paid]: the test's own call, as the billing stand-in answers unpaid), and the way the app goes from
 * the child detail's "Set rules" to each rule screen. [rules] is the device's rules document as the kid app reads it.
 */
class RulesFamily(paid: Boolean = true, val backend: Backend = AppRun.backend(), private val paired: JsonObject = AppRun.pairKid(backend)) {
    val deviceId = paired.get("deviceId").asInt
    private val token: String
    private val parentUser: Int
    val kidId: Int
    lateinit var activity: ParentSubHomeActivity

    init {
        val parent = AppRun.call(backend, "v1/parent/login", JsonObject().apply {
            addProperty("email", "family@example.com"); addProperty("password", "secret")
        }).getAsJsonObject("result")
        token = parent.get("accessToken").asString
        parentUser = parent.get("ID").asInt
        SessionManager.getInstance(Application.applicationContext()).apply {
            loginToken = token
            userId = parentUser
            rollID = 2
            setDisablePin(true)
            if (paid) setSubscriptionAvailable(1)
        }
        AppRun.launch()
        kidId = call("v1/parent/kid-list").getAsJsonArray("result")[0].asJsonObject.get("ID").asInt
    }

    /** Back on the kid's device (the parent's phone and the kid's share one session here): its session as pairing stored it. */
    fun onKidsDevice(token: String = paired.get("accessToken").asString) =
        SessionManager.getInstance(Application.applicationContext()).apply { loginToken = token; rollID = 3 }

    /** Back on the parent's phone: its session as the login stored it. */
    fun onParentsDevice() = SessionManager.getInstance(Application.applicationContext()).apply { loginToken = token; userId = parentUser; rollID = 2 }

    /**
     * On the kid's device, with [apps] installed (package to name): the kid home opens from the launcher and the kid accepts
     * its installed-apps notice, which fetches the service's app catalogue and uploads the apps, as the kid's app lists them
     * (no id), into the rules document. Then back on the parent's phone.
     */
    fun kidUploadsApps(vararg apps: Pair<String, String>) {
        onKidsDevice().userId = kidId
        apps.forEach { (name, label) -> installLauncherApp(Application.applicationContext(), name, label) }
        val home = AppRun.launch()
        KidHome.dialog().findViewById<View>(R.id.cbInstalledApplicationConsent).performClick()
        KidHome.dialog().findViewById<View>(R.id.tvAccept).performClick()
        AppRun.settle(0, 30000) { rules()?.timesupervison?.allowedApps.orEmpty().map { it.appPackageName }.containsAll(apps.map { it.first }) }
        // the kid's phone is another phone: its home leaves this one's screen
        home.finish()
        onParentsDevice()
    }

    fun call(path: String, body: JsonObject? = null): JsonObject = AppRun.call(backend, path, body, token)

    /** What the kid device sends on [path] with its session. */
    fun kidSends(path: String, body: JsonObject): JsonObject = AppRun.call(backend, path, body, paired.get("accessToken").asString)

    /** The kid device's rules document now holds [rules] (by default: supervision on, time supervision on). */
    fun kidDeviceHas(rules: SetRuleDataModel = SetRuleDataModel().apply {
        enableSupervision = true
        timesupervison!!.isDeviceTimeSupervisionEnabled = 1
    }) = document().set(rules)

    /** The rules document with supervision and app supervision on, as the set-rules screens save them. */
    fun appSupervisionOn() = kidDeviceHas(SetRuleDataModel().apply {
        enableSupervision = true
        timesupervison!!.isDeviceTimeSupervisionEnabled = 1
        appsmonitoring!!.isAppMonitoringEnabled = true
        setRulesActiveInActiveStatus!!.appMonitoringEnabled = true
    })

    private fun document() = FirebaseFirestore.getInstance().collection(deviceId.toString()).document("SetRuleDataModel")

    fun rules(): SetRuleDataModel? = document().get().result.takeIf { it.exists() }?.toObject(SetRuleDataModel::class.java)

    /** What the backend keeps from the posts to [path] (the last one; empty while nothing was posted). */
    fun posted(path: String): JsonObject = call(path).get("result")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    fun shown(): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The dashboard's kid card opens the child detail; once it has picked the kid's device, its "Set rules". */
    fun openSetRules(): SetRuleFragment {
        val kid = call("v1/parent/kid-list").getAsJsonArray("result")[0].asJsonObject
        SessionManager.getInstance(Application.applicationContext()).kidId = kid.get("ID").asInt
        val intent = Intent(Application.applicationContext(), ParentSubHomeActivity::class.java)
            .putExtra("screen_type", SubHomeType.CHILD_DETAIL_DASHBOARD.type).putExtra("data", kid.toString())
        activity = Robolectric.buildActivity(ParentSubHomeActivity::class.java, intent).setup().get()
        // (and the child detail shows its Set rules button)
        AppRun.settle(2000, 8000) { AppStates.HOME_SELECTED_DEVICE_ID == deviceId && activity.findViewById<View>(R.id.btnSetRule) != null }
        activity.findViewById<View>(R.id.btnSetRule).performClick()
        AppRun.settle(2000, 3000) { (shown() as? SetRuleFragment)?.binding?.swEnableSupervision?.isChecked == true }
        return shown() as SetRuleFragment
    }

    /** From the set-rules screen, the button that [row] picks; waits for the screen of type [T]. */
    inline fun <reified T : Fragment> open(row: (SetRuleFragment) -> View): T {
        row(openSetRules()).performClick()
        AppRun.settle(1000, 5000) { shown() is T }
        val screen = shown() as T
        AppRun.settle(500, 3000)
        return screen
    }

    /** Once [rows] lists something, its first row's menu, then Block. */
    fun blockFirstRow(rows: RecyclerView) = rowMenu(rows, 0, R.id.tvBlock)

    /** Once [rows] lists row [position], its menu, then the menu's [item]. */
    fun rowMenu(rows: RecyclerView, position: Int, item: Int) {
        AppRun.settle(500, 3000) { rows.childCount > position }
        rows.getChildAt(position).findViewById<View>(R.id.ivMoreOptions).performClick()
        AppRun.settle(300)
        Shadows.shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    /** On the apps screen's categories tab, once it lists the categories: the menu of the category with [id], then the menu's [item]. */
    fun categoryMenu(apps: AppsMonitoringFragment, id: Int, item: Int) {
        apps.binding.tabLayout.getTabAt(1)!!.select()
        val rows = apps.childFragmentManager.fragments.filterIsInstance<CategoryWiseAppListingFragment>().single().binding.rvCategoriesList
        AppRun.settle(500, 3000) { (rows.adapter?.itemCount ?: 0) > 0 }
        rowMenu(rows, (rows.adapter as CategoryWiseAppListingAdapter).categoryList.indexOfFirst { it.id == id }, item)
    }

    /**
     * On the kid's device (or the one that [token] signs in), the engine connects and syncs the device's rules; then whether each
     * of [packages], opened, is blocked.
     */
    fun kidBlocks(vararg packages: String, token: String = paired.get("accessToken").asString): List<Boolean> {
        val session = onKidsDevice(token)
        val engine = KidHome.engineConnects()
        // this device's sync has the apps, each with the status that the service now gives it (the holder outlives a test and
        // an earlier sync; the cache is this test's), and the engine follows the device's rules document
        val served = AppRun.call(backend, "v1/kid/block-apps", token = token).getAsJsonObject("result").getAsJsonArray("data")
            .associate { it.asJsonObject.get("AppPackageName").asString to it.asJsonObject.get("Status").asInt }
        AppRun.settle(0, 10000) {
            Utility.readBlockAndPendingAppFromLocalCache(activity, "block_pending_app_list")?.data.orEmpty().map { it.AppPackageName }.containsAll(packages.toList()) &&
                packages.all { AppStatusAndLimitHolder.getAppByPackageName(it)?.status == served[it] } && KidAccessibilityService.isEnforcing(activity) && session.isAppMonitoring == 1
        }
        val started = Shadows.shadowOf(activity.application)
        while (started.nextStartedActivity != null) continue
        return packages.map {
            engine.opens(it)
            started.nextStartedActivity?.component?.className == KidBlockWindowActivity::class.java.name
        }
    }

    /** On the web rules screen: web supervision on, [address] added to the restricted websites, saved. */
    fun blockWebsite(address: String) {
        val web = open<WebMonitoringFragment> { it.binding.tvWebMonitoring.btnEnableNow }
        val rules = web.childFragmentManager.fragments.filterIsInstance<WebMonitoringRulesFragment>().single()
        press(rules.binding.scWebMonitoring, true)
        rules.binding.llRestrictedWebsiteAddExceptionButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextAddKeystrokes).setText(address)
        dialog.findViewById<View>(R.id.btnAddKeywordSave).performClick()
        web.binding.btnSaveSettings.performClick()
    }

    fun stop() = backend.stop()

    companion object {
        /** A tap on a switch, as the user makes it (the app's listeners act on pressed changes only). */
        fun press(view: CompoundButton, checked: Boolean) {
            view.isPressed = true
            view.isChecked = checked
            view.isPressed = false
        }
    }
}
