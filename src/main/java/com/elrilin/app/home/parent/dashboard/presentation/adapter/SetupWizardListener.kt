/*
 * Callback carrying a setup-wizard row's position and its text.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

interface SetupWizardListener {
    fun onWizardClick(position: Int, text: String)
}
