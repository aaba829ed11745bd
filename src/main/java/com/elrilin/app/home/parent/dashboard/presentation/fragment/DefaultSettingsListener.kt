/*
 * Parses a Firestore document into a DefaultSettingsModel and publishes it through a shared
 * Ref.ObjectRef, which the caller reads once the listener has fired. It follows the same
 * snapshot-to-JSON-to-model path as the allow-all listener. When the fragment reports
 * isEligibleForTestC, it then turns time supervision and web/app blocking on. It turns safe
 * search, video, nudity, location, screenshot, call/SMS, keystroke and notification options off.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.DefaultSettingsModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DefaultSettingsListener(
    private val ref: Ref.ObjectRef<DefaultSettingsModel>,
    private val fragment: SetupWizardFragment
) :
    Lambda<Unit>(1),
    (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // Nothing happens for a document that does not exist, so ref.element keeps its prior
        // value.
        if (snapshot.exists()) {
            val json = Gson().toJson(snapshot.data)
            ref.element = Gson().fromJson(json.toString(), DefaultSettingsModel::class.java)
            // The flag is read on every callback, so its value when a snapshot arrives decides
            // whether the overrides apply.
            if (fragment.isEligibleForTestC) {
                ref.element?.enableTimeSupervision = 1
                ref.element?.blockWebAndAppEnabled = true
                ref.element?.timeSupervisionEnabled = true
                ref.element?.enforceSafeSearchGoogle = false
                ref.element?.enforceSafeSearchBing = false
                ref.element?.enforceSafeSearchYoutube = false
                ref.element?.safeSearchYoutube = false
                ref.element?.videoMonitoringEnabled = false
                ref.element?.nudityAlertEnable = 0
                ref.element?.geoLocationEnable = false
                ref.element?.safeSearch = false
                ref.element?.screenshotsEnabled = false
                ref.element?.callsAndSMSMonitoringEnabled = false
                ref.element?.nudityMonitoringEnable = false
                ref.element?.loadDefaultSettings = 0
                ref.element?.settingBlocked = 0
                ref.element?.enableKeyStroke = 0
                ref.element?.activateNotification = 0
                ref.element?.activateScreenshot = 0


            }
        }
    }
}
