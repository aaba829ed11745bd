/*
 * Supplies CreationExtras for building a view model: a non-null result from the caller's producer
 * wins, otherwise the hosting activity's default extras are used.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasLambda(
  private val extrasProducer: Function0<CreationExtras>?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      val creationExtras = extrasProducer.invoke() as CreationExtras?
      if (creationExtras != null) {
        return creationExtras
      }
    }
    // requireActivity throws if the fragment is not attached.
    return this.fragment.requireActivity().defaultViewModelCreationExtras
  }
}
