/*
 * Passes a click on a message row to the adapter's listener, with the position and message
 * captured when the listener was made.
 */
package app.home.click

import android.view.View

import com.elrilin.app.apiclient.domain.model.common.ResultMessageList
import com.elrilin.app.home.common.message.adapter.MessageAdapter

class MessageClickListener(val adapter: MessageAdapter,val position:Int, val message:ResultMessageList) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onMessageClick(position,message)
    }
}
