/*
 * Suspend function object that gives a non-null rule model to the fragment's adapter, otherwise
 * hides the progress layout.
 */
package com.elrilin.app.home.common.message.presentation

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.extensionsFunctions.hideView
import kotlinx.coroutines.CoroutineScope

class SetHouseRulesLambda(
  private val model: SetRuleDataModel?,
  private val fragment: HouseRuleFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (this.model != null) {
      // This branch leaves the progress layout as is, passing the binding to the adapter instead.
      this.fragment.houseRulesAdapter.updateData(this.model, this.fragment.binding)
    } else {
      this.fragment.binding.progressView.progressLayout.hideView()
    }
  }
}
