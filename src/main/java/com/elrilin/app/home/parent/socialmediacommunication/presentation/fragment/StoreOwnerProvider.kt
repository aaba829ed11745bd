/*
 * Casts the supplier's result to a view-model store owner on each call and throws when it is not
 * one.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProvider: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
