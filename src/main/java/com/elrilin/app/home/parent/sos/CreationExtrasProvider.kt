/*
 * Hands the ViewModel machinery its creation extras, using the producer's result when it gives one
 * and otherwise the activity's default extras.
 */
package com.elrilin.app.home.parent.sos

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, val activity: ComponentActivity):
            () -> CreationExtras {
            override fun invoke(): CreationExtras {
                return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
            }

    }
