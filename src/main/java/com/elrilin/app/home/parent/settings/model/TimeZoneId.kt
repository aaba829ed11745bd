/*
 * Wraps a single user time zone id string, empty by default.
 */
package com.elrilin.app.home.parent.settings.model

data class TimeZoneId(var UserTimezoneID: String = "")
