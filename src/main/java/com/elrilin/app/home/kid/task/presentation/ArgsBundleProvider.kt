/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.elrilin.app.home.kid.task.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val fragment = this.fragment
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
