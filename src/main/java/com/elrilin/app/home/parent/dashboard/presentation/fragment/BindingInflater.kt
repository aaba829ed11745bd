/*
 * A function object that inflates the child dashboard's view binding from a LayoutInflater, so it
 * can be passed wherever that function type is expected.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentChildDetailsDashboardBinding

internal object BindingInflater :
    (LayoutInflater) -> FragmentChildDetailsDashboardBinding {
    override fun invoke(inflater: LayoutInflater): FragmentChildDetailsDashboardBinding {
        return FragmentChildDetailsDashboardBinding.inflate(inflater)
    }
}
