/*
 * Shows a payment checkout page in a WebView and turns its redirects into outcomes for this
 * screen. The page address comes from the "url" extra. The WebViewClient inspects each requested
 * navigation in shouldOverrideUrlLoading and each finished page in onPageFinished. A cancel
 * address ends the screen with RESULT_CANCELED. A success address shows the progress layout and a
 * localized toast, strips a known prefix to get the session id and passes it to
 * SubscriptionViewModel.updateSubscription. initObserver reacts to updateSubscriptionResponse:
 * loading shows progress, error hides it, and success logs an analytics event and closes the
 * screen.
 */
package com.elrilin.app.home.parent.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.elrilin.app.Application
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityWebviewPaymentBinding
import com.elrilin.app.home.parent.settings.model.UpdateSubscriptionRequest
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class WebviewPaymentActivity : Hilt_WebviewPaymentActivity() {

    /**
     * Scoped to this activity, so the LiveData observed in initObserver belongs to the same
     * instance that the WebViewClient calls updateSubscription on.
     */
    private val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Inflated on first access, which is setContentView in onCreate. Later uses reach the same
     * views.
     */
    private val binding: ActivityWebviewPaymentBinding by lazy {
        ActivityWebviewPaymentBinding.inflate(layoutInflater)
    }

    /**
     * The observer is bound to this activity's lifecycle, so it gets no updates after the activity
     * is destroyed. Every status branch shows or hides progressLayout, which the WebViewClient
     * also shows before each update request.
     */
    private fun initObserver() {
        viewModel.updateSubscriptionResponse.observe(this, androidx.lifecycle.Observer { state ->
            when (state.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressLayout.hideView()
                    subscriptionPurchasedDataToAnalytics("Success")
                    // Closes the screen 1200 ms later on the main thread. This path sets no result
                    // itself.
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 1200)
                }

                // Only hides the spinner, so the user stays on the payment page and can leave with
                // back.
                Resource.Status.ERROR -> {
                    binding.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressLayout.showView()
                }
            }
        }
        )
    }


    /**
     * The method argument goes only to the debug log, and the event always reports a fixed method
     * string. If getInstance returns null, the safe call yields null and toString sends the text
     * "null" as emailId.
     */
    private fun subscriptionPurchasedDataToAnalytics(method: String?) {
        TALogDebug("purchase>>>>", "$method")
        val instance = EventLogger.getInstance()
        val sessionManager = SessionManager.getInstance(Application.applicationContext())
        val signInKey = sessionManager?.parentEmail.toString()
        instance.logFirebaseEvent("N_PARENT_SUBSCRIPTION_PURCHASED", hashMapOf(
            "screen_name" to "STRIPE WEB VIEW", "device_type" to "PARENT",
            "method" to "PURCHASED VIA STRIPE", "emailId" to signInKey
        ))
    }

    /**
     * Any back press cancels with an empty result intent, even when the WebView has pages in its
     * own history.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing "url" extra turns into the string "null" through toString, and that is what
        // loadUrl receives. JavaScript is enabled before the load begins.
        if (intent != null) {
            val url = intent.getStringExtra("url")
            binding.webViewPayment.settings.javaScriptEnabled = true
            binding.webViewPayment.loadUrl(url.toString())

            binding.webViewPayment.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    super.onReceivedError(view, request, error)
                }

                // Cancel addresses must match exactly, so one with a query string or a trailing
                // slash does not close the screen here. Success addresses are tested by prefix,
                // ignoring case.
                override fun onPageFinished(view: WebView, url: String) {
                    if (url == "https://web.shop.example/payment-cancelled" ||
                        url == "https://staging.shop.example/payment-cancelled"
                    ) {
                        val returnIntent = Intent()
                        setResult(Activity.RESULT_CANCELED, returnIntent)
                        finish()
                    }
                    if (url.startsWith("http://staging-bucket.shop.example/payment-success", ignoreCase = true) ||
                        url.startsWith("https://web.shop.example/payment-success/payment-success", ignoreCase = true) ||
                        url.startsWith("https://web.shop.example/payment-success?session_id=", ignoreCase = true)
                    ) {
                        binding.progressLayout.showView()
                        CustomToast.makeText(
                            this@WebviewPaymentActivity,
                            (Application.applicationContext() as Application).languageMap
                                ?.getLangValue("SETTING_SUBSCRIPTION_SUBSCRIPTION_IS_BEING_UPDATED")?.trim().toString()
                        )
                        // The session id is taken by deleting the staging and production prefixes,
                        // matched case-sensitively. For example, a production success address
                        // ending in session_id=cs_42 gives "cs_42". An address that starts with a
                        // prefix in different letter case still matches the startsWith test above,
                        // but keeps its prefix here. Exceptions are printed and swallowed, so the
                        // page stays open.
                        try {
                            // The checkout session id is what is left after removing the success URL prefix
                            if (!TextUtils.isEmpty(url)) viewModel.updateSubscription(
                                UpdateSubscriptionRequest(
                                    url.replace(
                                        "http://staging-bucket.shop.example/payment-success?session_id=",
                                        "",
                                        false
                                    ).replace("https://web.shop.example/payment-success?session_id=", "", false)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Strips only the production prefix, so the request carries whatever text
                    // follows session_id=.
                    if (url.startsWith("https://web.shop.example/payment-success?session_id=", ignoreCase = true)) {
                        binding.progressLayout.showView()
                        CustomToast.makeText(
                            this@WebviewPaymentActivity,
                            (Application.applicationContext() as Application).languageMap
                                ?.getLangValue("SETTING_SUBSCRIPTION_SUBSCRIPTION_IS_BEING_UPDATED")?.trim().toString()
                        )
                        try {
                            if (!TextUtils.isEmpty(url)) {
                                viewModel.updateSubscription(
                                    UpdateSubscriptionRequest(
                                        url.replace(
                                            "https://web.shop.example/payment-success?session_id=",
                                            "",
                                            false
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Runs before the WebView follows a link. A null request gives the string "null",
                // which matches no branch and goes to super.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    val url = request?.url.toString()
                    if (url.startsWith("http://staging-bucket.shop.example/payment-success", ignoreCase = true) ||
                        url.startsWith("https://web.shop.example/payment-success/payment-success", ignoreCase = true) ||
                        url.startsWith("https://web.shop.example/payment-success?session_id=", ignoreCase = true)
                    ) {
                        binding.progressLayout.showView()
                        CustomToast.makeText(
                            this@WebviewPaymentActivity,
                            (Application.applicationContext() as Application).languageMap
                                ?.getLangValue("SETTING_SUBSCRIPTION_SUBSCRIPTION_IS_BEING_UPDATED")?.trim().toString()
                        )
                        try {
                            if (!TextUtils.isEmpty(url)) viewModel.updateSubscription(
                                UpdateSubscriptionRequest(
                                    url.replace(
                                        "http://staging-bucket.shop.example/payment-success?session_id=",
                                        "",
                                        false
                                    ).replace("https://web.shop.example/payment-success?session_id=", "", false)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (url.startsWith("https://web.shop.example/payment-success?session_id=", ignoreCase = true)) {
                        binding.progressLayout.showView()
                        CustomToast.makeText(
                            this@WebviewPaymentActivity,
                            (Application.applicationContext() as Application).languageMap
                                ?.getLangValue("SETTING_SUBSCRIPTION_SUBSCRIPTION_IS_BEING_UPDATED")?.trim().toString()
                        )
                        try {
                            if (!TextUtils.isEmpty(url)) viewModel.updateSubscription(
                                UpdateSubscriptionRequest(
                                    url.replace(
                                        "https://web.shop.example/payment-success?session_id=",
                                        "",
                                        false
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Returning true stops the WebView from loading a cancel page and closes the
                    // screen. Every other address, success pages included, goes to super and still
                    // loads, so onPageFinished later sees it too.
                    return if (url == "https://staging.shop.example/payment-cancelled" ||
                        url == "https://web.shop.example/payment-cancelled"
                    ) {
                        val returnIntent = Intent()
                        setResult(Activity.RESULT_CANCELED, returnIntent)
                        finish()
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }
        // Registered after the client is set up. LiveData still delivers its latest value when
        // observation starts.
        initObserver()
    }

}
