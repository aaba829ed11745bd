package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation instead of caching the owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
