/*
 * Adapts a ViewModelStoreOwner producer to Function0, and each call runs the producer again
 * instead of caching its result.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProviderLambda(private val function: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
