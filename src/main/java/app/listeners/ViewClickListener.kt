/*
 * Dispatches a click by callbackType to one of four static handlers, passing the view and target
 * cast to the type that kind expects. Kind 1 takes a Ref.ObjectRef rather than a screen, and any
 * value other than 0 to 2 goes to InformationZoneView.
 */
package app.listeners

import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.ChildDeviceFragment
import com.elrilin.app.home.kid.blockscreen.KidBlockWindowActivity
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment
import com.stripe.android.stripe3ds2.views.InformationZoneView
import kotlin.jvm.internal.Ref

class ViewClickListener(
    val target: Any,
    val callbackType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (callbackType) {
            0 -> ChildDeviceFragment.onSaveClicked(target as ChildDeviceFragment, v)
            1 -> KidBlockWindowActivity.triggerAppBlockCloseClick(target as Ref.ObjectRef<*>, v)
            2 -> WebMonitoringRulesFragment.onAllowedAddButtonClick(target as WebMonitoringRulesFragment, v)
            else -> InformationZoneView.c(target as InformationZoneView, v)
        }
    }
}
