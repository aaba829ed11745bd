/*
 * Copies a checkbox's new state into the adapter list item at the position captured at
 * construction.
 */
package nudity.filter

import android.widget.CompoundButton
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationFilterByApp

class NudityFilterCheckListener(
    private val adapter: NudityImageCategorizationFilterByApp,
    private val position: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isSelected: Boolean) {
        // Only changes made while the button is pressed are stored; a checked state set in code
        // leaves the list unchanged.
        if (compoundButton.isPressed) {
            with(adapter) {
                list.get(position).isSelected = isSelected
            }
        }
    }
}
