/*
 * Returns the fragment given to its constructor on each invocation; no lookup or creation takes
 * place.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentSelfLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
