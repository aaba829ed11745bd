/*
 * Returns the host activity's ViewModelStore, so ViewModels are shared at activity scope; throws
 * when the fragment is detached.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class WebMonitoringRulesStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
