/*
 * Hands out the host activity's ViewModelStore, scoping ViewModels to the activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
