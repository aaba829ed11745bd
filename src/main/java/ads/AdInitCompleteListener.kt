/*
 * Once AdMob initialization completes, sets the shared AdsManager flag and logs the time since the
 * given startTime, along with each adapter's status.
 */
package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.utils.TALogDebug

class AdInitCompleteListener(private val startTime: Long) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        AdsManager.adMobInitialized = true
        TALogDebug("AdsManager", "AdMob initialized in ${System.currentTimeMillis() - startTime}ms. Status: ${status.adapterStatusMap}")
    }
}
