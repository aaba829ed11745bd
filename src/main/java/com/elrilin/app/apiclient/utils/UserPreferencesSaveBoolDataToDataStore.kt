/*
 * Writes one Boolean preference in a DataStore edit transaction; it suspends, so callers need a
 * coroutine.
 */
package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun UserPreferences.saveBoolDataToDataStore(dataStoreItem: Preferences.Key<Boolean>, data: Boolean) {
    appContext.dataStore.edit { preferences ->
        preferences[dataStoreItem] = data
    }
}
