package com.elrilin.app.ads

import com.elrilin.app.AppRun
import com.elrilin.app.utils.FirestoreSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The app's start brings up the ads of the free tier, which then follow the ad settings in
 * Firestore, and the live chat.
 */
@RunWith(RobolectricTestRunner::class)
class FreeTierAdsAndChatTest {
    @Test
    fun theAdsStartWithTheAppAndFollowTheirSettings() {
        AdsManager.adType = AdsManager.AdType.INTERSTITIAL
        AppRun.settle(500)
        assertTrue(AdsManager.adMobInitialized)
        FirestoreSingleton.instance.collection("ModeFAdSettings").document("AdSettings")
            .set(mapOf("adsProvider" to "admob", "adType" to "rewarded"))
        AppRun.settle(500, 2000) { AdsManager.adType == AdsManager.AdType.REWARDED }
        assertEquals(AdsManager.AdType.REWARDED, AdsManager.adType)
    }

    @Test
    fun anUnknownAdTypeLeavesTheCurrentOne() {
        AdsManager.adType = AdsManager.AdType.BANNER
        FirestoreSingleton.instance.collection("ModeFAdSettings").document("AdSettings")
            .set(mapOf("adsProvider" to "admob", "adType" to "popup"))
        AppRun.settle(500, 1000)
        assertEquals(AdsManager.AdType.BANNER, AdsManager.adType)
    }

    @Test
    fun theChatIsSetUpWhenTheAppStarts() {
        AppRun.settle(0, 3000) { ShadowLog.getLogsForTag("Freshchat").isNotEmpty() }
        val init = ShadowLog.getLogsForTag("Freshchat").last().msg  // a set-up still running from the test before may log too
        assertTrue(init, init.endsWith("at msdk.freshchat.com"))
    }
}
