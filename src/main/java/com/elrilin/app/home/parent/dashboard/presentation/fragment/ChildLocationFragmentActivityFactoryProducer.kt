/*
 * Supplies the factory for activity-scoped view models, so they are created with the activity's
 * defaults rather than the fragment's.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's default view model factory
class ChildLocationFragmentActivityFactoryProducer(
    @JvmField val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    /**
     * Throws IllegalStateException when called before the fragment is attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
