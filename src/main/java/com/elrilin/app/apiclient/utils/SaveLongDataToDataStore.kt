/*
 * Stores a Long under the given key in the shared store in one atomic edit, replacing any earlier
 * value for that key.
 */
package com.elrilin.app.apiclient.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun Context.saveLongDataToDataStore(key: Preferences.Key<Long>, data: Long) {
    dataStore.edit { preferences ->
        preferences[key] = data
    }
}
