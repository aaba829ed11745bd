package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Resolves the view model store owner from the given producer
class ChildLocationFragmentOwnerProducer(
    @JvmField val function: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    public override operator fun invoke(): ViewModelStoreOwner {
        // Nothing is cached here, so each invoke runs the producer again and may get a different
        // owner.
        return function.invoke()
    }
}
