/*
 * Returns the wrapped fragment unchanged, as a function value that supplies a fragment.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
