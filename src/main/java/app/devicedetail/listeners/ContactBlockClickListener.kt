/*
 * Turns a tap on a contact row into a request to toggle its call block.
 */
package app.devicedetail.listeners

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.home.parent.deviceDetail.adapter.DeviceContactAdapter

class ContactBlockClickListener(
    val contact: ContactModelItem,
    val adapter: DeviceContactAdapter,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only 1 counts as blocked: 1 becomes 0, while 0 or any other value becomes 1. The contact
        // itself is not changed here.
        val newState = if (contact.callBlocked == 1) 0 else 1
        adapter.listener.onAllowBlockContacts(position, contact, newState)
    }
}
