/*
 * Returns the same wrapped fragment on every call, as a zero-argument function.
 */
package com.elrilin.app.home.kid.task.presentation

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
