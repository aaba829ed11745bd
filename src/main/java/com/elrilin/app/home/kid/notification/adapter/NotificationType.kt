/*
 * Maps each notification kind to the integer code that onNotificationClick matches. All fifteen
 * codes are distinct, and UPDATE_RULE uses -1.
 */
package com.elrilin.app.home.kid.notification.adapter

enum class NotificationType(val type: Int) {
    TASK_CREATED(145),
    CHAT(201),
    CHAT_2(1),
    WEBSITE_REJECTED(96),
    APP_REJECTED(93),
    TIME_REJECT(144),
    TIME_ACCEPTED(143),
    WEB_ACCEPTED(95),
    APP_ACCEPTED(94),
    UPDATE_RULE(-1),
    TASK_CONFIRM(146),
    PARENT_REACHED_LOCATION(169),

    PICK_UP_REJECTED(168),
    PICK_UP_ACCEPTED(167),
    HOUSE_RULES_CHANGED(182)
}
