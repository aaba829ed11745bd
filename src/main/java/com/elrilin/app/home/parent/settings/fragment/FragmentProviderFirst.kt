/*
 * Returns the fragment it was built with on every call.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment

class FragmentProviderFirst(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
