package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.util.z_2
import kotlin.jvm.internal.Lambda

/**
 * Produces a ViewModelStore for the given fragment on every call. Nothing is cached here.
 */
class ActivityViewModelStoreLambda(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return z_2.a(this.fragment, "requireActivity().viewModelStore")
    }
}
