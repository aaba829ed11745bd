/*
 * Returns the lazy owner's view-model store, forcing the owner only when first invoked.
 */
package com.elrilin.app.home.parent.nudity.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
