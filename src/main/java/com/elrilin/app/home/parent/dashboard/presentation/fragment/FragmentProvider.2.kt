package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with on every call.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
