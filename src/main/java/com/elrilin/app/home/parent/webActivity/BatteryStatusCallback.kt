package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.databinding.ActivityChildWebBinding

/**
 * Shows the reported battery level on the [binding].
 */
internal class BatteryStatusCallback(
    private val binding: ActivityChildWebBinding
) : (String) -> Unit {

    override fun invoke(batteryLevel: String) {
        // The level arrives without a percent sign; for example "85" is shown as "85%".
        binding.tvBatteryStatus.text = "$batteryLevel%"
    }
}
