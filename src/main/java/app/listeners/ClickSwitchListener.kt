package app.listeners

import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment
import java.util.HashMap

class ClickSwitchListener(
    val callbackType: Int,
    val target: Any,
    val `object`: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (callbackType) {
            // Only HashMap is checked by this cast; its type arguments are erased.
            0 -> SetupPermissionFragment.onWatchVideoClick(target as SetupPermissionFragment, `object` as HashMap<String, String?>, v)
            else -> {
                // Runs on every non-zero click, before and regardless of the check below.
                l5.o0_2.a(target)
                val dialog = `object` as yl.h_2
                // dialog.d() runs only while dialog.b.z is true.
                if (dialog.b.z) dialog.d()
            }
        }
    }
}
