/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException when the fragment has no
 * arguments.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
