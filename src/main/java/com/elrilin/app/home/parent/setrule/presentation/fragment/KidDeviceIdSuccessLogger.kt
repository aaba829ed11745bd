/*
 * Callback that takes a Void result and writes a debug log naming the fragment's kidDeviceId, read
 * at call time.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.util.Log

class KidDeviceIdSuccessLogger(private val fragment: CallAndSmsMonitoringFragment) : Function1<Void?, Unit> {
    override fun invoke(it: Void?) {
        Log.d("SetRuleDataModel ", "${fragment.kidDeviceId} DocumentSnapshot added/updated successfully!") }
}
