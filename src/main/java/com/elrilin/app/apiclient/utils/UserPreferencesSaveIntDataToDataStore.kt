/*
 * Writes one Int preference inside a suspending DataStore edit, replacing any value already under
 * that key.
 */
package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun UserPreferences.saveIntDataToDataStore(dataStoreItem: Preferences.Key<Int>, data: Int) {
    appContext.dataStore.edit { preferences ->
        preferences[dataStoreItem] = data
    }
}
