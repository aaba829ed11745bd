/*
 * Groups integer permission and supervision flags, total and used time counts, and optional
 * pick-me and kid details, all defaulting to zero or null.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class Result(
    val isAccessibilityPermissionEnabled: Int = 0,
    val isEnableSupervision: Int = 0,
    val totalTime: Int = 0,
    val totalUsedTime: Int = 0,
    val pickMeDetails: PickMeDetails? = null,
    val kidDetails: KidDetails? = null
)
