/*
 * Returns the hosting activity's default view model factory on each call, so view models are built
 * with the activity's factory.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLambda(
  private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    return this.fragment.requireActivity().defaultViewModelProviderFactory
  }
}
