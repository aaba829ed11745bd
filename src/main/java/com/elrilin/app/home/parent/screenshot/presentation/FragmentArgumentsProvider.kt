/*
 * Supplies the fragment's arguments Bundle on each call, not at construction, and throws
 * IllegalStateException when the fragment has none.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    val f: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return f.arguments
            ?: throw IllegalStateException("Fragment $f has null arguments")
    }
}
