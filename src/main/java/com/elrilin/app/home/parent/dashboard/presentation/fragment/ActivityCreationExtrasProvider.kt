/*
 * Supplies the CreationExtras used to build a ViewModel scoped to the fragment's host activity. A
 * caller-supplied producer is tried first. The activity's default extras are used when that
 * producer is absent or returns null.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Lambda<CreationExtras?>(0),
    Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        val function0 = this.extrasProducer
        if (function0 != null) {
            val creationExtras: CreationExtras? = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run after attachment.
        val defaultViewModelCreationExtras: CreationExtras =
            this.fragment.requireActivity().defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
