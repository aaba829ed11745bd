/*
 * Supplies CreationExtras for a lazy ViewModel owner: the given producer comes first, else the
 * owner's default extras, else CreationExtras.Empty.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MonitoringWiseAppListFragmentExtrasLambda(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no producer is given.
     */
    override fun invoke(): CreationExtras = (function?.invoke() ?: ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty))
}
