/*
 * Calls the wrapped function each time, so a new owner may be returned per call.
 */
package com.elrilin.app.home.parent.nudity.presentation

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
