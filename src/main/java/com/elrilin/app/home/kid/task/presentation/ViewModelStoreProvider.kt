/*
 * Returns the lazily resolved owner's view model store; the result is declared nullable but is
 * passed through unchanged.
 */
package com.elrilin.app.home.kid.task.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? {
        return owner.value.viewModelStore
    }
}
