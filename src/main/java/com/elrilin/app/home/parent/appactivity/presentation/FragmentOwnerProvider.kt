/*
 * Returns the fragment captured at construction each time this no-argument function is invoked.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
