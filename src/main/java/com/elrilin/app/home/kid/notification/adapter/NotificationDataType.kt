/*
 * Gives each name a dollar-delimited token string, except LOCATION_NAME, whose string has no
 * dollar signs.
 */
package com.elrilin.app.home.kid.notification.adapter

enum class NotificationDataType(val type: String) {
    APP_NAME("\$APP_NAME\$"), WEBSITE_NAME("\$WEBSITE_NAME\$"), LOCATION_NAME("LOCATION_NAME"),
    TASK_CREATED("\$TASK_NAME\$"), MESSAGE("\$MSG_TEXT\$"),
    SERIOUS_PERMISSION("\$title_of_permission\$"),
    SETTING_CHANGE("\$SETTINGS_NAME\$")
}
