/*
 * Waits five seconds, hides the fragment's progress layout, and then sends the add-kid request. It
 * must be called from a coroutine.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.utils.hideView
import kotlinx.coroutines.delay

internal suspend fun hideProgressAfterDelay(
    fragment: EditChildProfileFragment,
) {
    delay(5000L)

    fragment.binding.progressView.progressLayout.hideView()
    fragment.sendAddKidRequestRequest()
}
