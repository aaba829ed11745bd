/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached to an activity.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityFactoryLambda(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = this.fragment.requireActivity().defaultViewModelProviderFactory
}
