package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

/**
 * Removes the child fragment's tag from the navigator's pending tags, observing the
 * fragment's lifecycle if the tag was pending, and drops the tag's entry mapping.
 */
class ChildFragmentDetachListener(
    val navigator: FragmentNavigatorState,
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        // Attaches the observer only when the tag was actually pending.
        if (navigator.pendingTags.remove(childFragment.tag)) {
            childFragment.lifecycle.addObserver(navigator.lifecycleObserver)
        }
        // The entry mapping is dropped whether or not the tag was pending.
        navigator.entryByTag.remove(childFragment.tag)
    }
}
