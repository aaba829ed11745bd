package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the view model store owner
class ChildLocationFragmentSelfProducer(
    @JvmField val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    public override operator fun invoke(): Fragment {
        // No lookup or copy: every call returns the fragment passed to the constructor.
        return fragment
    }
}
