/*
 * Wraps a fragment in a no-argument function that returns that same fragment.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProviderAltLambda(val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
