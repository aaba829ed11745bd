/*
 * Wraps an untyped producer and casts its result to ViewModelStoreOwner, throwing if the result is
 * null or another type.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class DashboardOwnerFromFunction(private val function: () -> Any?) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = function.invoke() as ViewModelStoreOwner
}
