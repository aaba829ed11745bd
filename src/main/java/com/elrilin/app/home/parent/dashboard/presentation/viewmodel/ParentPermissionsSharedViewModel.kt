/*
 * Shares one mutable string LiveData, null until first assigned, among screens holding this
 * ViewModel.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ParentPermissionsSharedViewModel : ViewModel() {
    val currentFragment = MutableLiveData<String>()
}
