/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityStoreLambda(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = this.fragment.requireActivity().viewModelStore
}
