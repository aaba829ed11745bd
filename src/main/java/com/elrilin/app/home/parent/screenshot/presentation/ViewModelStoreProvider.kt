/*
 * Returns the ViewModelStore of the owner held by ownerLazy; that owner is computed once and then
 * reused on later calls.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
