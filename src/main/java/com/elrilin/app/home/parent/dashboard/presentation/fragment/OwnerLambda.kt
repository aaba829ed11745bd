/*
 * Always returns the fragment it was built with, so repeated calls yield one instance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment

class OwnerLambda (private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
