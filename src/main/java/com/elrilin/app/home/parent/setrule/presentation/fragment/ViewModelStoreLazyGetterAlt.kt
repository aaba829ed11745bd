package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLazyGetterAlt(val viewModelOwner: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner. The cast throws ClassCastException unless the
        // owner is a ViewModelStoreOwner.
        return (viewModelOwner.value as ViewModelStoreOwner).viewModelStore
    }
}
