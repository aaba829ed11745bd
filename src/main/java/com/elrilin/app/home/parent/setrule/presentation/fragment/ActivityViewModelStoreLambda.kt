package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.util.z_2

/**
 * Returns the store described as requireActivity().viewModelStore, scoping view models to the host
 * activity.
 */
internal class ActivityViewModelStoreLambda(
  private val `$this_activityViewModels`: Fragment,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return z_2.a(this.`$this_activityViewModels`,
        "requireActivity().viewModelStore")
  }
}
