/*
 * Supplies a fragment's arguments Bundle on demand. When the arguments are null it throws
 * IllegalStateException naming the fragment, rather than returning null.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsLookup(
    private val fragment: Fragment,
) : Lambda<Bundle>(0), () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.getArguments() ?: throw IllegalStateException(
            "Fragment ${fragment} has null arguments",
        )
    }
}
