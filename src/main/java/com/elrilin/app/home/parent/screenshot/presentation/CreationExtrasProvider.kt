/*
 * Resolves the CreationExtras for a ViewModel request in a fixed order: a non-null extrasProvider
 * wins, then the owner's default extras if the owner has a default factory, else
 * CreationExtras.Empty.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
            /**
             * An owner that does not implement HasDefaultViewModelProviderFactory gives Empty
             * rather than failing.
             */
            override fun invoke(): CreationExtras {
                val extrasProducer = extrasProvider
                return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
