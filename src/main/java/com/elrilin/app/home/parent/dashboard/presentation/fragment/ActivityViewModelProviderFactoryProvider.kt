/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, so ViewModels are
 * built the way the activity itself would build them.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) :
    Lambda<androidx.lifecycle.ViewModelProvider.Factory?>(0),
    Function0<androidx.lifecycle.ViewModelProvider.Factory?> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // requireActivity throws when the fragment is detached, so this must run only while
        // attached.
        val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory =
            this.fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
