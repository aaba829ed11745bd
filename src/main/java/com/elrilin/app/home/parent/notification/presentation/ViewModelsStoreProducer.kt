/*
 * Yields the owner's view-model store; the first call resolves the lazy owner, and later calls
 * reuse it.
 */
package com.elrilin.app.home.parent.notification.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
