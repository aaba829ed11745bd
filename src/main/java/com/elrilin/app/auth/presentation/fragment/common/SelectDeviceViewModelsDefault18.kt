/*
 * Returns the store held by the lazily resolved owner; the owner is resolved on the first call
 * only.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault18(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
