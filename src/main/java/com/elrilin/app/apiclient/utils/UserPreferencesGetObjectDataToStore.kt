package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// Reads the stored JSON string and deserializes it with Gson into the reified type.
inline fun <reified T> UserPreferences.getObjectDataToStore(key: Preferences.Key<String>): T? {
    var value: T? = null
    // Blocks for one snapshot; an absent key passes null to Gson, which returns null.
    runBlocking {
        value = appContext.dataStore.data
            .map { preferences ->
                gson.fromJson(preferences[key], T::class.java)
            }.first()
    }
    return value
}
