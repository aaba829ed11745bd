/*
 * Adapts a lambda that returns a ViewModelStoreOwner to Function0, calling it again on every
 * invoke without caching.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
