/*
 * Supplies the Bundle from which navigation arguments are read, failing early when the fragment
 * was created without arguments.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the fragment's navigation arguments, failing when none were set
class ChildLocationFragmentNavArgsProducer(
    @JvmField val fragment: Fragment
) : Lambda<Bundle>(0), Function0<Bundle> {

    /**
     * The message names the fragment through its toString.
     */
    public override operator fun invoke(): Bundle =
        fragment.getArguments()
            ?: throw IllegalStateException(
                "Fragment " + fragment + " has null arguments"
            )
}
