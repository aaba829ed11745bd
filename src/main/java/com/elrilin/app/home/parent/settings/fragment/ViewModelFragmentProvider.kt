/*
 * Function object that returns the same fragment it holds on every call.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
