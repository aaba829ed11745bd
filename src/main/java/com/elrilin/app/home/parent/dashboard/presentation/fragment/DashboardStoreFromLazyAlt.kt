/*
 * Reads the view-model store from the lazy owner, so the owner is resolved the first time the
 * store is needed.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DashboardStoreFromLazyAlt(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = lazy.value.viewModelStore
}
