/*
 * Counts activities that have been created but not yet destroyed, by adding one on each creation
 * and subtracting one on each destruction. The other lifecycle callbacks do nothing. A lazily
 * created shared instance is exposed through the companion.
 */
package com.elrilin.app.utility

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppLifecycleService : Application.ActivityLifecycleCallbacks {

    private var createdActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        createdActivityCount--
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    /**
     * Always reads the counter of the companion's shared instance, and that instance must be the
     * registered one for the count to change.
     */
    val countCreatedActivities: Int
        get() = instance.createdActivityCount

    companion object {
        private var sInstance: AppLifecycleService? = null

        val instance: AppLifecycleService
            get() {
                if (sInstance == null) {
                    sInstance = AppLifecycleService()
                }
                return sInstance!!
            }
    }
}
