/*
 * Writes a caller-supplied string under the given key in the shared preferences store. The edit
 * suspends until DataStore has persisted it.
 */
package com.elrilin.app.apiclient.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun Context.saveIsMandatoryPermsAllowed(
    key: Preferences.Key<String>,
    dataAsString: String
) {
    dataStore.edit { settings ->
        settings[key] = dataAsString
    }
}
