/*
 * Forwards to the wrapped owner function on each call and returns whatever owner it produces,
 * without caching.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerFallbackProvider(
    private val ownerProvider: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
