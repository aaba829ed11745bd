/*
 * Supplies one fixed Fragment, the same instance on every call, as a function.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment

/** default owner = the hosting Fragment */
class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
