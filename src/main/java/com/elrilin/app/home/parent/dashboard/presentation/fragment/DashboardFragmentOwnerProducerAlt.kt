/*
 * Returns the same fragment it was built with on every call.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment

class DashboardFragmentOwnerProducerAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
