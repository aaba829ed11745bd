/*
 * Delegates to ownerProducer without caching and returns whatever ViewModelStoreOwner it gives on
 * each invocation.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class StoreOwnerProviderB(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
