/*
 * Returns the ViewModelStore of the owner behind the Lazy, and the first call triggers that
 * owner's resolution.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault8(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
