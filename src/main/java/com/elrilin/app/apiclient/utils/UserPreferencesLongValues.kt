/*
 * Reads one Long preference once from the DataStore and returns it through the caller's LongRef.
 */
package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

internal suspend fun UserPreferences.getLongDataFromDataStore(value: Ref.LongRef, key: Preferences.Key<Long>) {
    // Later writes are not seen, and a missing key gives 0L.
    value.element = appContext.dataStore.data
        .map { preferences ->
            preferences[key] ?: 0L
        }.first()
}
