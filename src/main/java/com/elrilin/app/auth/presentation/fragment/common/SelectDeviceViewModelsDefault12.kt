/*
 * Forwards each call to the wrapped owner lambda without caching, so every call runs it again.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault12(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
