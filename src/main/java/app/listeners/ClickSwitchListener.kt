/*
 * Routes a view click by callbackType: kind 0 hands the click and a string map to a
 * SetupPermissionFragment, and any other kind dismisses a Balloon popup.
 */
package app.listeners

import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment
import com.skydoves.balloon.Balloon
import java.util.HashMap

class ClickSwitchListener(
    val callbackType: Int,
    val target: Any,
    val `object`: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (callbackType) {
            // object must be a HashMap<String, String> here; any other value throws
            // ClassCastException at the cast.
            0 -> (target as SetupPermissionFragment).onWatchVideoClick(`object` as HashMap<String, String>, v)
            else -> {
                // Any other kind is a click on a balloon, which dismisses it.
                val dialog = `object` as Balloon
                dialog.dismiss()
            }
        }
    }
}
