/*
 * Returns the view-model store of a lazily resolved owner, so the owner is only looked up the
 * first time a store is needed.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerLazy.value
        return owner.viewModelStore
    }
}
