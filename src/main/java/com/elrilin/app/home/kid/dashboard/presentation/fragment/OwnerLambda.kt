/*
 * Adapts a function yielding a possibly null ViewModelStoreOwner, calling it anew on each invoke.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerLambda(private val function: Function0<ViewModelStoreOwner?>) : Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        return this.function()
    }
}
