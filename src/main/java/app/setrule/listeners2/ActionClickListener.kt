/*
 * One click listener serves two cases, chosen by kind. Kind 0 forwards the click, with the
 * binding, the fragment and the clicked view, to the fragment's static nudity-toggle handler. Any
 * other kind dismisses an AlertDialog and then notifies a SuccessListener.
 */
package app.setrule.listeners2

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.databinding.FragmentSetRuleNudityAndImageCategorizationBinding
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleNudityAndImageCategorizationFragment
import com.elrilin.app.home.parent.socialmediacommunication.presentation.helper.SuccessListener

// Synthetic class: block lambda wrapped in android.view.View.OnClickListener
class ActionClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The casts on first and second must match kind. For example, a binding passed with kind 1
        // throws ClassCastException at click time.
        when (kind) {
            0 -> SetRuleNudityAndImageCategorizationFragment.onDetectNudityToggleClicked(
                (first as FragmentSetRuleNudityAndImageCategorizationBinding),
                (second as SetRuleNudityAndImageCategorizationFragment),
                view
            )
            else -> {
                (first as AlertDialog).dismiss()
                (second as SuccessListener).onSuccessClick()
            }
        }
    }
}
