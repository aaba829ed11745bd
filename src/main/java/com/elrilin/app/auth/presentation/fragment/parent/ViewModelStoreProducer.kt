/*
 * Returns the ViewModelStore of a lazily resolved owner. The first invoke initialises the Lazy,
 * and later calls reuse that same owner.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
