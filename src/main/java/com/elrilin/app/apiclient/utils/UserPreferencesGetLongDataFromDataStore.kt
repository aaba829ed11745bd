/*
 * Reads one Long preference synchronously, blocking the calling thread until DataStore emits its
 * current snapshot.
 */
package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

fun UserPreferences.getLongDataFromDataStore(
    key: Preferences.Key<Long>,
): Long {
    var value = 0L
    runBlocking {
        // A missing key yields 0, so callers cannot tell it from a stored 0.
        value = appContext.dataStore.data.map { preferences ->
            preferences[key] ?: 0L
        }.first()
    }
    return value
}
