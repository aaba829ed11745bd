package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore provider (directly from the owner)
 */
class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading owner.value initialises the lazy owner on first use; later calls reuse that
     * instance.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
