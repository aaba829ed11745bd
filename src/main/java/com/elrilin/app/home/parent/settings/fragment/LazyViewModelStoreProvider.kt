/*
 * Resolves the lazy owner on each call and returns its ViewModelStore; the value must be a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreProvider<out VM : Any>(
  private val ownerVMLazy: Lazy<VM>,
) : kotlin.jvm.functions.Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = (ownerVMLazy.value as ViewModelStoreOwner).viewModelStore
}
