/*
 * Shows the splash layout, starts a Firebase Remote Config fetch on an IO coroutine, resets the
 * stored local device data and keeps any notification extras for the next screen. After a
 * successful fetch-and-activate, and again after each live config update is activated, the
 * security_iv, security_key and xml_key strings are copied into SessionManager. The live-update
 * registration is removed in onDestroy. goToHome, goToAuth and goToChildDashboard share the
 * isNavigating flag, so only the first of them to run starts a screen.
 */
package com.elrilin.app.onboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.SaveLocalData
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Assigned only in createRemoteConfig once its network check passes; with no network it stays
     * unset, and any read, such as in getAllKeysAndValues, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    private var isNavigating = false
    /**
     * Volatile because it is written on the IO coroutine started in onCreate and read and cleared
     * on the main thread in onDestroy.
     */
    @Volatile
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null
    /**
     * Captured in onCreate and passed on by goToHome and goToAuth under the key
     * "notificationBundle".
     */
    var extras: Bundle? = null
    var tempLanguageCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Runs off the main thread, so the network check does not block the UI; the task listeners
        // it adds still deliver on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            createRemoteConfig()
        }

        // Overwrites the stored device data with an empty SaveLocalData serialized to JSON on
        // every creation.
        SessionManager.getInstance(this)?.setSaveLocalDeviceData(Gson().toJson(SaveLocalData()))
        // The nested "notificationBundle" wins, and the launch intent's own extras are read only
        // when no nested bundle is present.
        this.extras = intent.getBundleExtra("notificationBundle") ?: intent.extras
        extras?.let { bundle ->
            TALogError("SOS", "SOS TYPE11--->" + bundle.getString("sosAlert"))
            if (intent?.extras != null) {
                val data = intent.extras!!.getString("sosAlert")
                if (data != null && !data.isBlank()) intent.extras!!.getString("sosAlert").equals("112", false)
            }
        }
    }

    override fun onResume() {
        // Applies the saved language before super.onResume on each resume; the !! throws if no
        // language comes back.
        Utility.setLocale(this, SessionManager.getInstance(applicationContext)?.getLanguage()!!)
        super.onResume()
    }

    override fun onDestroy() {
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        super.onDestroy()
    }

    private fun createRemoteConfig() {
        if (!AppUtils.isNetworkAvailable(this)) {
            Log.w("REMOTE CONFIG", "No internet connection. Skipping Remote Config fetch.")
            return
        }
        remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // One hour: a fetchAndActivate within an hour of the last successful fetch serves
            // cached values instead of calling the server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Passing the activity scopes the callback to it, so the callback is dropped if the
        // activity stops before the fetch completes.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val remoteSessionManager =
                        SessionManager.getInstance(applicationContext)
                    remoteSessionManager.setRemoteSecurityIv(remoteConfig.getString("security_iv"))
                    remoteSessionManager.setRemoteSecurityKey(
                        remoteConfig.getString(
                            "security_key"
                        )
                    )
                    remoteSessionManager.setXmlKey(remoteConfig.getString("xml_key"))
                }
            }
        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            // Live updates are fetched but not applied, so activate() must finish before getString
            // returns the new values.
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Refresh the stored values once a live update has been activated
                remoteConfig.activate().addOnCompleteListener { task ->
                    if (task.isSuccessful && configUpdate.updatedKeys.isNotEmpty()) {
                        val updateSessionManager =
                            SessionManager.getInstance(this@SplashActivity.applicationContext)
                        updateSessionManager.setRemoteSecurityIv(remoteConfig.getString("security_iv"))
                        updateSessionManager.setRemoteSecurityKey(remoteConfig.getString("security_key"))
                        updateSessionManager.setXmlKey(remoteConfig.getString("xml_key"))
                    }
                }
            }

            // Errors are only logged; the values already stored in SessionManager stay as they
            // were.
            override fun onError(error: FirebaseRemoteConfigException) {
                Log.w("REMOTE CONFIG", "Config update error with code: " + error.code, error)
            }
        })
    }

    private fun getAllKeysAndValues(): Map<String, String> {
        val keyValueMap = mutableMapOf<String, String>()

        val allKeys = remoteConfig.all.keys
        for (key in allKeys) {
            val stringValue = remoteConfig.getString(key)
            keyValueMap[key] = stringValue
        }
        return keyValueMap
    }

    /**
     * Does not check or set isNavigating and does not forward extras.
     */
    fun goToParentDashboard() {
        startActivity(Intent(this, ParentHomeActivity::class.java))
        finish()
    }

    fun goToHome() {
        if (isNavigating) return
        isNavigating = true
        val intent = Intent(this, ParentHomeActivity::class.java)
        // Forwards the captured bundle under the same key that onCreate reads first.
        if (extras != null) intent.putExtra("notificationBundle", extras)
        startActivity(intent)
        finish()
    }

    fun goToAuth(type: String) {
        if (isNavigating) return
        isNavigating = true
        val intent = Intent(this, SignupActivity::class.java)
        intent.putExtra("screen_type", type)
        if (extras != null) intent.putExtra("notificationBundle", extras)
        startActivity(intent)
        finish()
    }

    fun goToChildDashboard() {
        if (isNavigating) return
        isNavigating = true
        val intent = Intent(this, ChildHomeActivity::class.java)
        // Starts the child dashboard with NEW_TASK and CLEAR_TOP and, unlike goToHome, without the
        // notification extras.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
}
