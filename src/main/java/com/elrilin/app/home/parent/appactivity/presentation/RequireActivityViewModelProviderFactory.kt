/*
 * Supplies the hosting activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment is not attached when invoked.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RequireActivityViewModelProviderFactory(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
