/*
 * Supplies the default ViewModel factory of the fragment's host activity as a no-argument
 * function.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryLambda(val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    // Factory of the activity that hosts the fragment
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity, so invoke this
        // only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
