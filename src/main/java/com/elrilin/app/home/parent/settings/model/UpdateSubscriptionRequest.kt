/*
 * Carries the one mutable session id that the repository's updateSubscription passes on.
 */
package com.elrilin.app.home.parent.settings.model

data class UpdateSubscriptionRequest(
    var sessionId: String=""
)
