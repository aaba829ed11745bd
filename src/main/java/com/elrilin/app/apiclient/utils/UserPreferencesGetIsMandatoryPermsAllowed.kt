package com.elrilin.app.apiclient.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

/**
 * Inline with reified T so T::class is usable; an absent key passes null to Gson, giving null.
 */
internal suspend inline fun <reified T : Any> UserPreferences.getIsMandatoryPermsAllowed(value: Ref.ObjectRef<Any?>, key: Preferences.Key<String>) {
    value.element = appContext.dataStore.data
        .map { preferences ->
            // The value is stored as JSON and decoded into the reified type.
            gson.fromJson(preferences[key], T::class.java)
        }.first()
}
