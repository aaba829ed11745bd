/*
 * Returns the captured fragment unchanged each time it is invoked.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentLambda(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
