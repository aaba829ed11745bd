package com.elrilin.app.home.kid

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

// Uses the given extras producer, falling back to the activity's default extras
class ChildHomeCreationExtras(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The fallback applies only when no producer was given; a supplied producer's result is always
     * used.
     */
    override fun invoke(): CreationExtras =
        function?.invoke() ?: activity.defaultViewModelCreationExtras
}
