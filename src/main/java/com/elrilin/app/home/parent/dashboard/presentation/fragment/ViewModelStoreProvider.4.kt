package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val owner: Lazy<*>) :
    Lambda<ViewModelStore?>(0),
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        // Reading owner.value resolves the lazy owner on first use. A non-owner value throws
        // ClassCastException.
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
