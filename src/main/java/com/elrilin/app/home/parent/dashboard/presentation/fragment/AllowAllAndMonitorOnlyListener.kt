/*
 * Parses a Firestore document into an AllowAllAndMonitorOnlyModel and stores it in a shared
 * Ref.ObjectRef, which the caller reads after the callback runs. When the fragment's
 * isEligibleForTestC flag is true, fixed values then replace the parsed supervision and monitoring
 * fields.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.AllowAllAndMonitorOnlyModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class AllowAllAndMonitorOnlyListener(
    private val ref: Ref.ObjectRef<AllowAllAndMonitorOnlyModel>,
    private val fragment: SetupWizardFragment
) :
    Lambda<Unit>(1),
    (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // A document that does not exist leaves ref.element unchanged, so it keeps whatever value
        // it held before.
        if (snapshot.exists()) {
            // The snapshot's data map is written to JSON and parsed back, so Gson can map its keys
            // onto the model's fields by name.
            val json = Gson().toJson(snapshot.data)
            ref.element = Gson().fromJson(json.toString(), AllowAllAndMonitorOnlyModel::class.java)
            // The overrides use safe calls, so a null parse result (Gson parses a null data map as
            // null) stays null.
            if (fragment.isEligibleForTestC) {
                ref.element?.timeSupervisionEnabled = true
                ref.element?.enableTimeSupervision = 1
                ref.element?.videoMonitoringEnabled = false
                ref.element?.isAllowAndMonitorParentsEnabled = 1
                ref.element?.nudityAlertEnable = 0
                ref.element?.geoLocationEnable = false
                ref.element?.callsAndSMSMonitoringEnabled = false
                ref.element?.nudityMonitoringEnable = false
                ref.element?.settingBlocked = 0
                ref.element?.enableKeyStroke = 0
                ref.element?.activateNotification = 0
                ref.element?.activateScreenshot = 0
                ref.element?.enableKeyStroke = 0
            }
        }
    }
}
