/*
 * Yields the host activity's ViewModelStore, so ViewModels kept in it are shared with the activity
 * and its other fragments instead of being tied to this fragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Lambda<ViewModelStore?>(0),
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        val viewModelStore: ViewModelStore = this.fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
