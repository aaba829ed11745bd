/*
 * Shows each received value in the battery status text view with a percent sign appended, so a
 * null value appears as "null%".
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.databinding.LayoutSelectDeviceBinding

class BatteryStatusUpdater(private val binding: LayoutSelectDeviceBinding):(String?)->Unit {
    override fun invoke(value: String?) {
        binding.tvBatteryStatus.text = "$value%"
    }
}
