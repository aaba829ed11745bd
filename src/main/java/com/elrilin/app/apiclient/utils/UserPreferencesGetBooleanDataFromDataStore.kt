/*
 * Reads one Boolean preference once from the DataStore and writes it into the caller's BooleanRef.
 */
package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

internal suspend fun UserPreferences.getBooleanDataFromDataStore(value: Ref.BooleanRef, key: Preferences.Key<Boolean>) {
    // Only the first snapshot is taken; a missing key yields false.
    value.element = appContext.dataStore.data
        .map { preferences ->
            preferences[key] ?: false
        }.first()
}
