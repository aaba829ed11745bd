package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.util.z_2

/**
 * Store producer for view models; the label names the activity's viewModelStore as the source.
 */
class ActivityViewModelStoreProvider(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return z_2.a(fragment, "requireActivity().viewModelStore")
    }
}
