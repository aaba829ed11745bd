/*
 * Supplies the activity's store, so view models kept in it outlive the fragment and are shared
 * across the activity.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's ViewModelStore for activity-scoped view models
class ChildLocationFragmentActivityStoreProducer(
    @JvmField val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    /**
     * Fails with IllegalStateException if the fragment is detached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
