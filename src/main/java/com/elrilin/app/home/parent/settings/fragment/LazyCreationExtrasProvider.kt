/*
 * Supplies CreationExtras for a ViewModel whose owner comes from a lazy value: a non-null result
 * from the optional producer wins, otherwise the owner's defaults are used.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasProvider<out VM : Any>(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerVMLazy: Lazy<VM>,
) : kotlin.jvm.functions.Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      val extras = extrasProducer.invoke()
      if (extras != null) {
        return extras
      }
    }
    // Reading value resolves the lazy owner at this point, and the cast throws ClassCastException
    // if the owner is not a ViewModelStoreOwner. An owner without a default factory yields
    // CreationExtras.Empty.
    val owner = ownerVMLazy.value as ViewModelStoreOwner
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
  }
}
