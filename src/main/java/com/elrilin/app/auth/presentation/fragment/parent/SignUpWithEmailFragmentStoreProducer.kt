package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
internal class SignUpWithEmailFragmentStoreProducer(
    val `$ownerProducer`: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on first use and reuses it afterwards.
        return `$ownerProducer`.value.viewModelStore
    }
}
