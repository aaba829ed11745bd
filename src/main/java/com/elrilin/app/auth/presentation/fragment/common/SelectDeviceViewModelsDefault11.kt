/*
 * Returns the fragment it was built with as a zero-argument function value.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.fragment.app.Fragment

class SelectDeviceViewModelsDefault11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
