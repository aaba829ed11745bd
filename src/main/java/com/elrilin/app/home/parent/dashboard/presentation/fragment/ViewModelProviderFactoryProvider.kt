/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's own
 * default factory when the owner has one, and otherwise the fragment's default factory.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelProviderFactoryProvider(private val fragment: Fragment, private val owner: Lazy<*>) :
    Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0),
    Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Resolving the lazy here creates the owner on the first factory request; the cast throws
        // if the value is not a ViewModelStoreOwner.
        val viewModelStoreOwner: ViewModelStoreOwner = this.owner.value as ViewModelStoreOwner
        // The as? cast yields null for owners without a default factory, and that null is what
        // selects the fragment fallback below.
        val factory: HasDefaultViewModelProviderFactory? = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        // Prefer the owner's own factory, otherwise fall back to the fragment's default one
        val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory =
            factory?.defaultViewModelProviderFactory
                ?: this.fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
