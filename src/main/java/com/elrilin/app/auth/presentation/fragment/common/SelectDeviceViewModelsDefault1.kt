/*
 * Returns the fragment captured at construction, the same instance on every call.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.fragment.app.Fragment

class SelectDeviceViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
