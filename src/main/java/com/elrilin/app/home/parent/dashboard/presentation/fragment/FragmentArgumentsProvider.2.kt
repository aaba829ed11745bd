package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Reads arguments on each call and throws if the fragment has none.
 */
val Fragment.argumentsProvider: () -> Bundle
    get() = {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
