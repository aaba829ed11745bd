/*
 * Yields the hosting activity's view model store, so view models kept there live as long as the
 * activity rather than this fragment.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLambda(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return this.fragment.requireActivity().viewModelStore
  }
}
