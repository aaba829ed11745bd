/*
 * Adapts a ViewModelStoreOwner producer to this function type by invoking it on every call and
 * returning its result.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducerLambda(val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
