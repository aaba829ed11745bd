/*
 * Chooses the ViewModel factory from a lazily resolved owner and falls back to this fragment's own
 * default factory when the owner provides none.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelFactoryProvider<out VM : Any>(
  private val fragment: Fragment,
  private val ownerVMLazy: Lazy<VM>,
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // The lazy owner is resolved here, not in the constructor, so the owner is not touched until a
    // factory is first needed; a value that is not a ViewModelStoreOwner fails the cast.
    val vM = ownerVMLazy.value as ViewModelStoreOwner
    return (vM as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
}
