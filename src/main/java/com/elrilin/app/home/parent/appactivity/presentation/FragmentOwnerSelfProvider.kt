/*
 * Each invocation hands back the same fragment given at construction, unchanged, as a Function0.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment

internal class FragmentOwnerSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
