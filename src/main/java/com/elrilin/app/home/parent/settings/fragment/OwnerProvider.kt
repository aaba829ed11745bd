/*
 * Turns any producer into a view-model store owner by casting its result, so a result that is not
 * an owner throws ClassCastException.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
