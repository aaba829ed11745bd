/*
 * Supplies CreationExtras for a ViewModel tied to the fragment's host activity: a non-null result
 * from the optional producer wins, otherwise the activity's default extras are used.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      val extras = extrasProducer.invoke()
      if (extras != null) {
        return extras
      }
    }
    // requireActivity throws IllegalStateException while the fragment is not attached.
    return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
