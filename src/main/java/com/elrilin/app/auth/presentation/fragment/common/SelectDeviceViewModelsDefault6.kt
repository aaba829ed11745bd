/*
 * Hands back the fragment given at construction each time it is called.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.fragment.app.Fragment

class SelectDeviceViewModelsDefault6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
