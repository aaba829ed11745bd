/*
 * Forwards the user ticking or unticking a contact row to the contacts adapter's listener.
 */
package app.setrule.listeners

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.home.parent.setrule.presentation.adapter.ContactsToMonitorContactAdapter

class ContactCheckListener(
    private val contactsToMonitorContactAdapter: ContactsToMonitorContactAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Programmatic changes are ignored. The contact is read by the position fixed at
        // construction, so that index has to still point at the same contact when the box is
        // pressed.
        if (compoundButton.isPressed) {
            val model: ContactModelItem = contactsToMonitorContactAdapter.contacts[position]
            contactsToMonitorContactAdapter.listener.onContactsToMonitor(position, model, isChecked)
        }
    }
}
