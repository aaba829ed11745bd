/*
 * Reads viewModelStore from a Lazy owner, so the owner is created only on the first invoke and
 * shared after that.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
