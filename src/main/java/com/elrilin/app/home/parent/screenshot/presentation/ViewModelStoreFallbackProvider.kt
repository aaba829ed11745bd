/*
 * Gives the owner's ViewModelStore, resolving ownerLazy only when first invoked rather than at
 * construction.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFallbackProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
