/*
 * Reports a user's check change on a contact row to the adapter's listener, with the contact and
 * the row's position.
 */
package app.setrule.listeners

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.home.parent.setrule.presentation.adapter.TimeSuperVisionContactAdapter

class TimeSuperVisionContactCheckListener(
    private val adapter: TimeSuperVisionContactAdapter, private val holder: TimeSuperVisionContactAdapter.TimeSuperVisionContactViewHolder, private val data: ContactModelItem
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (compoundButton.isPressed) {
            // holder.position is read when the check changes, not when the listener is created.
            adapter.listener.onContactsToBlocked(holder.position, data, isChecked)
        }
    }
}
