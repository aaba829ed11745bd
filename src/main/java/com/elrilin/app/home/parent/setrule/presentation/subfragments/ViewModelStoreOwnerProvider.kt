/*
 * Wraps an owner producer and calls it again on every invoke, with no caching of its own.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
