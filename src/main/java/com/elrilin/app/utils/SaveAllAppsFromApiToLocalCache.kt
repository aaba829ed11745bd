/*
 * Writes the given app map to a FileCacher file under key. The write is skipped when the map is
 * empty, so any existing cache stays. IO, cast, null-pointer and JSON exceptions are caught and
 * only logged, while other exception types still propagate to the caller.
 */
package com.elrilin.app.utils

import android.content.Context
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResult
import com.kosalgeek.android.caching.FileCacher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import java.io.IOException

suspend fun CoroutineScope.saveAllAppsFromApiToLocalCache(
    context: Context,
    key: String,
    data: HashMap<String, AllAppsResult>
) {
    try {

        TALogDebug("GET_All_APP_LISTS", "Function called")
        // The cacher is bound to key, so reading the map back needs the same key.
        val cacher = FileCacher<HashMap<String, AllAppsResult>>(
            context, key
        )
        if (data.isNotEmpty()) {
            TALogDebug("Cache Status", "Data is not empty")
            cacher.writeCache(data)

        } else {
            TALogDebug("Cache Status", "Data is empty")
        }

    } catch (e: IOException) {
        TALogDebug("Exception", "IOException: ${e.message}")
    } catch (e: ClassCastException) {
        TALogDebug("Exception", "ClassCastException: ${e.message}")
    } catch (e: NullPointerException) {
        TALogDebug("Exception", "NullPointerException: ${e.message}")
    } catch (e: JSONException) {
        TALogDebug("Exception", "JSONException: ${e.message}")
    }
}
