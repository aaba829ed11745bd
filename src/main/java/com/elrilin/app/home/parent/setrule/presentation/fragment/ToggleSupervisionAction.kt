/*
 * Applies a change of the supervision switch. Turning it on logs events. Either way, the label
 * text and color are updated and analytics is sent. If the network is available, the shared
 * AppStates.updateSwitches object goes to updateRulesDataParent and the local rule model is saved
 * in the background. Offline, only a toast is shown.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.core.content.ContextCompat
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.noInternetToast
import app.sync.LanguageTextBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class ToggleSupervisionAction(private val enableSupervision: Boolean, private val adShown: Ref.BooleanRef, private val fragment: SetRuleFragment) : () -> Unit {
    override fun invoke() {
        // The dismissal event needs both an earlier ad-shown mark and the ads-access mode flag.
        // The toggle-on event is logged on every enable.
        if (enableSupervision) {
            if (adShown.element && fragment.isModeFAdsAccessEnabled) {
                EventLogger.getInstance().logFirebaseEvent("ad_dismissed_disable_supervision")
            }
            EventLogger.getInstance().logFirebaseEvent("disable_supervision_toggle_on")
        }

        // The label text and dark color are set only when the language map is loaded. With a null
        // map, the label stays as it was.
        if (enableSupervision) {
            fragment.sendEnableDisableSetrulesDataToAnalytics(1, true)
            (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                fragment.binding.tvEnableSupervision.text = getLangValue(languageMap, "SETRULE_DISABLE_SUPERVISION").trim()
                fragment.binding.tvEnableSupervision.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_001A33
                    )
                )
            }
        } else {
            // Here the grey color is applied even when the language map is null; only the text
            // depends on the map.
            fragment.sendEnableDisableSetrulesDataToAnalytics(1, false)
            (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                LanguageTextBinder.bind(languageMap, "SETRULE_ENABLE_SUPERVISION", fragment.binding.tvEnableSupervision)
            }
            fragment.binding.tvEnableSupervision.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.color_7E8285
                )
            )
        }

        if (CommonFunctions.isNetworkAvailable(fragment.requireContext())) {
            // updateSwitches is a shared object, so each field is overwritten before sending. true
            // becomes 1 and false becomes 0, and the kid and device ids come from the fragment.
            AppStates.updateSwitches.is_enable_supervision = if (enableSupervision) 1 else 0
            AppStates.updateSwitches.kidId = fragment.kidId
            AppStates.updateSwitches.deviceId = fragment.kidDeviceId
            fragment.defaultResponseModel.updateRulesDataParent(AppStates.updateSwitches)

            // If setRuleDataModel is null, nothing is mirrored or saved locally, although
            // updateRulesDataParent has already been called.
            fragment.setRuleDataModel?.timesupervison = fragment.timesupervison
            fragment.setRuleDataModel?.enableSupervision = enableSupervision

            // The new scope is not tied to the fragment's lifecycle, so the save is not cancelled
            // when the fragment is destroyed.
            fragment.setRuleDataModel?.let { saveModel ->
                // start SaveSetRuleDataCoroutine in a new scope
                CoroutineScope(Dispatchers.IO).launch(block = SaveSetRuleDataCoroutine(saveModel, fragment))
            }
        } else {
            // Offline, the label and analytics changes above have already happened, but nothing is
            // sent or saved.
            fragment.noInternetToast()
        }
    }
}
