package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.util.z_2

/**
 * The fragment is only stored at construction and is first used when invoke runs.
 */
class ActivityViewModelStoreGetter(
  private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return z_2.a(fragment,
        "requireActivity().viewModelStore")
  }
}
