package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Reading ownerLazy.value resolves the owner on first use, not at construction.
 */
class ViewModelStoreLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
