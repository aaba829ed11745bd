package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment
import api.ActivityCreationExtrasHelper
import app.viewmodel.factory.a_2

/**
 * Holds the fragment only to pass it to the helper; a given fallback is called again on each
 * invoke.
 */
internal class RequireActivityCreationExtras(private val fallback: (() -> a_2)?, private val fragment: Fragment) :
    Function0<a_2> {

    // Falls back to the activity's default creation extras when no producer is given or it yields null
    override fun invoke(): a_2 {
        return fallback?.invoke()
            ?: ActivityCreationExtrasHelper.requireCreationExtras(
                fragment,
                "requireActivity().defaultViewModelCreationExtras"
            )
    }
}
