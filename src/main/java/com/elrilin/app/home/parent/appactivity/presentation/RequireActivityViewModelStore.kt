/*
 * Returns the hosting activity's ViewModelStore, scoping ViewModels to the activity; invoking
 * before the fragment is attached throws.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class RequireActivityViewModelStore(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
