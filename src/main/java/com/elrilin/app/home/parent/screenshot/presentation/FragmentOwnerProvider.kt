/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = f
}
