/*
 * Adapts the generated FragmentDashboardBinding.inflate to a plain function type, so the dashboard
 * layout can be inflated from whatever LayoutInflater a caller passes in.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentDashboardBinding

object DashboardBindingInflater : (LayoutInflater) -> FragmentDashboardBinding {
    override fun invoke(inflater: LayoutInflater): FragmentDashboardBinding =
        FragmentDashboardBinding.inflate(inflater)
}
