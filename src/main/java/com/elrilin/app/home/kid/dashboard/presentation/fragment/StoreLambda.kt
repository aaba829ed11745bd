/*
 * Yields the ViewModelStore of a lazily created owner; an invoke may be the first read and so run
 * the Lazy's initializer.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambda(private val function: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.function.value.viewModelStore
    }
}
