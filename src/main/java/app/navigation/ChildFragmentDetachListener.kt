package app.navigation

import androidx.fragment.app.j0_2
import androidx.fragment.app.o0_2
import androidx.fragment.app.q_2

/**
 * Removes the child fragment's tag from the navigator's pending tags, observing the
 * fragment's lifecycle if the tag was pending, and drops the tag's entry mapping.
 */
class ChildFragmentDetachListener(
    val navigator: FragmentNavigatorState,
) : o0_2 {
    override fun a(fragmentManager: j0_2, childFragment: q_2) {
        // Attaches the observer only when the tag was actually pending.
        if (navigator.pendingTags.remove(childFragment.tag)) {
            childFragment.lifecycle.a(navigator.lifecycleObserver)
        }
        // The entry mapping is dropped whether or not the tag was pending.
        navigator.entryByTag.remove(childFragment.tag)
    }
}
