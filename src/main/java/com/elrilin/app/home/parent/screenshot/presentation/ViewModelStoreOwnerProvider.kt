/*
 * Delegates to ownerProvider every time it is invoked, so the owner is looked up anew on each
 * call.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    val ownerProvider: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
