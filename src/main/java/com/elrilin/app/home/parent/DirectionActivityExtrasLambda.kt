package com.elrilin.app.home.parent

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An optional caller-supplied extras producer takes precedence over the activity's defaults when
 * creating ViewModels.
 */
class DirectionActivityExtrasLambda(
    val extrasProducer: Function0<CreationExtras>?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {

    // Falls back to the activity's default extras when no producer is given or it yields null.
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
