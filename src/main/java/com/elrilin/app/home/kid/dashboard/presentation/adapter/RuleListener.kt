/*
 * Receives rule row taps from DashboardRuleAdapter with position and data.
 */
package com.elrilin.app.home.kid.dashboard.presentation.adapter

import com.elrilin.app.home.kid.dashboard.domain.model.DashboardRuleData

interface RuleListener {
    fun onRuleClick(position: Int, data: DashboardRuleData)


}
