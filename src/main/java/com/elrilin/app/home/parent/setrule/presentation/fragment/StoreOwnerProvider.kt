/*
 * Forwards to the wrapped producer on every call without caching, so the owner is looked up afresh
 * each time.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: Function0<out ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
