/*
 * Forwards a restriction switch change, along with the adapter's current restriction type, to the
 * adapter's settings listener.
 */
package app.devicedetail.listeners

import android.widget.CompoundButton
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionAdapter

class RestrictionCheckedListener(
    val adapter: AndroidRestrictionAdapter,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Both values are read at each change, and if either is null the change is ignored.
        val type = adapter.restrictionType ?: return
        val listener = adapter.settingChangeListener ?: return
        listener.onSettingsChangeListener(isChecked, type)
    }
}
