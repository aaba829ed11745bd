/*
 * Makes sure the application's language map is loaded from cache, then on the main thread passes
 * the activity's intent and session manager to it and starts kid request observation.
 */
package com.elrilin.app.home.kid.blockscreen

import com.elrilin.app.Application
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.TALogError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class LoadLanguageAndInit(private val application: Application,
                          private val activity: KidBlockWindowActivity,
                          private val manager: SessionManager) {
    suspend fun run(){

        try {
            // Reads the cache only when no map exists, so a loaded map is kept.
            if (application.languageMap == null) {
                application.languageMap = Utility.readLanguageFromCache(application,
                    "language")
            }
        } catch (e: Exception) {
            TALogError("LanguageCache", "Failed to load language cache: ${e.message}")
            // A failed read leaves an empty map in place of an unset one.
            application.languageMap = HashMap()
        }
        // The activity calls run on the main dispatcher, after the cache read has finished.
        withContext(Dispatchers.Main) {

            activity.handleIntentData(activity.intent, manager)

            activity.observeKidRequestLiveDataIfNeeded()
        }


    }
}
