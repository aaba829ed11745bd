/*
 * Evaluates the provider on each call and casts the result to ViewModelStoreOwner, throwing if it
 * is null or another type.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val provider: () -> Any?) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
