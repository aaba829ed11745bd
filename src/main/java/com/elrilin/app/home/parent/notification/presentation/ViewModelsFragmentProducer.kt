/*
 * Returns the same captured fragment on every call.
 */
package com.elrilin.app.home.parent.notification.presentation

import androidx.fragment.app.Fragment

private class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
