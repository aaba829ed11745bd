package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.util.z_2

class WebMonitoringRulesStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Looked up on every invoke rather than captured when this is built.
     */
    override fun invoke(): ViewModelStore = z_2.a(fragment, "requireActivity().viewModelStore")
}
