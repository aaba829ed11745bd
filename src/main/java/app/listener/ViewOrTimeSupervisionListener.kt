/*
 * Serves two screens from one class: in mode 0 it forwards a notification to viewNotification, and
 * otherwise it hands the time supervision binding and fragment to the fragment's class-level save
 * handler.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentTimeSuperVisionBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment

// Shared click listener: mode 0 marks a general alert as viewed, any other mode forwards to the time supervision fragment.
class ViewOrTimeSupervisionListener constructor(
    val mode: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // owner and payload must be the adapter and the response here, or the casts throw
            // ClassCastException.
            0 -> {
                val adapter = owner as ParentNotificationAdapter
                val response = payload as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(response)
            }
            else -> {
                // Any nonzero mode needs the fragment in owner and its binding in payload; the
                // possibly null clicked view is passed along.
                val fragment = owner as TimeSuperVisionFragment
                val binding = payload as FragmentTimeSuperVisionBinding
                TimeSuperVisionFragment.onSaveClicked(binding, fragment, v)
            }
        }
    }
}
