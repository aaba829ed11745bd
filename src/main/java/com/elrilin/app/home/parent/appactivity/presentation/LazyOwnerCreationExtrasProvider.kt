package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.factory.a_2

internal class LazyOwnerCreationExtrasProvider(
    private val fallback: (() -> a_2)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<a_2> {
    /**
     * The lazy owner is touched only without a fallback; owners lacking a default factory get
     * a_2.a_3.b.
     */
    override fun invoke(): a_2 = fallback?.invoke() ?: owner.value.let { storeOwner ->
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else a_2.a_3.b
    }
}
