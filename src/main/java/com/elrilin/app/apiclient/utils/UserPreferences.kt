package com.elrilin.app.apiclient.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The one store for every save helper here. Never open a second DataStore on this file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "kido_data_store"
)

private const val FCM_TOKEN = "fcm_token"
