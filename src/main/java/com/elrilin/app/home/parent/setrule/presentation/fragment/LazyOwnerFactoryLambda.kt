/*
 * Picks the view model factory for a lazily obtained owner: the owner's default factory when it
 * provides one, else the fragment's own default factory.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

public class LazyOwnerFactoryLambda(
  private val fragment: Fragment,
  private val lazyOwner: Lazy<Any?>,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // An owner without a default factory gives null here instead of throwing, which leads to the
    // fragment fallback.
    val hasDefaultViewModelProviderFactory =
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)
    if (hasDefaultViewModelProviderFactory != null) {
      val defaultViewModelProviderFactory =
          hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
      if (defaultViewModelProviderFactory != null) {
        return defaultViewModelProviderFactory
      }
    }
    return this.fragment.defaultViewModelProviderFactory
  }
}
