package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerInvokerAlt(val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the wrapped owner producer each time and caches nothing itself.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
