/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment

class FragmentSourceProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
