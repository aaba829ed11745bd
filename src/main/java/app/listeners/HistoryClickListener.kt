/*
 * Routes a view click by callbackType to one of four handlers, each casting target and object to
 * its own pair of types. Kinds 0 and 1 call screen handlers, kind 2 reports a delete request for
 * the selected history items, and any other kind opens a tutorial by its id and name.
 */
package app.listeners

import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.SocialMediaAppsHistoryResponse
import com.elrilin.app.home.parent.socialmediacommunication.presentation.adapter.SocialMediaCommunicationHistoryAdapter
import com.elrilin.app.home.parent.tutorial.adapter.TutorialListAdapter
import com.elrilin.app.home.parent.tutorial.model.TutorialList
import com.elrilin.app.utils.SessionManager
import java.util.HashMap

class HistoryClickListener(
    val callbackType: Int,
    val target: Any,
    val `object`: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (callbackType) {
            0 -> (target as SetupPermissionFragment).onContinueClick(`object` as HashMap<String, String>, v)
            1 -> KidBlockWindowActivity.houseRulesOnClick(target as KidBlockWindowActivity, `object` as SessionManager, v)
            2 -> {
                val adapter = target as SocialMediaCommunicationHistoryAdapter
                val inner = `object` as SocialMediaAppsHistoryResponse.ResultSocialMediaAppsHistory
                // A null deleteItemListener makes the click do nothing; otherwise the listener
                // gets the clicked view, the adapter's current selection, an empty string and the
                // clicked history entry.
                adapter.deleteItemListener?.onDeleteItemClick(v!!, adapter.getSelectedHistoryItems(), "", inner)
            }
            else -> {
                val adapter = target as TutorialListAdapter
                val tutorial = `object` as TutorialList
                // Only the id and name of the TutorialList are passed on.
                adapter.tutorialListClickListener.onTutorialItemClick(tutorial.id, tutorial.name)
            }
        }
    }
}
