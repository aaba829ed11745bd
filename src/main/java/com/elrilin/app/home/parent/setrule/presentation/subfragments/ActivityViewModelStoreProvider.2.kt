package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName", "unused")
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Scopes ViewModels to the host activity. requireActivity throws when the fragment is
        // detached.
        return fragment.requireActivity().viewModelStore
    }
}
