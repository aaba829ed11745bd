/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke triggers that
 * resolution.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class StoreLambda(val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = lazyOwner.value.viewModelStore
}
