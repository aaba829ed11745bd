/*
 * Supplies view model CreationExtras: the optional producer's result when it is non-null,
 * otherwise the activity's defaults.
 */
package com.elrilin.app.home.kid.pickmeup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(
    private val extrasProducer: (Function0<CreationExtras?>)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras?> {
    override operator fun invoke(): CreationExtras {
        // A null producer also yields null here, so both cases fall back to the defaults.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
