/*
 * Stores the token under the given key, blocking the calling thread until the DataStore edit
 * completes.
 */
package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking

fun UserPreferences.saveFcmToken(key: Preferences.Key<String>, token: String) {
    runBlocking {
        appContext.dataStore.edit { preferences ->
            preferences[key] = token
        }
    }
}
