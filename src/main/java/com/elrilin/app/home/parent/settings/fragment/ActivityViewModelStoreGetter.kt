/*
 * Returns the host activity's ViewModelStore, so ViewModels kept in it are shared with other
 * fragments of that activity and outlive this fragment.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
  private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
