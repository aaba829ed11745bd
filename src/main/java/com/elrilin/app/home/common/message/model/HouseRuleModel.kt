package com.elrilin.app.home.common.message.model

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/**
 * One row of the house rules: its title, the rule it stands for (1 time supervision .. 12 nudity)
 * and the device's rule document, which decides the row's status icon.
 */
data class HouseRuleModel(val name: String, val type: Int, var rule: SetRuleDataModel? = null)
