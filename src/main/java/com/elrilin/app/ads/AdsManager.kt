/*
 * Wraps Google Mobile Ads for the app: it sets global request settings, starts the SDK, subscribes
 * to a Firestore settings document, and then loads and shows banner, interstitial and rewarded
 * ads. Interstitials (primary and secondary slots) and the rewarded ad are preloaded into nullable
 * cache fields, each guarded by a loading flag. A show call uses the cached ad if one is ready;
 * otherwise it loads an ad on demand and shows it as soon as it arrives. When a shown ad closes or
 * fails to show, a reload into the cache starts, so the next show can be instant. Each show branch
 * reports its outcome through onAdClosed, so callers can resume their flow whether or not an ad
 * appeared.
 */
package com.elrilin.app.ads

import ads.AdInitCompleteListener
import ads.AdRewardListener
import ads.FirestoreAdsListener
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.TALogDebug

/**
 * Single process-wide instance, so every caller and every SDK callback shares its cache fields and
 * loading flags; each slot holds at most one ad at a time.
 */
object AdsManager {
    /**
     * Selects which format showUnifiedAd shows.
     */
    enum class AdType {
        INTERSTITIAL, REWARDED, BANNER
    }

    /**
     * MREC maps to the medium rectangle size. BANNER maps to an anchored adaptive size when a
     * width is given, or to the fixed standard banner otherwise.
     */
    enum class BannerSize {
        BANNER, MREC
    }

    /**
     * Only appears in log messages here; every load path in this object goes to AdMob whatever
     * value this holds.
     */
    enum class AdProvider {
        ADMOB, YODO1
    }

    var adProvider = AdProvider.ADMOB
    /**
     * Read by showUnifiedAd at call time, so a change affects the next show call, not an ad
     * already on screen.
     */
    var adType = AdType.INTERSTITIAL

    /**
     * Gates preloadAds. Nothing in this object assigns it, so preloading stays a no-op until
     * outside code sets it to true.
     */
    var adMobInitialized = false

    // Pre-load storage
    private var primaryInterstitial: InterstitialAd? = null
    /**
     * Set before a load request and cleared in both load callbacks, so repeated preload calls
     * while a request is in flight don't start a second request for the same slot.
     */
    private var primaryInterstitialLoading = false

    private var secondaryInterstitial: InterstitialAd? = null
    private var secondaryInterstitialLoading = false

    /**
     * Filled only by loadRewarded; cleared after the cached ad is dismissed or fails to show.
     */
    private var rewardedAd: RewardedAd? = null
    private var rewardedLoading = false

    /**
     * Call once at startup, before any preloadAds or show call, so the request configuration is in
     * place for every ad request.
     */
    fun init(context: Context) {
        TALogDebug("AdsManager", "Initializing AdsManager...")

        // 1. Initialize AdMob
        val requestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
            .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
            .build()
        // The configuration is global, so it must be set before MobileAds.initialize and before
        // the first ad request; later requests pick it up automatically.
        MobileAds.setRequestConfiguration(requestConfiguration)
        val start = System.currentTimeMillis()
        // Initialization is asynchronous: this returns at once, and start is the timestamp taken
        // just before the call.
        MobileAds.initialize(context, AdInitCompleteListener(start))

        // 2. Listen for ad settings in Firestore
        try {
            TALogDebug("AdsManager", "Starting Firestore listener for AdSettings...")
            // Wrapped in try so that a failure to get the Firestore instance or to register the
            // listener is only logged and does not abort init after AdMob has already started;
            // adProvider and adType then keep whatever values they hold.
            FirestoreSingleton.instance
                .collection("ModeFAdSettings")
                .document("AdSettings")
                .addSnapshotListener(FirestoreAdsListener())
        } catch (e: Exception) {
            Log.e("AdsManager", "Exception in listenForAdsProvider", e)
        }
    }

    /**
     * Preloads ads if the SDK is initialized
     */
    fun preloadAds(activity: Activity) {
        TALogDebug("AdsManager", "Preloading ads... Provider=$adProvider")
        if (!adMobInitialized ) {
            TALogDebug("AdsManager", "AdMob not initialized yet, skipping preload.")
            return
        }
        
        // Preload all AdMob formats
        loadInterstitial(false, activity)
        // Each loader returns early when its slot is already filled or loading, so repeated
        // preload calls only fill empty, idle slots.
        loadInterstitial(true, activity)
        loadRewarded(activity)
    }

    /**
     * The container is always emptied first, even when enabled is false, so a disabled call works
     * as "remove the banner".
     */
    fun loadBanner(
        activity: Activity,
        enabled: Boolean,
        container: ViewGroup,
        size: BannerSize = BannerSize.BANNER,
        adWidth: Int? = null,
        secondary: Boolean = false,
        alternateUnits: Boolean = false,
        marginDp: Int = 0
    ) {
        // AdViews are destroyed before removeAllViews, because removeAllViews would only detach
        // them and leave their resources alive.
        destroyBanners(container)
        container.removeAllViews()
        if (!enabled) return

        loadBannerView(activity, enabled, container, size, adWidth, secondary, true, alternateUnits, marginDp)
    }

    /**
     * Iterates backwards so that removeViewAt does not shift children not yet visited. Example:
     * children [AdView, TextView, AdView]: i=2 is removed, i=1 is kept, i=0 is removed, leaving
     * [TextView]. Views of other types are untouched.
     */
    private fun destroyBanners(container: ViewGroup) {
        for (i in container.childCount - 1 downTo 0) {
            val child = container.getChildAt(i)
            if (child is AdView) {
                container.removeViewAt(i)
                child.destroy()
            }
        }
    }

    /**
     * Builds one AdView, picks its size and unit, attaches it to the container and starts the
     * load, with a single delayed retry on failure. useFallback only appears in the log message.
     */
    private fun loadBannerView(
        activity: Activity,
        enabled: Boolean,
        container: ViewGroup,
        size: BannerSize,
        adWidth: Int?,
        secondary: Boolean,
        useFallback: Boolean,
        alternateUnits: Boolean = false,
        marginDp: Int = 0
    ) {
        if (!enabled) return
        
        val start = System.currentTimeMillis()
        TALogDebug("AdsManager", "Loading banner. Provider: $adProvider, Secondary: $secondary, UseFallback: $useFallback")
        
        // Create the AdMob banner
        val adMobBanner = AdView(activity).apply {
            // Example: MREC gives 300x250 whatever adWidth is; BANNER with adWidth 360 gives an
            // anchored adaptive size 360 dp wide for the current orientation; BANNER with a null
            // adWidth gives the fixed 320x50 banner.
            adSize = if (size == BannerSize.MREC) {
                AdSize.MEDIUM_RECTANGLE
            } else {
                if (adWidth != null) {
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
                } else {
                    AdSize.BANNER
                }
            }
            // Four units, chosen by alternateUnits × secondary.
            adUnitId = if (alternateUnits) {
                if (secondary) "YOUR_BANNER_ALT_SECONDARY_AD_UNIT_ID" else "YOUR_BANNER_ALT_PRIMARY_AD_UNIT_ID"
            } else {
                if (secondary) "YOUR_BANNER_SECONDARY_AD_UNIT_ID" else "YOUR_BANNER_PRIMARY_AD_UNIT_ID"
            }
        }


        // The listener captures this counter, so each banner created here gets its own retry
        // budget.
        var retries = 0
        val maxRetries = 1 // Total 1 retry

        val admobListener = object: AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                TALogDebug("AdsManager", "AdMob banner failed to load: ${error.message}. Code: ${error.code}")

                // With maxRetries = 1: the first failure sees 0 < 1, sets retries to 1 and
                // schedules a reload; the second failure sees 1 < 1 as false and only logs.
                if (retries < maxRetries) {
                    retries++
                    TALogDebug("AdsManager", "Retrying AdMob banner load (Attempt $retries/$maxRetries)...")
                    container.postDelayed({
                        // The parent check skips the reload if the banner was taken out of the
                        // container during the 2-second wait, for example by destroyBanners.
                        if (adMobBanner.parent != null) adMobBanner.loadAd(AdRequest.Builder().build())
                    }, 2000L) // Wait 2 seconds before retry
                } else {
                    TALogDebug("AdsManager", "AdMob failed after retry. Fallback disabled (Yodo1 skip).")
                }
            }
            override fun onAdLoaded() {
                // Measured from the start of loadBannerView, so after a retry it includes the
                // failed attempt and the 2-second delay.
                val loadTime = System.currentTimeMillis() - start
                TALogDebug("AdsManager", "AdMob banner loaded in ${loadTime}ms")
            }
            override fun onAdOpened() {
                TALogDebug("AdsManager", "AdMob banner opened")
            }
        }

        adMobBanner.adListener = admobListener

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            if (marginDp > 0) {
                // Converts dp to px. Example: marginDp 8 at density 2.625 gives 21 px. The
                // negative side margins let the banner extend past the container's left and right
                // edges by that amount.
                val marginPx = (marginDp * activity.resources.displayMetrics.density).toInt()
                leftMargin = -marginPx
                rightMargin = -marginPx
            }
            gravity = android.view.Gravity.CENTER
        }
        // The view is added before loadAd, and the retry's parent check relies on it being
        // attached.
        container.addView(adMobBanner, layoutParams)
        adMobBanner.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills one cache slot. On failure the slot stays null with no automatic retry; the next
     * preloadAds call, or the dismissal of a shown ad, tries again.
     */
    private fun loadInterstitial(secondary: Boolean, activity: Activity) {
        if (secondary) {
            if (secondaryInterstitial != null || secondaryInterstitialLoading) return
            secondaryInterstitialLoading = true
            TALogDebug("AdsManager", "Loading pre-load Interstitial 2...")
            val adUnitId = "YOUR_INTERSTITIAL_SECONDARY_AD_UNIT_ID"
            InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    TALogDebug("AdsManager", "Pre-load Interstitial 2 loaded successfully")
                    secondaryInterstitialLoading = false
                    secondaryInterstitial = ad
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    TALogDebug("AdsManager", "Pre-load Interstitial 2 failed: ${error.message}")
                    secondaryInterstitialLoading = false
                    secondaryInterstitial = null
                }
            })
        } else {
            if (primaryInterstitial != null || primaryInterstitialLoading) return
            primaryInterstitialLoading = true
            TALogDebug("AdsManager", "Loading pre-load Interstitial...")
            val adUnitId = "YOUR_INTERSTITIAL_PRIMARY_AD_UNIT_ID"
            InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    TALogDebug("AdsManager", "Pre-load Interstitial loaded successfully")
                    primaryInterstitialLoading = false
                    primaryInterstitial = ad
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    TALogDebug("AdsManager", "Pre-load Interstitial failed: ${error.message}")
                    primaryInterstitialLoading = false
                    primaryInterstitial = null
                }
            })
        }
    }

    /**
     * Same pattern as loadInterstitial, with a single slot and a single unit.
     */
    private fun loadRewarded(activity: Activity) {
        if (rewardedAd != null || rewardedLoading) return
        rewardedLoading = true
        TALogDebug("AdsManager", "Loading pre-load Rewarded...")
        val adUnitId = "YOUR_REWARDED_AD_UNIT_ID"
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                TALogDebug("AdsManager", "Pre-load Rewarded loaded successfully")
                rewardedLoading = false
                rewardedAd = ad
            }
            override fun onAdFailedToLoad(error: LoadAdError) {
                TALogDebug("AdsManager", "Pre-load Rewarded failed: ${error.message}")
                rewardedLoading = false
                rewardedAd = null
            }
        })
    }

    /**
     * A disabled call skips straight to onAdClosed. A missing onRewardEarned becomes a no-op. The
     * banner branch destroys existing AdViews without clearing the other children, loads a
     * standard banner, and calls onAdClosed at once without waiting for the load.
     */
    fun showUnifiedAd(
                      activity: Activity,
                      enabled: Boolean,
                      container: ViewGroup? = null,
                      onRewardEarned: (() -> Unit)? = null,
                      secondary: Boolean = false,
                      onShown: (() -> Unit)? = null,
                      onAdClosed: () -> Unit) {
        TALogDebug("AdsManager", "showUnifiedAd: type=$adType, provider=$adProvider, secondary=$secondary")
        if (!enabled) {
            onAdClosed()
            return
        }

        when (adType) {
            AdType.INTERSTITIAL -> showInterstitial(activity, enabled, secondary, onShown, onAdClosed)
            AdType.REWARDED -> showRewardedAd(activity, enabled, onRewardEarned ?: {}, onShown, onAdClosed)
            AdType.BANNER -> {
                if(container != null) {
                    destroyBanners(container)
                    loadBannerView(activity, enabled, container, BannerSize.BANNER, null, secondary, true, false, 0)
                }
                onAdClosed() // Banners don't block screen flow
            }
        }
    }

    /**
     * Uses the cached ad of the chosen slot if present; otherwise it loads one on demand, so the
     * user waits for the network before anything appears.
     */
    fun showInterstitial(
                        activity: Activity,
                        enabled: Boolean,
                         secondary: Boolean = false,
                         onShown: (() -> Unit)? = null,
                         onAdClosed: () -> Unit) {
        if (!enabled) {
            onAdClosed()
            return
        }

        val ad = if (secondary) secondaryInterstitial else primaryInterstitial
        
        if (ad != null) {
            TALogDebug("AdsManager", "Showing cached AdMob Interstitial (Secondary: $secondary)")
            // The callback is attached before show so that no event is missed. The slot is cleared
            // before loadInterstitial because that loader returns early while the slot is
            // non-null.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    if (secondary) secondaryInterstitial = null else primaryInterstitial = null
                    loadInterstitial(secondary, activity)
                    onAdClosed()
                }
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    if (secondary) secondaryInterstitial = null else primaryInterstitial = null
                    loadInterstitial(secondary, activity)
                    onAdClosed()
                }
                override fun onAdShowedFullScreenContent() {
                    onShown?.invoke()
                }
            }
            ad.show(activity)
        } else {
            // The on-demand ad is never stored in the cache. After it closes, loadInterstitial
            // refills the cache for the next call, and a load failure still calls onAdClosed so
            // the caller is not left waiting.
            TALogDebug("AdsManager", "No cached Interstitial (Secondary: $secondary), loading on-demand...")
            val adUnitId = if (secondary) {
                "YOUR_INTERSTITIAL_SECONDARY_AD_UNIT_ID"
            } else {
                "YOUR_INTERSTITIAL_PRIMARY_AD_UNIT_ID"
            }
            InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    TALogDebug("AdsManager", "On-demand Interstitial (Secondary: $secondary) loaded")

                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            loadInterstitial(secondary, activity)
                            onAdClosed()
                        }
                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            loadInterstitial(secondary, activity)
                            onAdClosed()
                        }
                        override fun onAdShowedFullScreenContent() {
                            onShown?.invoke()
                        }
                    }
                    ad.show(activity)
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    TALogDebug("AdsManager", "On-demand Interstitial (Secondary: $secondary) failed: ${error.message}")
                    onAdClosed()
                }
            })
        }
    }

    /**
     * Same cached-or-on-demand flow as showInterstitial. onRewardEarned is delivered through the
     * SDK reward callback, separately from onAdClosed, so callers should not expect it on
     * dismissal.
     */
    fun showRewardedAd(
        activity: Activity,
        enabled: Boolean,
        onRewardEarned: () -> Unit,
        onShown: (() -> Unit)? = null,
        onAdClosed: () -> Unit

    ) {
        if (!enabled) {
            onAdClosed()
            return
        }

        val ad = rewardedAd
        if (ad != null) {
            TALogDebug("AdsManager", "Showing cached AdMob Rewarded")
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Cleared before loadRewarded because that loader returns early while
                    // rewardedAd is non-null.
                    rewardedAd = null
                    loadRewarded(activity)
                    onAdClosed()
                }
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    rewardedAd = null
                    loadRewarded(activity)
                    onAdClosed()
                }
                override fun onAdShowedFullScreenContent() {
                    onShown?.invoke()
                }
            }
            ad.show(activity) {
                onRewardEarned()
            }
        } else {
            TALogDebug("AdsManager", "No cached Rewarded ad, loading on-demand...")
            val adUnitId = "YOUR_REWARDED_AD_UNIT_ID"
            RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    TALogDebug("AdsManager", "On-demand Rewarded ad loaded")

                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            loadRewarded(activity)
                            onAdClosed()
                        }
                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            loadRewarded(activity)
                            onAdClosed()
                        }
                        override fun onAdShowedFullScreenContent() {
                            onShown?.invoke()
                        }
                    }
                    // Here the reward goes through AdRewardListener wrapping onRewardEarned, while
                    // the cached path passes a lambda that calls it directly.
                    ad.show(activity, AdRewardListener(onRewardEarned))
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    TALogDebug("AdsManager", "On-demand Rewarded ad failed: ${error.message}")
                    onAdClosed()
                }
            })
        }
    }

}
