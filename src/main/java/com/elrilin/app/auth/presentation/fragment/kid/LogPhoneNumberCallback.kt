package com.elrilin.app.auth.presentation.fragment.kid

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.TALogDebug

/**
 * Logs the SOS phone number that SelectKidFragment has just written into a device's rule document.
 * (Missing from the first commit, as LogPhoneNumberCallback and LogPhoneNumberCallbackAlt; written
 * from that caller.)
 */
class LogPhoneNumberCallback(private val dataModel: SetRuleDataModel) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        TALogDebug("SOS PHONE", "${dataModel.sossettings?.phone_no} saved")
    }
}
