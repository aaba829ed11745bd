/*
 * Handles new SetRuleDataModel values for WebMonitoringRulesFragment: logs the value, stores it on
 * the fragment, then calls setWebRulesData.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.util.Log
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class SetRuleDataHandler(
    private val fragment: WebMonitoringRulesFragment
) : (SetRuleDataModel?) -> Unit {
    override fun invoke(model: SetRuleDataModel?) {
        Log.i("observeLiveData", "observeLiveData: $model")
        fragment.setRuleDataModel = model
        fragment.setWebRulesData()
    }
}
