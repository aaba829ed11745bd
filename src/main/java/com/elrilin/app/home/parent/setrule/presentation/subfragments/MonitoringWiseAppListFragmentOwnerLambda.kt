/*
 * Wraps a ViewModelStoreOwner producer and calls it afresh on each invoke, without caching the
 * result.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.ViewModelStoreOwner

class MonitoringWiseAppListFragmentOwnerLambda(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
