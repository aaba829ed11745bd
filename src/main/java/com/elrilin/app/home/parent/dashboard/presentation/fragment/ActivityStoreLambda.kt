package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityStoreLambda(val `$this_activityViewModels`: Fragment) : Function0<ViewModelStore> {
    /**
     * Nothing is read from the fragment until invoked, then on every call.
     */
    override fun invoke() = this.`$this_activityViewModels`.requireActivity().viewModelStore
}
