package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.util.z_2

internal class RequireActivityViewModelStore(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    /**
     * Asked again on every invoke with no caching; the fragment is held for that.
     */
    override fun invoke(): ViewModelStore {
        return z_2.a(fragment, "requireActivity().viewModelStore")
    }
}
