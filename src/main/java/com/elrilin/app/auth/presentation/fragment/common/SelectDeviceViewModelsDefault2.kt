/*
 * Invokes the wrapped lambda on every call and returns its ViewModelStoreOwner without storing it.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault2(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
