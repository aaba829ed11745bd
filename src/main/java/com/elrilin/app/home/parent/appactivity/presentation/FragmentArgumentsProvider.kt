/*
 * Supplies a fragment's arguments Bundle on demand, reading it at call time and throwing
 * IllegalStateException when the fragment has no arguments.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) :
    Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
