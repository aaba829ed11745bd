package com.elrilin.app.apiclient.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson

/**
 * The one store for every save helper here. Never open a second DataStore on this file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "kido_data_store"
)

private const val FCM_TOKEN = "fcm_token"

/**
 * The owner of the save and read helpers above (missing from the first commit; written from its
 * callers and UserPreferences_Factory): they reach the store through appContext.
 */
class UserPreferences(val appContext: Context) {
    val gson = Gson()
}
