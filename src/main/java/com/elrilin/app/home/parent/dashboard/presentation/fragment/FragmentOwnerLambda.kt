/*
 * A function object that returns the same fragment it was built with on every call, usable as an
 * owner supplier.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return this@FragmentOwnerLambda.fragment
    }
}
