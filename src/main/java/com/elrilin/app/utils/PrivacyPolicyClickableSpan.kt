/*
 * When the span's text is tapped, this parses privacyPolicyUrl and starts an ACTION_VIEW intent
 * for it from the given Activity.
 */
package com.elrilin.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

class PrivacyPolicyClickableSpan(
    private val privacyPolicyUrl: String,
    private val context: Activity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl))
        context.startActivity(intent)
    }
}
