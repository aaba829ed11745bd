/*
 * Resolves CreationExtras for an activity-scoped view model, with a caller-supplied producer
 * taking priority over the hosting activity's defaults.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the given creation extras if any, else those of the hosting activity
class ChildLocationFragmentActivityExtrasProducer(
    @JvmField val function: Function0<CreationExtras>?,
    @JvmField val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val factory: CreationExtras? = function?.invoke()

        if (factory != null) {
            return factory
        } else {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // invoke must run only after attachment.
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
