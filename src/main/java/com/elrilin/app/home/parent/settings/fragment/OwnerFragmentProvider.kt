/*
 * Returns the fragment it was built with, for use where an owner-producing function is expected.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
  private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<Fragment> {
  public override fun invoke(): Fragment = fragment
}
