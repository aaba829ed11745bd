package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class StoreOwnerLambda12(val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer on every invoke, so any caching must happen upstream.
     */
    override fun invoke() = ownerProducer.invoke()
}
