/*
 * Gives the ViewModelStore of the owner behind the Lazy, resolving that owner when it is first
 * read.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
