/*
 * Hands back the fragment given at construction on every call.
 */
package com.elrilin.app.home.parent.nudity.presentation

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
