/*
 * Returns the host activity's default ViewModel factory, so ViewModels are created as the activity
 * would create them; the fragment must be attached when this is called.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
  private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
