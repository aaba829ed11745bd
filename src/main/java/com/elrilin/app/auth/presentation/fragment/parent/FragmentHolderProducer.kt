/*
 * Wraps a fragment as a function that returns it on every call.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.fragment.app.Fragment

class FragmentHolderProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
