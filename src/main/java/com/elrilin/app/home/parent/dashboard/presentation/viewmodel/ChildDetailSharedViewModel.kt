/*
 * Holds a kid record and a nullable device count, defaulting to an empty ResultKidList and 0, for
 * screens sharing this ViewModel.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.repository.ParentRepository

class ChildDetailSharedViewModel(
    private val repository: ParentRepository
) : ViewModel() {
    var setChildDeviceCount: Int? = 0
    var kidData: ResultKidList = ResultKidList()
}
