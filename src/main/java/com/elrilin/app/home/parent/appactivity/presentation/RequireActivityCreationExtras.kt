package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the fragment only to pass it to the helper; a given fallback is called again on each
 * invoke.
 */
internal class RequireActivityCreationExtras(private val fallback: (() -> CreationExtras)?, private val fragment: Fragment) :
    Function0<CreationExtras> {

    // Falls back to the activity's default creation extras when no producer is given or it yields null
    override fun invoke(): CreationExtras {
        return fallback?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
