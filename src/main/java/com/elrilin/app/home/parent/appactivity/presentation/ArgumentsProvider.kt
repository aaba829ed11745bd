/*
 * Supplies a fragment's arguments Bundle when invoked, not at construction.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Null arguments throw IllegalStateException naming the fragment.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
