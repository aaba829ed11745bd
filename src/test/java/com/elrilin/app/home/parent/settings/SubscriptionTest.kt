package com.elrilin.app.home.parent.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PurchaseHistoryListener
import backend.Backend
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.home.parent.settings.fragment.AlreadySubscriptionFragment
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment
import com.elrilin.app.utils.SessionManager
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the settings' "Learn more about subscription": the plan list from Stripe's
 * catalog, the status tab (no auto-renew switch without a subscription), a purchase attempt that ends unpaid, and a Stripe
 * checkout page's result.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private lateinit var backend: Backend
    private lateinit var token: String
    private val app get() = Application.applicationContext() as Application
    private val session get() = SessionManager.getInstance(app)

    @Before
    fun start() {
        backend = AppRun.backend()
        // Stripe's catalog is the stand-in's, on this machine
        System.setProperty("stripe.url", backend.baseUrl())
        token = AppRun.signInParent(backend).get("accessToken").asString
        AppRun.online()
    }

    @After
    fun stop() = backend.stop()

    private fun openSubscribe(): Pair<SettingsScreens, SubscribeFragment> {
        val settings = SettingsScreens()
        settings.click(R.id.btnLearnSubscription) { settings.shown() is SubscribeFragment }
        AppRun.settle(500, 3000)
        return settings to settings.shown() as SubscribeFragment
    }

    /** A plan with its product, as the Stripe dashboard holds them. */
    private fun catalogHas(plan: String, interval: String, active: Boolean) {
        AppRun.call(backend, "v1/plans", JsonObject().apply {
            addProperty("id", plan); addProperty("active", active); addProperty("amount", 4.99)
            addProperty("interval", interval); addProperty("interval_count", 1); addProperty("product", "prod_$plan")
        })
        AppRun.call(backend, "v1/products", JsonObject().apply {
            addProperty("id", "prod_$plan"); addProperty("active", active); addProperty("default_price", plan)
        })
    }

    @Test
    fun onlyTheCatalogsActivePlansAreOffered() {
        catalogHas("price_month", "month", true)
        catalogHas("price_year_old", "year", false)
        val (settings, _) = openSubscribe()
        val plans = settings.view<RecyclerView>(R.id.rvSubscriptionItem)
        AppRun.settle(500, 3000) { plans.adapter != null }
        assertEquals(1, plans.adapter?.itemCount)
    }

    /** The settings' subscription status tab (its first page). */
    private fun statusTab(settings: SettingsScreens) =
        settings.shown().childFragmentManager.fragments.filterIsInstance<AlreadySubscriptionFragment>().firstOrNull()?.binding

    /** Whether the status tab shows its auto-renew switch: the switch and each view around it on the page are visible. */
    private fun autoRenewShown(settings: SettingsScreens): Boolean {
        val tab = statusTab(settings)!!
        return generateSequence<View>(tab.switchAutoRenew) { if (it === tab.root) null else it.parent as? View }.all { it.visibility == View.VISIBLE }
    }

    @Test
    fun theSubscriptionTabShowsTheFreePlanUntilThePlanIsPaid() {
        // a parent on the free plan with ads, the account type that the login stores
        session.registerUserType = UserTypeFlow.TEST_F.value
        val free = SettingsScreens.fromHome().subscription()
        AppRun.settle(500, 5000) { statusTab(free)?.cardView?.visibility == View.GONE }
        assertEquals(View.GONE, statusTab(free)!!.cardView.visibility)
        assertEquals("Change plan", free.view<TextView>(R.id.btnLearnSubscription).text.toString())
        assertFalse(autoRenewShown(free))

        // a paid family (the test's own call: the stand-in never reports one) is shown no free plan
        session.setSubscriptionAvailable(1)
        val paid = SettingsScreens().subscription()
        AppRun.settle(500, 5000) { statusTab(paid)?.cardModeFAdsPlan?.visibility == View.GONE }
        assertEquals(View.GONE, statusTab(paid)!!.cardModeFAdsPlan.visibility)
        // the auto-renew switch stays hidden: the server reports no subscription of this parent (the row is hidden on every path)
        assertFalse(autoRenewShown(paid))
    }

    private fun receipt(): JsonObject? =
        AppRun.call(backend, "v1/parent/verify-receipt", token = token).get("result")?.takeIf { it.isJsonObject }?.asJsonObject

    @Test
    fun aPurchaseAttemptEndsUnpaidAndThePaywallStaysClosed() {
        val (settings, subscribe) = openSubscribe()
        // the Play flow, as the plan dialog's Google Play button starts it: Play shows no purchase screen here
        subscribe.googlePlaystoreSubscription("gold_yearly")
        AppRun.settle(1000, 2000)
        assertNull(shadowOf(app).nextStartedActivity)
        // a purchase that Play reports reaches the receipt check through the app's own purchase-query callback
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.elrilin.app","productId":"gold_yearly",
            "purchaseTime":1765000000000,"purchaseState":0,"purchaseToken":"play-token-1"}""", "")
        PurchaseHistoryListener(app).onPurchaseHistoryQueried(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        AppRun.settle(500, 5000) { receipt() != null }
        AppRun.settle(500, 1000)
        assertEquals("play-token-1", receipt()?.get("purchaseToken")?.asString)
        assertEquals(0, session.isSubscriptionAvailable())
        assertFalse(SubscribeFragment.googlePlaySubscriptionPurchased)
        assertSame("the paywall is still shown", subscribe, settings.shown())
    }

    @Test
    fun aCheckoutPagesSuccessPostsTheSessionAndLeavesThePlanToTheServer() {
        val intent = Intent(app, WebviewPaymentActivity::class.java).putExtra("url", "https://checkout.shop.example/c/pay/cs_1")
        val checkout = Robolectric.buildActivity(WebviewPaymentActivity::class.java, intent).setup().get()
        val page = checkout.findViewById<WebView>(R.id.webViewPayment)
        shadowOf(page).webViewClient.onPageFinished(page, "https://web.shop.example/payment-success?session_id=cs_1")
        AppRun.settle(1500, 3000) { checkout.isFinishing }
        val posted = AppRun.call(backend, "v1/parent/update-subscription", token = token).get("result")
        assertTrue(posted.toString(), posted.toString().contains("cs_1"))
        assertTrue(checkout.isFinishing)
        assertEquals(0, session.isSubscriptionAvailable())
    }

    @Test
    fun aCancelledCheckoutPageReturnsCancelled() {
        val intent = Intent(app, WebviewPaymentActivity::class.java).putExtra("url", "https://checkout.shop.example/c/pay/cs_2")
        val checkout = Robolectric.buildActivity(WebviewPaymentActivity::class.java, intent).setup().get()
        val page = checkout.findViewById<WebView>(R.id.webViewPayment)
        shadowOf(page).webViewClient.onPageFinished(page, "https://web.shop.example/payment-cancelled")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).resultCode)
        assertTrue(checkout.isFinishing)
    }
}
