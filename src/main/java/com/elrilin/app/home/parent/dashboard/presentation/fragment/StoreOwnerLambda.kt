/*
 * Delegates to the wrapped block on each call, and the block's result is not cached between calls.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val block: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = block()
}
