package app.navigation

import android.util.Log
import androidx.fragment.app.q_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.z_2
import androidx.navigation.fragment.FragmentNavigator

class NavigatorLifecycleObserver(
    val navigator: FragmentNavigator
) : i0_2 {
    override fun c(source: k0_2, event: z_2.a_2) {
        if (event != z_2.a_2.ON_DESTROY) return
        // The source must be a fragment, or the cast throws.
        val fragment = source as q_2
        // Uses the last entry whose f matches the tag; none means nothing happens.
        val entry = navigator.b().f.b.value.lastOrNull {
            it.f == fragment.tag
        } ?: return
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v(
                "FragmentNavigator",
                "Marking transition complete for entry $entry due to fragment $source " +
                        "lifecycle reaching DESTROYED"
            )
        }
        navigator.b().b(entry)
    }
}
