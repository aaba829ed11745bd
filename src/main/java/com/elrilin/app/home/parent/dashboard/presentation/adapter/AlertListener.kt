/*
 * Callback contract for the dashboard alert rows, where each method receives the row position and
 * that row's DashboardAlertData. Most methods have empty default bodies, so an implementer
 * overrides only the clicks it handles.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData

interface AlertListener {
    fun onAlertClick(position: Int, data: DashboardAlertData) {}
    fun onAlertCancelClick(position: Int, data: DashboardAlertData) {}
    fun onEmailUnVerifyClick(position: Int, data: DashboardAlertData) {}
    fun onEmailUnVerifyCancelClick(position: Int, data: DashboardAlertData) {}
    fun onUpdatePackageClick(position: Int, data: DashboardAlertData) {}
    fun onHowToUseClick(position: Int, data: DashboardAlertData) {}
    fun onHowToUseCancelClick(position: Int, data: DashboardAlertData) {}
    fun onSetRulesClick(position: Int, data: DashboardAlertData) {}
    fun onSeriousPermissionClick(position: Int, data: DashboardAlertData) {}
    /**
     * These three have no default body, so every implementer must provide
     * onPickMeUpReachedComplete, onReferredParentComplete and onNeedHelpParentDashboard.
     */
    fun onPickMeUpReachedComplete(position: Int, data: DashboardAlertData)
    fun onReferredParentComplete(position: Int, data: DashboardAlertData)
    fun onNeedHelpParentDashboard(position: Int, data: DashboardAlertData)
    fun onSetRulesCancelClick(position: Int, data: DashboardAlertData) {}
    fun onSupervisionClick(position: Int, data: DashboardAlertData) {}
    fun onCreditClick(position: Int, data: DashboardAlertData){}
}
