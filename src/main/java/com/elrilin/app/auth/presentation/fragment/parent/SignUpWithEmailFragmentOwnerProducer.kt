package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the owner producer.
 */
internal class SignUpWithEmailFragmentOwnerProducer(
    val invoke: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Delegates every call to the wrapped producer without caching the result.
     */
    override fun invoke(): ViewModelStoreOwner {
        return invoke.invoke()
    }
}
