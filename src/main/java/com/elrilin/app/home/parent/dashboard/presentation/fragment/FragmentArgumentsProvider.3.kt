package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(private val fragment: Fragment) :
    Lambda<Bundle>(0),
    Function0<Bundle> {
    override fun invoke(): Bundle {
        // Arguments are mandatory here. A fragment created without them fails with an
        // IllegalStateException that names it.
        return this.fragment.arguments
            ?: throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
    }
}
