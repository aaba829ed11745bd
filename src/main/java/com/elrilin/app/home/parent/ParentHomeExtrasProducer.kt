/*
 * Supplies ViewModel creation extras: the given producer's result when a producer is supplied,
 * otherwise the activity's default creation extras.
 */
package com.elrilin.app.home.parent

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ParentHomeExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
