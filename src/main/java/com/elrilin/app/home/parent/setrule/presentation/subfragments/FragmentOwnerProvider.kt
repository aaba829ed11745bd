/*
 * A function object that always returns the fragment it was built with.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
