/*
 * Returns the captured fragment unchanged on every call, serving as a fragment producer.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProviderLambda(val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
