package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class LazyOwnerStoreLambda(
  private val `$owner$delegate`: Lazy<Any?>,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    // Reading value resolves the lazy owner on first use; a non-owner value throws.
    return (`$owner$delegate`.value as ViewModelStoreOwner).viewModelStore
  }
}
