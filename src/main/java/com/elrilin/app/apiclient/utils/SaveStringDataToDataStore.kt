/*
 * Sets the given key to the string in the shared store, overwriting any earlier value. The edit
 * suspends until DataStore has written it.
 */
package com.elrilin.app.apiclient.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun Context.saveStringDataToDataStore(key: Preferences.Key<String>, data: String) {
    dataStore.edit { preferences ->
        preferences[key] = data
    }
}
