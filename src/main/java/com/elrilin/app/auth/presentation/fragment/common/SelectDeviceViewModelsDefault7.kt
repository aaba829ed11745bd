/*
 * Calls the wrapped lambda afresh on each invoke and returns the owner it produces.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault7(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
