/*
 * Pairs an app id with its IsKeystrokeEnable integer flag, both defaulting to 0.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

data class KeyStrockApps(
    var appId: Int = 0,
    var IsKeystrokeEnable: Int = 0)
