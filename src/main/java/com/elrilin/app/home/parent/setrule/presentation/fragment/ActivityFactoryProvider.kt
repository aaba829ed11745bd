/*
 * Returns the hosting activity's default ViewModel factory. It looks the activity up on every
 * call, so the fragment must be attached when this runs.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
