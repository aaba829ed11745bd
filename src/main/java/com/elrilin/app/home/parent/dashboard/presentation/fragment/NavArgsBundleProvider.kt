/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException naming the
 * fragment when none are set.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class NavArgsBundleProvider(private val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {
    /**
     * Arguments are read when the provider is invoked, so they may be attached after construction.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment ${fragment.toString()} has null arguments"
    )
}
