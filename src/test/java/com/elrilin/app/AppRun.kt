package com.elrilin.app

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.elrilin.app.utils.SessionManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Runs the app as Android starts it, under Robolectric: the backend stand-in, the launcher intent, then each
 * activity that the app starts next. Used by the start (Start) and the tests that go from the launcher.
 */
object AppRun {
    /** A new process of the app: the session singleton of an earlier run in this JVM is dropped (the stored session stays). */
    fun newProcess() {
        SessionManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the backend stand-in on [port] (0: a free one) and points the app's backend, socket, maps and IP-lookup settings at it. */
    fun backend(port: Int = 0): Backend {
        // each run is a new process, with a new backend: the Firestore replacement (one store in the JVM) starts empty too
        newProcess()
        listOf("documents", "listeners").forEach {
            (FirebaseFirestore::class.java.getDeclaredField(it).apply { isAccessible = true }.get(FirebaseFirestore.getInstance()) as MutableMap<*, *>).clear()
        }
        startProviders()
        val backend = Backend.start(port)
        System.setProperty("backend.url", backend.baseUrl())
        System.setProperty("socket.url", backend.baseUrl().removeSuffix("api/"))
        System.setProperty("maps.url", backend.baseUrl())
        System.setProperty("iplookup.url", backend.baseUrl())
        return backend
    }

    /**
     * Android creates the manifest's content providers when the process starts (Firebase's and WorkManager's
     * start-up, as their libraries' manifests declare them); Robolectric leaves that to the test.
     */
    private fun startProviders() {
        val context = Application.applicationContext()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** Calls the backend stand-in as another device would: a POST of [body], or a GET without one; its JSON reply. */
    fun call(backend: Backend, path: String, body: JsonObject? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .apply { if (body != null) post(body.toString().toRequestBody("application/json".toMediaType())) }
            .apply { if (token != null) header("Authorization", token) }.build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun signUp(backend: Backend, email: String): JsonObject = call(backend, "v1/parent/signup", JsonObject().apply {
        addProperty("email", email); addProperty("fullName", "Pat Parent")
        addProperty("phone_no", "5550100"); addProperty("password", "secret")
    }).getAsJsonObject("result")

    /** A parent signs up on the backend; the session then holds what the app's login stores for a parent. */
    fun signInParent(backend: Backend, email: String = "parent@example.com"): JsonObject {
        val result = signUp(backend, email)
        SessionManager.getInstance(Application.applicationContext()).apply {
            loginToken = result.get("accessToken").asString
            userId = result.get("ID").asInt
            parentEmail = email
            parentName = "Pat Parent"
            rollID = 2
            onboarded = true
            setDisablePin(true)
        }
        return result
    }

    /** A parent signs up, sets the PIN 1234, adds the child Sam and registers the pairing code 123456; Sam's id. */
    fun familyWithCode(backend: Backend): Int {
        val token = signUp(backend, "family@example.com").get("accessToken").asString
        // the parent's PIN, as the parent's create-PIN screen saves it
        call(backend, "v1/parent/create-pin", JsonObject().apply { addProperty("appLoginPin", "1234") }, token)
        val kid = call(backend, "v1/kid/add-child", JsonObject().apply {
            addProperty("childName", "Sam"); addProperty("gender", "male"); addProperty("dob", "2015-04-01")
        }, token).getAsJsonArray("result")[0].asJsonObject
        val childId = kid.get("ID").asInt
        call(backend, "v1/parent/parent-pin", JsonObject().apply {
            addProperty("kidId", childId); addProperty("deviceAttachPin", "123456")
        }, token)
        return childId
    }

    /**
     * A parent adds a child and registers a pairing code; a kid device pairs with it. The session then holds what
     * the app's pairing stores on the kid's device.
     */
    fun pairKid(backend: Backend): JsonObject {
        val childId = familyWithCode(backend)
        val paired = call(backend, "v1/kid/device-attach", JsonObject().apply {
            addProperty("deviceAttachPin", "123456"); addProperty("deviceName", "Sam's phone")
        }).getAsJsonObject("result")
        SessionManager.getInstance(Application.applicationContext()).apply {
            loginToken = paired.get("accessToken").asString
            kidLoginPin = paired.get("loginPin").asString
            kidId = childId
            kidName = "Sam"
            deviceIDAssociatedWithChild = paired.get("deviceId").asInt
            rollID = 3
            childScreenType = "kid_dashboard"
            isChildPermissionSetupCompleted = true
            mandatoryPermissionGranted = true
            onboarded = true
        }
        return paired
    }

    /**
     * The device is a phone that is online: its active network reaches the internet (validated, not suspended),
     * and it has its Android id, as every phone has.
     */
    fun online() {
        val context = Application.applicationContext()
        Settings.System.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071")
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071")
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Lets the main looper run what is due, with the clock moved on by [millis], while the app's background calls
     * (the backend, on their own threads) get up to [realMillis] of real time; stops early once [done] holds.
     * A wait for [done] gets [slack] times [realMillis], as a loaded machine may need it.
     */
    fun settle(millis: Long = 0, realMillis: Long = 0, slack: Int = 3, done: (() -> Boolean)? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        val end = System.currentTimeMillis() + if (done == null) realMillis else realMillis * slack
        while (done?.invoke() != true && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        ShadowLooper.idleMainLooper()
    }

    /** The texts that the activity's screen shows (visible text views, in layout order). */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * Starts the launcher activity from its MAIN/LAUNCHER intent and follows each activity the app starts next,
     * up to [steps] of them; [report] is told each screen once it has settled. A permission that a screen asks for
     * is allowed, as a user taps Allow. Returns the last activity reached.
     */
    fun launch(steps: Int = 4, waitMillis: Long = 5000, realWaitMillis: Long = 8000, report: (Activity) -> Unit = {}): Activity {
        val app = Application.applicationContext() as android.app.Application
        online()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val resolved = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var intent: Intent = launcher.setClassName(app, resolved.name)
        var activity: Activity? = null
        for (step in 0..steps) {
            val current = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().get()
            activity = current
            var next: Intent? = null
            while (next == null) {
                settle(waitMillis, realWaitMillis, slack = 1) { shadowOf(app).peekNextStartedActivity() != null }  // the last screen starts none
                val started = shadowOf(app).nextStartedActivity ?: break
                val asked = shadowOf(current).lastRequestedPermission
                if (started.action == "android.content.pm.action.REQUEST_PERMISSIONS" && asked != null) {
                    println("   (permission asked and allowed: ${asked.requestedPermissions.joinToString()})")
                    shadowOf(app).grantPermissions(*asked.requestedPermissions)
                    current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
                } else if (started.component?.packageName != app.packageName) {
                    println("   (started outside the app: $started)")
                } else next = started
            }
            report(current)
            intent = next ?: return current
        }
        return activity!!
    }

}
