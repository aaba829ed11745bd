/*
 * Calls the wrapped owner lambda again on each invoke, without caching its result.
 */
package com.elrilin.app.home.parent.notification.presentation

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = producer()
}
