/*
 * Forwards each call to the wrapped owner producer, so whether the owner is new or reused depends
 * entirely on that producer.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducerAltLambda(val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
