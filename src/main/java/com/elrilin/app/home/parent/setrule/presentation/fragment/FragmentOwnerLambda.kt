/*
 * Returns the given fragment itself, for use as an owner producer.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerLambda(
  private val fragment: Fragment,
) : Function0<Fragment> {
  public override fun invoke(): Fragment {
    return this.fragment
  }
}
