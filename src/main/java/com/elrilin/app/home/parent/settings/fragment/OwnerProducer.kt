/*
 * Wraps a ViewModelStoreOwner producer and calls it again on each invoke, without caching the
 * result.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
