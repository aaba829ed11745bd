/*
 * Supplies CreationExtras for building a ViewModel, using an explicit producer if one was given,
 * otherwise the owner's default extras, otherwise empty extras.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner's Lazy is resolved only when no producer was passed, so it is never triggered
        // otherwise.
        return function?.invoke() ?: if (owner.value is HasDefaultViewModelProviderFactory) {
            (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }

}
