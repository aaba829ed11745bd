/*
 * Writes a caller-built string under the key in the shared store. It makes the same edit as the
 * other string-saving helpers.
 */
package com.elrilin.app.apiclient.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun Context.saveObjectDataToDataStore(
    key: Preferences.Key<String>,
    dataAsString: String
) {
    dataStore.edit { settings ->
        settings[key] = dataAsString
    }
}
