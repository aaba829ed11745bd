/*
 * Gives the host activity's ViewModelStore, so ViewModels kept there are scoped to the activity.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity() throws IllegalStateException when the fragment is not attached.
        return this.fragment.requireActivity().viewModelStore
    }
}
