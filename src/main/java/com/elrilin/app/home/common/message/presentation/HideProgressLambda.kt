/*
 * Suspend function object that hides the house-rule fragment's progress layout when invoked; the
 * coroutine scope it receives is ignored.
 */
package com.elrilin.app.home.common.message.presentation

import com.elrilin.app.utils.extensionsFunctions.hideView
import kotlinx.coroutines.CoroutineScope

class HideProgressLambda(
  private val fragment: HouseRuleFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    this.fragment.binding.progressView.progressLayout.hideView()
  }
}
