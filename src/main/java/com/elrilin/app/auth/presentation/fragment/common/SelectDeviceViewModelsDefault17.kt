/*
 * Passes each call through to the wrapped lambda, which produces a ViewModelStoreOwner every time
 * it runs.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault17(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
