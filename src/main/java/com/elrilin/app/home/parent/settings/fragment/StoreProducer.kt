/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing the Lazy on the first call
 * if needed.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
