/*
 * Returns the host activity's view-model store on each call, so view models from it are scoped to
 * the activity.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
