/*
 * Routes a click by callbackType with two values cast per kind: kind 0 passes a Ref.BooleanRef and
 * the scanner activity to the flash handler, and any other kind passes the SMS log fragment and
 * its binding.
 */
package app.listeners

import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.CustomScannerActivity
import com.elrilin.app.databinding.FragmentSmsLogBinding
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment
import kotlin.jvm.internal.Ref

class ScannerClickListener(
    val callbackType: Int,
    val target: Any,
    val `object`: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (callbackType) {
            0 -> CustomScannerActivity.onFlashClicked(target as Ref.BooleanRef, `object` as CustomScannerActivity, v)
            else -> SmsLogFragment.onSevenDaysClick(target as SmsLogFragment, `object` as FragmentSmsLogBinding, v)
        }
    }
}
