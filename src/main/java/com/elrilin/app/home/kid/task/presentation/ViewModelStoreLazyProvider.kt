/*
 * Returns the view model store of the lazily resolved owner, resolving the Lazy on the first call
 * if needed.
 */
package com.elrilin.app.home.kid.task.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLazyProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
