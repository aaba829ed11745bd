/*
 * Shows either the terms of service or the privacy policy in a WebView, picking the page from the
 * navigation title argument and the device language. onViewCreated runs initialized, which sets
 * the toolbar title, fills the url field and configures and loads the WebView, and then listener,
 * which wires the toolbar arrow and a system back callback. Both back paths step back through the
 * WebView's history first and leave the screen only when there is none. The back callback is tied
 * to the view lifecycle and is also removed in onDestroyView.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.FragmentTermsAndConditionBinding
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TermsAndConditionFragment :
    Hilt_TermsAndConditionFragment<FragmentTermsAndConditionBinding>(FragmentTermsAndConditionBinding::inflate) {
    /**
     * Created in setupOnBackPressed, which listener calls, and removed in onDestroyView, so
     * listener has to have run before the view is destroyed or the lateinit access throws.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private val args: TermsAndConditionFragmentArgs by navArgs()
    /**
     * Filled by getTermsUrl or getPrivacyUrl inside initialized just before loadUrl reads it; it
     * stays empty until then.
     */
    private var url = ""

    @Suppress("LocalVariableName")
    private fun getPrivacyUrl() {
        // The device language code is matched without regard to case, so "FR" and "fr" both pick
        // the French page; any code not listed, such as "pt", falls through to the default page.
        url = when {
            AppUtils.getDeviceLanguage().equals("fr", ignoreCase = true) -> {
                "https://www.familyshield.example/fr/privacy-policy-for-app/"
            }
            AppUtils.getDeviceLanguage().equals("ar", ignoreCase = true) -> {
                "https://www.familyshield.example/ar/privacy-policy-for-app/"
            }
            AppUtils.getDeviceLanguage().equals("hi", ignoreCase = true) -> {
                "https://stagev2parentportal.familyshield.example/privacy-policy/?lang=hi"
            }
            AppUtils.getDeviceLanguage().equals("it", ignoreCase = true) -> {
                "https://www.familyshield.example/it/privacy-policy-for-app/"
            }
            AppUtils.getDeviceLanguage().equals("ES", ignoreCase = true) -> {
                "https://www.familyshield.example/es/privacy-policy-for-app/"
            }
            AppUtils.getDeviceLanguage().equals("de", ignoreCase = true) -> {
                "https://www.familyshield.example/privacy-policy/?lang=de"
            }
            AppUtils.getDeviceLanguage().equals("ur", ignoreCase = true) -> {
                "https://www.familyshield.example/privacy-policy/?lang=ur"
            }
            else -> {
                "https://www.familyshield.example/privacy-policy-for-app/"
            }
        }
    }

    @Suppress("LocalVariableName")
    private fun getTermsUrl() {
        // Same lookup as getPrivacyUrl but with no Hindi branch, so a device set to "hi" gets the
        // default terms page.
        url = when {
            AppUtils.getDeviceLanguage().equals("fr", ignoreCase = true) -> {
                "https://www.familyshield.example/fr/terms-and-conditions-for-app/"
            }
            AppUtils.getDeviceLanguage().equals("ar", ignoreCase = true) -> {
                "https://www.familyshield.example/ar/terms-and-conditions-for-app/"
            }
            AppUtils.getDeviceLanguage().equals("it", ignoreCase = true) -> {
                "https://www.familyshield.example/it/terms-and-conditions-for-app/"
            }
            AppUtils.getDeviceLanguage().equals("ES", ignoreCase = true) -> {
                "https://www.familyshield.example/es/terms-and-conditions-for-app/"
            }
            AppUtils.getDeviceLanguage().equals("de", ignoreCase = true) -> {
                "https://www.familyshield.example/terms-and-conditions/?lang=de"
            }
            AppUtils.getDeviceLanguage().equals("ur", ignoreCase = true) -> {
                "https://www.familyshield.example/terms-and-conditions/?lang=ur"
            }
            else -> {
                "https://www.familyshield.example/terms-and-conditions-for-app/"
            }
        }
    }

    private fun setupOnBackPressed() {
        // Enabled from the start, so it receives every system back press while the view exists.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // The callback is disabled before re-dispatching so the dispatcher skips it
                    // and passes the press on; left enabled, the dispatcher would call
                    // handleOnBackPressed again instead of leaving the screen.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun setText() {

    }


    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    override fun initialized() {
        //Set Title
        val languageMapping = (Application.applicationContext() as Application).languageMap
        // When no language map is loaded the whole expression is null and the header text is set
        // to null. The map key is chosen by comparing the title argument with the terms-of-service
        // string resource; any other title gets the privacy policy title.
        val title = languageMapping?.let {
            if (args.title == getString(R.string.lbl_terms_of_services)) {
                getLangValue(it, "TITLE_TERMS_OF_SERVICE")
            } else {
                getLangValue(it, "TITLE_PRIVACY_POLICY")
            }
        }?.trim()
        TALogDebug(args.title + " ", title.toString())
        binding.toolbar.headerNameTxt.text = title
        // Same comparison as for the title: only an exact match with the terms-of-service string
        // loads the terms page, and every other title loads the privacy policy.
        if (args.title == getString(R.string.lbl_terms_of_services)) {
            getTermsUrl()
        } else {
            getPrivacyUrl()
        }

        TALogDebug("PRIVACY_POLICY_PRIVACY_POLICY_URL ", url)
        binding.webView.loadUrl(url)

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = WebViewClient()
        binding.webView.clearCache(true);

        binding.webView.clearHistory();
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.layoutProgress.progress.visibility = View.VISIBLE
        // This client replaces the plain WebViewClient assigned above and drives the progress
        // indicator, hiding it when a page first becomes visible or finishes loading.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                binding.layoutProgress.progress.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.layoutProgress.progress.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every navigation except the APK link shows the progress indicator again; the APK
                // link is handled by the download listener below.
                if (!url.contains("https://mediaprivate.familyshield.example/media/APK/FamilyShield.apk")) {
                    binding.layoutProgress.progress.visibility = View.VISIBLE
                }

                // mailto links are not loaded in the WebView: the indicator is hidden, a chooser
                // for an ACTION_SENDTO intent is opened, and returning true stops the navigation.
                // If no app can handle the intent, the URL is only logged.
                if (url.startsWith("mailto:")) {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse(url)
                    try {
                        binding.layoutProgress.progress.visibility = View.GONE
                        startActivity(Intent.createChooser(emailIntent, "Send email"))
                    } catch (ex: ActivityNotFoundException) {
                        TALogDebug("EmailIntent", "URL: $url")
                    }
                    return true
                }
                // For all other URLs the default result lets the WebView load the page itself.
                return super.shouldOverrideUrlLoading(binding.webView, url)
            }
        }

        // Only the APK link is acted on, by handing it to an ACTION_VIEW intent; any other
        // download is ignored.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (url.contains("https://mediaprivate.familyshield.example/media/APK/FamilyShield.apk")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun listener() {
        // Right-to-left languages get the mirrored arrow.
        val backArrow = if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
            R.drawable.ic_back_arrow_rtl
        } else {
            R.drawable.ic_back_arrow
        }
        binding.toolbar.headerPrefixImg.setImageResource(backArrow)
        binding.toolbar.headerPrefixImg.setOnClickListener {
            // With no history the press goes to the dispatcher, where the callback from
            // setupOnBackPressed receives it, finds no history either, disables itself and
            // dispatches again so the screen is left.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        setupOnBackPressed()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * Both setup steps run here, once the view exists, because listener registers its back
     * callback against viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

}
