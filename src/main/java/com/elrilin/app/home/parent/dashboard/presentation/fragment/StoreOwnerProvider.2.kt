package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerProvider(private val ownerProvider: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {
    /**
     * ownerProvider runs on every call, and nothing here caches its result.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke()
}
