/*
 * Exposes inflation of the set-rule dashboard binding as a plain function from LayoutInflater,
 * inflating without a parent view.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentDashboardSetRuleBinding

object DashboardSetRuleBindingInflater : (LayoutInflater) -> FragmentDashboardSetRuleBinding {
    override fun invoke(inflater: LayoutInflater): FragmentDashboardSetRuleBinding =
        FragmentDashboardSetRuleBinding.inflate(inflater)
}
