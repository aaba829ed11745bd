/*
 * Builds a FragmentWebMonitoringRulesBinding from a LayoutInflater alone, using the one-argument
 * inflate, so no parent view is attached.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentWebMonitoringRulesBinding

object WebMonitoringRulesInflater : (LayoutInflater) -> FragmentWebMonitoringRulesBinding {
    override fun invoke(inflater: LayoutInflater): FragmentWebMonitoringRulesBinding = FragmentWebMonitoringRulesBinding.inflate(inflater)
}
