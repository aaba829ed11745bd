/*
 * Back-presses the hosting activity when invoked, skipped if the fragment has no activity, then
 * logs the kid device id.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

class CallAndSmsSuccessObserver(private val fragment: CallAndSmsMonitoringFragment) :
    Function1<Void?, Unit> {
    override fun invoke(aVoid: Void?) {
        // A thrown exception is only printed, so the logging after it still runs.
        try {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        android.util.Log.d(
            "SetRuleDataModel ",
            fragment.kidDeviceId.toString() + " DocumentSnapshot added/updated successfully!"
        )
    }
}
