/*
 * Forwards a user's allow or block toggle on a contact row to the adapter's listener, with the row
 * position and contact.
 */
package app.setrule.listeners

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.home.parent.setrule.presentation.adapter.AllowBlockCallsContactAdapter

class AllowBlockCallsCheckListener(
    private val adapter: AllowBlockCallsContactAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Changes made while the button is not pressed, such as setting its state in code, are
        // ignored.
        if (compoundButton.isPressed) {
            val contactItem: ContactModelItem = adapter.contacts[position]
            adapter.listener.onAllowBlockCalls(position, contactItem, isChecked)
        }
    }
}
