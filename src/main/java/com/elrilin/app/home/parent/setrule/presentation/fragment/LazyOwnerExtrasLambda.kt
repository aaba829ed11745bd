/*
 * Resolves CreationExtras for a view model with a lazily obtained owner: a non-null producer
 * result wins, then the owner's default extras, then empty extras.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class LazyOwnerExtrasLambda(
  private val extrasProducer: Function0<CreationExtras>?,
  private val lazyOwner: Lazy<Any?>,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      val creationExtras = extrasProducer.invoke() as CreationExtras?
      if (creationExtras != null) {
        return creationExtras
      }
    }
    // Reading the lazy value creates the owner if needed, and the cast throws if it is not a
    // ViewModelStoreOwner.
    val owner = lazyOwner.value as ViewModelStoreOwner
    val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
    return if (hasDefaultViewModelProviderFactory != null) {
      hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
