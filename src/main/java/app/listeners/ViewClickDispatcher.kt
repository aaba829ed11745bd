package app.listeners

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import com.elrilin.app.auth.presentation.fragment.kid.DownloadNowFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationDeleteSelected
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment
import com.elrilin.app.utility.SeeMoreTextView

/**
 * Target's type must match kind; kinds above 4 all treat target as a SeeMoreTextView.
 */
class ViewClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each kind forwards the clicked view to a static handler of the owning screen.
        when (kind) {
            0 -> DownloadNowFragment.onFabBackgroundClick(
                target as DownloadNowFragment,
                view
            )
            1 -> ChildLocationHistoryFragment.showSpinnerPopupOnClick(
                target as ListPopupWindow,
                view
            )
            2 -> SmsLogFragment.onSuccessDialogDismissClick(
                target as AlertDialog,
                view
            )
            3 -> (target as BottomSheetNudityImageCategorizationDeleteSelected).onCancelClick(view)
            4 -> (target as AllowBlockCallsFragment).onHideKeyboardClicked(view)
            else -> {
                val textView = target as SeeMoreTextView
                // A click on a span already handled this tap
                if (textView.textClickListener != null && (textView.tag == null || textView.tag != "spanClicked")) {
                    textView.textClickListener!!.onTextClicked()
                }
                // Tag is overwritten after every tap, so a "spanClicked" mark suppresses only one
                // click.
                textView.tag = "textClicked"
            }
        }
    }
}
