/*
 * Holds one observable string shared by screens scoped to this ViewModel.
 */
package com.elrilin.app.home.parent.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedSettingsViewModel: ViewModel() {
    val textToChange = MutableLiveData<String>()
}
