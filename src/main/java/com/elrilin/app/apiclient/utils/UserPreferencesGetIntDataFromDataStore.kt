/*
 * Reads one Int preference once from the DataStore and returns it through the caller's IntRef.
 */
package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

internal suspend fun UserPreferences.getIntDataFromDataStore(value: Ref.IntRef, key: Preferences.Key<Int>) {
    // first() suspends for a single snapshot; an absent key gives 0.
    value.element = appContext.dataStore.data
        .map { preferences ->
            preferences[key] ?: 0
        }.first()
}
