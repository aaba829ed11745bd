/*
 * Calls the producer again on every call and casts its value to ViewModelStoreOwner, so a null or
 * non-owner result throws.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSourceProvider(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
