/*
 * Wraps a fixed fragment as a function returning that same instance on every call.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.fragment.app.Fragment

class FragmentLambda(private val function: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.function
    }
}
