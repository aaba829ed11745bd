/*
 * Resolves the default ViewModelProvider.Factory of the fragment's activity on every call.
 * requireActivity throws if the fragment is not attached at that moment.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderB(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        val activity = this.fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
