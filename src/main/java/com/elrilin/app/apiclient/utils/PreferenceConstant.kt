/*
 * Holds string keys for stored app settings and flags, reachable through the companion object
 * without an instance.
 */
package com.elrilin.app.apiclient.utils

class PreferenceConstant {

	companion object {

		/**
		 * Unlike the other keys this is a var rather than a const, so it can be reassigned at
		 * runtime and is read through a getter.
		 */
		var KEY_APP_LIST = "app_list"
		const val KEY_BUTTON_CLICKED = "button_clicked"
		const val KEY_IS_PERMISSION_GRANTED = "is_all_permission_granted"
		const val KEY_IS_ALL_PERMISSION_ACCESS = "is_all_permission_access"
		const val KEY_IS_BROWSER_FUNCTONALITY = "is_browser_functonality"
		const val KEY_MEDIA_SCAN_TIME = "key_media_scan_time"

		const val KEY_BLOCK_INCOMING_CALL = "block_incoming_call"
		const val KEY_STRIPE_CUSTOMER_ID = "KEY_STRIPE_CUSTOMER_ID"
	}

}
