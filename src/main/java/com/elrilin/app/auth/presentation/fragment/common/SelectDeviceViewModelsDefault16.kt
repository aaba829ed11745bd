/*
 * Returns the same captured fragment on every invocation.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.fragment.app.Fragment

class SelectDeviceViewModelsDefault16(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
