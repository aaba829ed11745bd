/*
 * Reads an integer screen type from the launching intent, maps it to a start destination in the
 * nav_parent_sub_home graph and builds the arguments that destination receives. onCreate stores
 * the type and starts initialized in lifecycleScope, which builds arguments on the IO dispatcher
 * and then inflates and sets the graph on the main thread. For the six history types it first
 * suspends on a kid device list request through navigateWithDeviceList and uses getHistoryBundle
 * when that resumes with null. Back presses pop the navigation stack and finish the activity once
 * nothing is left to pop.
 */
package com.elrilin.app.home.parent

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultMessageList
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.elrilin.app.utils.SessionManager
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class ParentSubHomeActivity : Hilt_ParentSubHomeActivity() {

    /**
     * Stays null until initialized finds the NavHostFragment; until then goBack finishes the
     * activity and onBackPressed defers to the platform default.
     */
    var navController: NavController? = null
    /**
     * Set from the "screen_type" extra; -1 when the extra is missing, which no branch maps, so the
     * graph keeps its XML start destination and gets no arguments.
     */
    var type = 0

    /**
     * Enabled from construction and registered in onCreate with this activity as lifecycle owner,
     * so the dispatcher sends back presses to goBack while the activity is started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    /**
     * With a controller, pops one entry and finishes only when popBackStack reports nothing was
     * popped; without one, the platform default runs.
     */
    override fun onBackPressed() {
        navController?.let {
            if (!it.popBackStack()) finish()
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parent_sub_home)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Must be read before the coroutine starts because initialized and every helper read this
        // field instead of taking the extra again.
        type = intent.getIntExtra("screen_type", -1)

        // Exceptions thrown outside the inner try in initialized, such as from argument building,
        // are only logged, leaving the container without a graph.
        lifecycleScope.launch {
            try {
                initialized()
            } catch (e: Exception) {
                Log.e("ParentSubHomeActivity", "Initialization failed", e)
            }
        }
    }

    private suspend fun initialized() {
        // The argument helpers read extras and serialize JSON with Gson, so they run off the main
        // thread.
        val args = withContext(Dispatchers.IO) {
            getArgumentsForType(type)
        }

        // Fragment lookup and NavController calls must happen on the main thread.
        withContext(Dispatchers.Main) {
            // If the container holds no NavHostFragment the block returns early, navController
            // stays null and no graph is set.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment ?: return@withContext
            navController = navHostFragment.navController

            // The graph is inflated but not attached yet, so its start destination can still be
            // replaced before setGraph.
            val graph = navController!!.navInflater.inflate(R.navigation.nav_parent_sub_home)
            val destination = getStartDestinationForType(type)

            try {
                // Null means the type has no mapping; the XML start destination opens with no
                // arguments.
                if (destination == null) {
                    navController!!.setGraph(graph, null)
                } else if (type == SubHomeType.KeyStrokesFragment.type ||
                    type == SubHomeType.WebHistoryFragment.type ||
                    type == SubHomeType.GalleryHistoryFragment.type ||
                    type == SubHomeType.NudityHistoryFragment.type ||
                    type == SubHomeType.SocialHistoryFragment.type ||
                    type == SubHomeType.CallAndSMSFragment.type
                ) {
                    // These extras feed both the device list request and the getHistoryBundle
                    // fallback.
                    val kidId = intent.getStringExtra("kidId")
                    val deviceId = intent.getStringExtra("device_id")
                    val createdDate = intent.getStringExtra("activityDateTime") ?: ""

                    // Suspends until the network callback resumes; a failed request or parse
                    // yields null, and the fallback bundle lacks the device list and devicePos
                    // keys.
                    val bundle = navigateWithDeviceList(kidId, deviceId, createdDate) ?: getHistoryBundle()
                    // Must precede setGraph, because setGraph opens the start destination and
                    // hands it the bundle as its arguments.
                    graph.setStartDestination(destination)
                    if (bundle == null) {
                        navController!!.setGraph(graph, null)
                    } else {
                        navController!!.setGraph(graph, bundle)
                    }
                } else {
                    graph.setStartDestination(destination)
                    // Types mapped to a destination but absent from getArgumentsForType, such as
                    // Tutorial or ChildTask, reach here with null args.
                    if (args == null) navController!!.setGraph(graph, null) else navController!!.setGraph(graph, args)
                }
            } catch (e: Exception) {
                Log.e("ParentSubHomeActivity", "Navigation setup failed", e)
                // setStartDestination may already have run, so the chosen destination opens
                // without arguments instead of the XML default.
                navController!!.setGraph(graph, null)
            }
        }
    }

    /**
     * Returns null for every type without an entry, including the history types, whose arguments
     * initialized builds separately.
     */
    private fun getArgumentsForType(type: Int): Bundle? {
        return with(intent) {
            when (type) {
                // The "data" extra is passed through unchanged as a string, or null when absent.
                SubHomeType.CHILD_DETAIL_DASHBOARD.type -> bundleOf("kidData" to getStringExtra("data"))
                SubHomeType.MESSAGE.type -> bundleOf("isParent" to true)
                SubHomeType.CHILD_MESSAGE.type -> bundleOf("isParent" to false)
                // Both chat cases return null when the notification bundle is missing or its ids
                // fail to parse.
                SubHomeType.ChildMessageClick.type -> getChatBundle(false)
                SubHomeType.ParentMessageClick.type -> getChatBundle(true)
                SubHomeType.CHILD_HOUSE_RULE.type -> bundleOf("isParent" to false)
                SubHomeType.ParentTaskDetail.type -> getTaskDetailBundle()
                SubHomeType.ChildTaskDetail.type -> {
                    // The extra arrives as a string: "42" gives 42, while a missing or non-numeric
                    // value gives 0.
                    val taskId = getStringExtra("taskId")?.toIntOrNull() ?: 0
                    bundleOf("taskDetail" to "", "isNewTask" to true, "taskId" to taskId, "isFromNotification" to getBooleanExtra("from_notification", false))
                }
                SubHomeType.AddADevice.type -> bundleOf("isDeviceAdded" to true, "isDeviceDetail" to false)
                SubHomeType.SetUpWizard.type -> bundleOf("isChildDetail" to false)
                SubHomeType.AppActivityFragment.type -> {
                    // Here KidId goes in as an Int, whereas the screenshot and history bundles
                    // store KidId as a String.
                    val kidId = getStringExtra("kidId")?.toIntOrNull()
                    val createdDate = getStringExtra("activityDateTime") ?: ""
                    Bundle().apply {
                        putInt("KidId", kidId ?: 0)
                        putString("createdDate", createdDate)
                    }
                }
                SubHomeType.ScreenshotHistoryFragment.type -> getScreenshotHistoryBundle()
                else -> null
            }
        }
    }

    /**
     * kidData and deviceList hold the string form of an empty list, "[]", and devicePos is "0";
     * the other extras may be null except createdDate, which defaults to an empty string.
     */
    private fun getScreenshotHistoryBundle(): Bundle {
        val kidId = intent.getStringExtra("kidId")
        val childName = intent.getStringExtra("child_name")
        val deviceId = intent.getStringExtra("device_id")
        val deviceName = intent.getStringExtra("device_name")
        val createdDate = intent.getStringExtra("activityDateTime") ?: ""
        return Bundle().apply {
            putString("kidData", ArrayList<Any>().toString())
            putString("deviceList", ArrayList<Any>().toString())
            putString("devicePos", "0")
            putString("KidId", kidId)
            putString("ChildName", childName)
            putString("DeviceId", deviceId)
            putString("DeviceName", deviceName)
            putString("createdDate", createdDate)
        }
    }

    /**
     * isParent swaps the two ids: with session user 7 and kidID "12", a parent gets childId 7 and
     * parentId 12, and a kid view gets the reverse. An empty or non-numeric kidID makes toInt
     * throw, which the catch turns into null.
     */
    private fun getChatBundle(isParent: Boolean): Bundle? {
        val notificationBundle = intent.getBundleExtra("notificationBundle") ?: return null

        return try {
            val kidName = notificationBundle.getString("pKidName") ?: ""
            val date = notificationBundle.getString("activityDateTime") ?: ""
            val kidID = notificationBundle.getString("kidID") ?: ""
            val gender = notificationBundle.getString("gender") ?: ""
            val kidPic = notificationBundle.getString("pKidProfileImage") ?: ""
            val roomId = notificationBundle.getString("roomId") ?: ""
            val message = notificationBundle.getString("chatMessage") ?: ""
            val session = SessionManager.getInstance(this)
            // Falls back to 0 when getInstance returns null or userId is null.
            val parentID = session?.userId ?: 0

            val childId = if (isParent) parentID else kidID.toInt()
            val parentId = if (isParent) kidID.toInt() else parentID

            // roomId that fails to parse becomes -1 instead of aborting the bundle.
            val result = ResultMessageList(
                childId, kidName, kidPic, parentId,
                roomId.toIntOrNull() ?: -1, 0, message,
                date, gender, 0, 0
            )

            // The message is passed as a JSON string under messageData; the receiving screen has
            // to deserialize it.
            val json = Gson().toJson(result)
            bundleOf(
                "isParent" to isParent,
                "isFromPush" to true,
                "kidNamePush" to kidName,
                "messageData" to json,
                "kidIdPush" to kidID.toInt(),
                "profilePicPush" to kidPic,
                "isFromNotification" to intent.getBooleanExtra("from_notification", false)
            )
        } catch (e: Exception) {
            Log.e("ParentSubHomeActivity", "Failed to parse chat notification", e)
            null
        }
    }

    /**
     * Unlike getChatBundle, taskId and kidID parse with toIntOrNull and fall back to 0, so bad
     * numbers do not make this return null; only a missing notification bundle or a thrown
     * exception does.
     */
    private fun getTaskDetailBundle(): Bundle? {
        val notificationBundle = intent.getBundleExtra("notificationBundle") ?: return null
        return try {
            val kidName = notificationBundle.getString("pKidName") ?: ""
            val taskId = notificationBundle.getString("taskId")?.toIntOrNull() ?: 0
            val kidId = notificationBundle.getString("kidID")?.toIntOrNull() ?: 0
            val kidPic = notificationBundle.getString("pKidProfileImage") ?: ""

            val result = ResultKidList(
                childName = kidName,
                ID = kidId,
                image = kidPic
            )
            bundleOf(
                "deviceList" to "",
                "kidData" to Gson().toJson(result),
                "taskId" to taskId,
                "isFromNotification" to intent.getBooleanExtra("from_notification", false)
            )
        } catch (e: Exception) {
            Log.e("ParentSubHomeActivity", "Failed to parse task notification", e)
            null
        }
    }

    /**
     * The four message types share messageFragment and differ only in the arguments
     * getArgumentsForType builds; unmapped types return null.
     */
    private fun getStartDestinationForType(type: Int): Int? {
        return when (type) {
            SubHomeType.CHILD_DETAIL_DASHBOARD.type -> R.id.childDetailDashboard
            SubHomeType.Tutorial.type -> R.id.tutorialFragment
            SubHomeType.MESSAGE.type,
            SubHomeType.CHILD_MESSAGE.type,
            SubHomeType.ChildMessageClick.type,
            SubHomeType.ParentMessageClick.type -> R.id.messageFragment
            SubHomeType.CHILD_HOUSE_RULE.type -> R.id.houseRuleFragment
            SubHomeType.ParentTaskDetail.type -> R.id.parentTaskDetails
            SubHomeType.ChildTask.type -> R.id.childTaskFragment
            SubHomeType.ChildTaskDetail.type -> R.id.childTaskDetailsFragment
            SubHomeType.AddChild.type -> R.id.addChildFragment
            SubHomeType.PARENT_SETTING.type -> R.id.parentSettingFragment
            SubHomeType.AddADevice.type -> R.id.addDeviceFragment
            SubHomeType.SCREEN_TIME.type -> R.id.screenTime
            SubHomeType.SetUpWizard.type -> R.id.setupWizardFragment
            SubHomeType.AppActivityFragment.type -> R.id.appActivityFragment
            SubHomeType.CHILD_NOTIFICATION.type -> R.id.childNotificationFragment
            SubHomeType.ChildAppActivity.type -> R.id.childAppActivityFragment
            SubHomeType.ScreenshotHistoryFragment.type -> R.id.screenshotHistoryFragment
            SubHomeType.PARENT_NOTIFICATION.type -> R.id.parentNotificationFragment
            SubHomeType.KeyStrokesFragment.type -> R.id.keystrokeFragment
            SubHomeType.WebHistoryFragment.type -> R.id.webActivityFragment
            SubHomeType.GalleryHistoryFragment.type -> R.id.galleryHistoryFragment
            SubHomeType.NudityHistoryFragment.type -> R.id.nudityFragment
            SubHomeType.SocialHistoryFragment.type -> R.id.socialMediaCommunicationHistoryFragment
            SubHomeType.CallAndSMSFragment.type -> R.id.callAndSmsLogsFragment
            else -> null
        }
    }

    /**
     * Same popping rule as onBackPressed, except that without a controller the activity finishes
     * directly.
     */
    private fun goBack() {
        navController?.let {
            if (!it.popBackStack()) finish()
        } ?: finish()
    }

    /**
     * Fallback for the history types when the device request fails. A non-numeric kidId leaves ID
     * null inside kidData while the raw string still goes in as KidId.
     */
    internal fun getHistoryBundle(): Bundle? {
        return try {
            val kidId = intent.getStringExtra("kidId")
            val childName = intent.getStringExtra("child_name")
            val deviceId = intent.getStringExtra("device_id")
            val deviceName = intent.getStringExtra("device_name")
            val profileImage = intent.getStringExtra("pKidProfileImage") ?: ""
            val createdDate = intent.getStringExtra("activityDateTime") ?: ""
            val kidData = ResultKidList(
                ID = kidId?.toIntOrNull(),
                image = profileImage,
                childName = childName
            )
            Bundle().apply {
                putString("kidData", Gson().toJson(kidData))
                putString("KidId", kidId)
                putString("ChildName", childName)
                putString("DeviceId", deviceId)
                putString("DeviceName", deviceName)
                putBoolean("isFromNotificationScreen", true)
                putString("createdDate", createdDate)
            }
        } catch (e: Exception) {
            Log.e("ParentSubHomeActivity", "Failed to build history args", e)
            null
        }
    }

    // Loads the kid's devices and builds the history screen arguments; resumes with null on failure.
    internal suspend fun navigateWithDeviceList(
        kidId: String?,
        deviceId: String?,
        createdDate: String
    ): Bundle? = suspendCancellableCoroutine { cont ->
        AndroidNetworking.get(System.getProperty("backend.url", "https://api.backend.example/api/") + "v1/parent/kid-devices")
            .addHeaders("Authorization", SessionManager.getInstance(this)?.loginToken)
            .addHeaders("language", SessionManager.getInstance(this)?.language)
            .addHeaders("timezone_offset", AppUtils.timeZoneOffsetInMinut)
            .addHeaders("version_code", "368")
            .addHeaders("roll_id", SessionManager.getInstance(applicationContext)!!.rollID.toString())
            .addQueryParameter("kidId", kidId)
            .setPriority(Priority.LOW)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                // Gson maps the response JSON into DeviceListResponseModel; any exception from
                // mapping or bundle building is caught below.
                override fun onResponse(response: JSONObject) {
                    try {
                        val gson = Gson()
                        val resp = gson.fromJson(response.toString(), DeviceListResponseModel::class.java)
                        // Position of the requested device; stays 0 when it is not in the list
                        var pos = 0
                        // A null result is treated as an empty list, so pos stays 0; a null
                        // deviceId never matches. With device IDs 5 and 9 and deviceId "9", pos
                        // becomes 1.
                        for (device in resp.result ?: ArrayList()) {
                            if (device.ID.toString() == deviceId) {
                                // The loop stops at the first device whose ID string matches.
                                pos = resp.result?.indexOf(device) ?: 0
                                break
                            }
                        }
                        val childName = intent.getStringExtra("child_name")
                        val kidData = ResultKidList(
                            ID = kidId?.toIntOrNull(),
                            image = intent.getStringExtra("pKidProfileImage") ?: "",
                            childName = childName
                        )
                        // The same device list JSON is stored under both deviceList and
                        // kidDeviceList, and devicePos is a string, not an Int.
                        val bundle = Bundle().apply {
                            putString("kidData", gson.toJson(kidData))
                            putString("deviceList", gson.toJson(resp.result))
                            putString("kidDeviceList", gson.toJson(resp.result))
                            putString("KidId", kidId)
                            putString("ChildName", intent.getStringExtra("child_name"))
                            putString("DeviceId", deviceId)
                            putString("DeviceName", intent.getStringExtra("device_name"))
                            putString("devicePos", pos.toString())
                            putBoolean("isFromNotificationScreen", true)
                            putString("createdDate", createdDate)
                        }
                        // If the coroutine was already cancelled, for example because the activity
                        // was destroyed, the bundle is dropped and the empty cancellation handler
                        // runs.
                        cont.resume(bundle) { }
                    } catch (e: Exception) {
                        Log.e("ParentSubHomeActivity", "DeviceList parse error", e)
                        // Resuming with null makes initialized fall back to getHistoryBundle.
                        cont.resume(null) { }
                    }
                }
                // Network failures resume with null too, so the screen still opens with the
                // fallback arguments.
                override fun onError(error: ANError) {
                    Log.e("ParentSubHomeActivity", "DeviceList fetch error: $error")
                    cont.resume(null) { }
                }
            })
    }

}
