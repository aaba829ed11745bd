/*
 * Supplies ViewModel creation extras from the given producer when one exists, else the host
 * activity's defaults; requireActivity throws if the fragment is not attached.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
