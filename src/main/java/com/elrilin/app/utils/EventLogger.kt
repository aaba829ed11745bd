/*
 * Sends analytics events to Firebase Analytics off the calling thread. Each event carries the
 * caller's parameters as strings plus device, locale, session IP and app-version fields. A single
 * lazily created logger is shared through getInstance or the instance property.
 * screenViewAnalytics has an empty body.
 */
package com.elrilin.app.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.elrilin.app.Application
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventLogger private constructor() {


    // ----------------------------- Firebase analytics ----------------//
    fun logFirebaseEvent(eventName: String, params: Map<String, Any?> = HashMap()) {

        // Each call starts its own coroutine on the IO dispatcher, so the method returns at once
        // and separate calls are not ordered against each other.
        CoroutineScope(Dispatchers.IO).launch {
            val firebaseAnalytics: FirebaseAnalytics

            val bundle = Bundle()
            val gSessionManager = SessionManager.getInstance(Application.applicationContext());
            val locale: Locale = Application.applicationContext().getResources().getConfiguration().locale

            // Every value is stored as its toString text, so mapOf("count" to 3) becomes "3"; a
            // null value is put as null.
            for ((key, value) in params) {
                bundle.putString(key, value?.toString())
            }
            // These fixed fields are added after the caller's parameters, so they overwrite a
            // caller key with the same name.
            bundle.putString("DEVICE_BRAND", Utility.getBrandNew())
            bundle.putString("DEVICE_MODEL", Utility.getModelNameNew())
            bundle.putString("ANDROID_VERSION", Utility.getAndroidVersion())
            bundle.putString("DATE_TIME", Utility.getLocalDateTime())
            bundle.putString("COUNTRY", locale.displayCountry)
            // Falls back to an empty string when no session manager is returned or its ipAddress
            // is null.
            bundle.putString("IP_ADDRESS", gSessionManager?.ipAddress ?: "")
            bundle.putString("APP_VERSION_NAME", "14.1")


            firebaseAnalytics = FirebaseAnalytics.getInstance(Application.applicationContext())
            firebaseAnalytics.logEvent(eventName, bundle)
        }


    }


    /**
     * GA4 screen view; currently reports nothing.
     */
    fun screenViewAnalytics(deviceType: String, screenName: String) {

    }


    companion object {

        @Volatile
        private var sInstance: EventLogger? = null

        fun getInstance(): EventLogger {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside synchronized stops two threads from each creating one.
            return sInstance ?: synchronized(this) {
                sInstance ?: EventLogger().also { sInstance = it }
            }
        }

        /** The same logger for the callers that read it as a property. */
        val instance: EventLogger
            /**
             * On the JVM this getter would otherwise be named getInstance and clash with the
             * method above.
             */
            @JvmName("instanceValue") get() = getInstance()
    }
}
