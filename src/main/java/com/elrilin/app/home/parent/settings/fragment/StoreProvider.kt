/*
 * Gives the view-model store of the lazily resolved owner, which forces the lazy owner on the
 * first call.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = owner.value.viewModelStore
}
