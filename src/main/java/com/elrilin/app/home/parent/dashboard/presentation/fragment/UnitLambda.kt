package com.elrilin.app.home.parent.dashboard.presentation.fragment

import kotlin.jvm.internal.Lambda

// Callback that does nothing.
object UnitLambda : Lambda<Unit>(0), () -> Unit {
    /**
     * A single shared object, so every caller gets the same instance.
     */
    override fun invoke() {}
}
