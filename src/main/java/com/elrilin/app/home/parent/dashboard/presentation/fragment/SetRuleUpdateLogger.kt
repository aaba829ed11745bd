/*
 * When invoked, this completion callback logs the captured rule type and the SetRuleDataModel's
 * string form through TALogError. The Void? argument is not read.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.TALogError
import kotlin.jvm.internal.Lambda

class SetRuleUpdateLogger(private val model: SetRuleDataModel, private val type: Int) :
    Lambda<Unit>(1),
    (Void?) -> Unit {
    override fun invoke(result: Void?) {
        TALogError("SetRuleDataModel ", "SetRuleDataModel updated type $type $model")
    }
}
