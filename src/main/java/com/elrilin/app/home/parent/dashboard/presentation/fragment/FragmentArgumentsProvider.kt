/*
 * Gives a fragment's argument Bundle on demand, both as a function class and as an extension
 * property; each lookup reads arguments at call time and throws IllegalStateException naming the
 * fragment when they are null.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when they are missing.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}


val Fragment.argumentsProvider: () -> Bundle
    get() = {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
