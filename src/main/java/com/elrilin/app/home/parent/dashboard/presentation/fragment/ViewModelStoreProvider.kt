/*
 * Returns the ViewModelStore of a lazily resolved owner, which is resolved on the first invocation
 * rather than at construction.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the ViewModelStore for a given owner. */
private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
