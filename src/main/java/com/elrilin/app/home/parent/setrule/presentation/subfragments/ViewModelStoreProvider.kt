/*
 * Returns the ViewModelStore of the lazily resolved owner, which is created on the first invoke
 * and reused after that.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
internal class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
