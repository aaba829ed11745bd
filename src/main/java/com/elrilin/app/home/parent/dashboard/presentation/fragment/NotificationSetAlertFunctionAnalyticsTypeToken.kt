/*
 * Subclassing TypeToken keeps Map<String, Any> available as a runtime generic type.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.common.reflect.TypeToken

class NotificationSetAlertFunctionAnalyticsTypeToken : TypeToken<Map<String, Any>>()
