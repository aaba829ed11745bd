/*
 * Wraps ownerProducer as a callable class, and each invocation calls it again without caching the
 * owner.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
