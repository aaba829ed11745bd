/*
 * Yields creation extras for building a ViewModel, preferring the optional producer's non-null
 * result and otherwise using the fragment's hosting activity.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderB(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Falls back to the hosting activity's default extras
        val activity = this.fragment.requireActivity()
        return activity.defaultViewModelCreationExtras
    }
}
