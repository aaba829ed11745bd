/*
 * Wraps a fixed fragment as a no-argument function that returns that same instance on every call.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
