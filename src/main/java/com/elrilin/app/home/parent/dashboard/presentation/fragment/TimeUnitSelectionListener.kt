/*
 * Copies the spinner's chosen entry from units into the fragment's selectedTimeUnit.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.View
import android.widget.AdapterView

class TimeUnitSelectionListener(private val units: List<String?>?, private val fragment: ScreenshotsSettingsFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null or empty units list means the selection is ignored; otherwise position is
        // expected to index into units.
        if (!this.units.isNullOrEmpty()) {
            this.fragment.selectedTimeUnit = this.units[position]
        }
    }

    /**
     * A cleared selection leaves selectedTimeUnit unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
