/*
 * When invoked, logs an analytics event for the verify-email click on the account settings screen.
 * It then asks the fragment's dashboard view model to resend verification for the given email.
 */
package com.elrilin.app.home.parent.settings.fragment

import com.elrilin.app.apiclient.domain.model.parent.ResendVerifyEmail
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.toEncrypt

class ResendVerifyEmailAction(
    private val fragment: AccountSettingFragment,
    private val email: String
) : () -> Unit {
    override fun invoke() {
        EventLogger.getInstance().logFirebaseEvent(
            "N_PARENT_EMAIL_VERIFIED",
            hashMapOf(
                Pair(
                    "screen_name",
                    "ACCOUNT SETTINGS"
                ),
                Pair("value", "CLICKED TO VERIFY EMAIL")
            )
        )

        // The email goes through toEncrypt first. A null result becomes an empty string, so the
        // request is still made.
        val data = ResendVerifyEmail(email.toEncrypt().orEmpty())
        fragment.dashboardViewModel.againVerifyEmail(data)
    }
}
