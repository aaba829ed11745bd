/*
 * Routes a click to one of three actions chosen by type: viewing a child notification, the gallery
 * history fragment's select-all handler, or the YouTube onboarding action in DialogUtils. Each
 * branch casts arg1 and arg2 to the types its caller passed, so a mismatch throws
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.FragmentGalleryHistoryBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.gallery.presentation.fragment.GalleryHistoryFragment
import com.elrilin.app.utils.DialogUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

// Shared click listener; [type] selects which caller's action the arguments belong to.
class GalleryHistoryClickListener(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any type other than 0 or 1, negatives included, reaches the YouTube branch.
        when (type) {
            0 -> {
                val adapter = arg1 as ChildNotificationAdapter
                val item = arg2 as ResultkidNotification
                adapter.listener.viewNotification(item)
            }
            1 -> {
                GalleryHistoryFragment.onSelectAllClick(
                    arg1 as GalleryHistoryFragment,
                    arg2 as FragmentGalleryHistoryBinding,
                    view
                )
            }
            else -> {
                // Type erasure lets the function cast check only that arg2 is a no-argument
                // function.
                DialogUtils.youtubeVideoOnboardingActionClick(
                    arg1 as YouTubePlayerView,
                    arg2 as ()->Unit,
                    view
                )
            }
        }
    }
}
