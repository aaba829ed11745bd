/*
 * Returns the view model store of a lazily obtained owner; the cast throws if the owner is not a
 * ViewModelStoreOwner.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class LazyOwnerStoreLambda(
  private val lazyOwner: Lazy<Any?>,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
  }
}
