/*
 * Inflates the monitoring app list layout binding from a given inflater, so that a caller can pass
 * the inflate step around as a function value.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentMonitoringAppListBinding

object MonitoringAppListBindingInflater : (LayoutInflater) -> FragmentMonitoringAppListBinding {
    override fun invoke(inflater: LayoutInflater): FragmentMonitoringAppListBinding {
        return FragmentMonitoringAppListBinding.inflate(inflater)
    }
}
