/*
 * Defines the callbacks that ChildDashboardAlertAdapter calls when a card or its close icon is
 * tapped. Each callback receives the row's position as captured at bind time, along with that
 * row's DashboardAlertData, so the implementer can act on or remove the tapped alert.
 */
package com.elrilin.app.home.kid.dashboard.presentation.adapter

import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData

interface AlertListener {

    fun onAlertClick(position: Int, data: DashboardAlertData)
    fun onAlertCancelClick(position: Int, data: DashboardAlertData)
    fun onCreditClick(position: Int, data: DashboardAlertData)
    fun onHowToUseClick(position: Int, data: DashboardAlertData)
    fun onHowToUseCancelClick(position: Int, data: DashboardAlertData)
    fun onSetRulesClick(position: Int, data: DashboardAlertData)
    fun onSetRulesCancelClick(position: Int, data: DashboardAlertData)
    fun onEmailUnVerifyClick(position: Int, data: DashboardAlertData)
    fun onEmailUnVerifyCancelClick(position: Int, data: DashboardAlertData)
    fun onUpdatePackageClick(position: Int, data: DashboardAlertData)
    fun onSupervisionClick(position: Int, data: DashboardAlertData)


}
