package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the fragment it was built with, never a parent or activity.
     */
    override fun invoke(): Fragment = fragment
}
