/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on the first call
 * and reusing that same owner afterwards.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
