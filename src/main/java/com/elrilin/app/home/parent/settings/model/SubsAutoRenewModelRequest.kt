/*
 * Request body with a nullable auto-renewal flag, default false, and a subscription id.
 */
package com.elrilin.app.home.parent.settings.model

data class SubsAutoRenewModelRequest(var isAutoRenewal :Boolean? = false , var subscriptionId : String = "")
