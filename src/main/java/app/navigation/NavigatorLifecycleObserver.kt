/*
 * Marks a fragment navigator's in-progress transition complete when the fragment whose tag equals
 * that entry's id reaches ON_DESTROY. All other lifecycle events are ignored, and a verbose log
 * line comes first when enabled.
 */
package app.navigation

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator

class NavigatorLifecycleObserver(
    val navigator: FragmentNavigator
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any other event returns early, so the entry stays in transitionsInProgress.
        if (event != Lifecycle.Event.ON_DESTROY) return
        // This cast assumes the observer is only added to Fragment lifecycles; any other owner
        // throws ClassCastException.
        val fragment = source as Fragment
        // Uses the last entry whose id matches the tag; none means nothing happens.
        val entry = navigator.state.transitionsInProgress.value.lastOrNull {
            it.id == fragment.tag
        } ?: return
        // Verbosity is checked for the FragmentManager tag, but the message is logged under
        // FragmentNavigator.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v(
                "FragmentNavigator",
                "Marking transition complete for entry $entry due to fragment $source " +
                        "lifecycle reaching DESTROYED"
            )
        }
        navigator.state.markTransitionComplete(entry)
    }
}
