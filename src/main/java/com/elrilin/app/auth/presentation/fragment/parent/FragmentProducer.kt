/*
 * Returns the same fragment, fixed at construction, on each invoke.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
