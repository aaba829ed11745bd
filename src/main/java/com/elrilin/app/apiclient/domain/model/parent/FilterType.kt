/*
 * Constants naming filter settings for tasks, notifications and web activity; the enum carries no
 * fields, so each constant is only an identifier.
 */
package com.elrilin.app.apiclient.domain.model.parent

enum class FilterType {
    SELECTED_TASK_FILTER,
    TASK_TODAY,
    TASK_7_DAY,
    TASK_14_DAY,
    TASK_30_DAY,
    TASK_CAL,
    TASK_START_DATE,
    TASK_END_DATE,
    TASK_STATUS,
    NOTIFICATION_FROM_DATE,
    NOTIFICATION_TO_DATE,
    KID_NOTIFICATION_SELECTOR,
    PARENT_NOTIFICATION_KID_ID,
    PARENT_NOTIFICATION_DEVICE_ID,
    PARENT_NOTIFICATION_CATEGORY,
    SELECTED_WEB_ACTIVITY_FILTER
}
