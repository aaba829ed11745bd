/*
 * Chooses the CreationExtras for a view model. Extras from the optional provider win when that
 * provider exists and returns non-null. Otherwise the lazily resolved owner's default creation
 * extras are used if it has a default factory, else CreationExtras.Empty.
 */
package com.elrilin.app.home.kid.task.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val provider: Function0<CreationExtras?>?, private val owner: Lazy<ViewModelStoreOwner?>) :
    Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? {
        val creationExtrasInvoked = provider?.invoke()
        if (creationExtrasInvoked != null) {
            return creationExtrasInvoked
        } else {
            // A null owner fails the is-check as well, so it also ends in CreationExtras.Empty.
            val extras: CreationExtras =
                if (this.owner.value is HasDefaultViewModelProviderFactory) (this.owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
            return extras
        }
    }
}
