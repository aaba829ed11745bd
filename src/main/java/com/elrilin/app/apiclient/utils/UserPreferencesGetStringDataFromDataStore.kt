/*
 * Reads one String preference synchronously, blocking the calling thread on the first DataStore
 * snapshot.
 */
package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

fun UserPreferences.getStringDataFromDataStore(
    key: Preferences.Key<String>,
): String {
    var value = ""
    runBlocking {
        // A missing key returns the default rather than null, so callers are not told the key is
        // absent.
        value = appContext.dataStore.data.map { preferences ->
            preferences[key] ?: ""
        }.first()
    }
    return value
}
