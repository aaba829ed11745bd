/*
 * Shows the stored percentage with a percent sign added in the binding's battery label, so "80"
 * reads "80%".
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.databinding.IncludeSpinnerScreenTimeDeviceBinding

class BatteryPercentageUpdater(private val binding: IncludeSpinnerScreenTimeDeviceBinding,
                               private val percentage: String) {
    fun update() {
        binding.idBatteryPercentage.text = "$percentage%"
    }
}
