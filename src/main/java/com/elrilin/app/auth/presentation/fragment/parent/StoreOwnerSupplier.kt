/*
 * Forwards each invoke to the given owner lambda, returning a fresh result every time with no
 * memoisation.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
