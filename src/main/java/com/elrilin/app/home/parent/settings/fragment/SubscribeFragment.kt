/*
 * Runs the subscription paywall screen. It loads Stripe plans, an ephemeral key and Play Store
 * reviews through the view models, queries Google Play subscription details with its own
 * BillingClient, and lists the plans in ManageSubscriptionAdapter, whose item clicks return
 * through onItemClick to set selectedPlan and the texts around it. onViewCreated reads flags from
 * the fragment arguments and the SessionManager before initialized, listener and setText run, and
 * those flags decide which test-mode layout is shown: a hard paywall with a free-trial toggle, a
 * pre-signup trial button, or an ads card. The subscribe button maps the selected plan's interval
 * to a Play product id and starts the purchase through SubscriptionManager. The Application then
 * reports the receipt check to onValidationSuccess or onValidationError, which store the
 * subscription flag and route navigation.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.PlayStoreLiveReviewNew
import com.elrilin.app.apiclient.domain.model.parent.ValidateReferralRequest
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.auth.presentation.fragment.parent.CreatePinCodeFragment
import com.elrilin.app.databinding.FragmentSubscribeBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.settings.WebviewPaymentActivity
import com.elrilin.app.home.parent.settings.adapter.ManageSubscriptionAdapter
import com.elrilin.app.home.parent.settings.adapter.ReviewSliderAdapter
import com.elrilin.app.home.parent.settings.adapter.SubscriberBenefitsFeatureAdapter
import com.elrilin.app.home.parent.settings.fragment.GooglePlay.SubscriptionManager
import com.elrilin.app.home.parent.settings.model.CreateCheckoutSessionResponse
import com.elrilin.app.home.parent.settings.model.EphemeralModallRequest
import com.elrilin.app.home.parent.settings.model.EphemeralResponseModel
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.ResultCurrentSubs
import com.elrilin.app.home.parent.settings.model.ResultStripeData
import com.elrilin.app.home.parent.settings.model.ResultStripeProductsData
import com.elrilin.app.home.parent.settings.model.StripePlansModel
import com.elrilin.app.home.parent.settings.model.StripeProductsModel
import com.elrilin.app.home.parent.settings.model.SubscriberFeatureList
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel
import com.elrilin.app.home.parent.settings.utility.StripeHelper
import com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.apiclient.utils.PreferenceConstant
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.elrilin.app.viewmodel.AuthViewModel
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import i18n.LangPlugins
import org.json.JSONObject
import java.util.Locale

/**
 * Implements three callbacks: adapter item clicks arrive in onItemClick, the Application's receipt
 * results arrive in onValidationSuccess and onValidationError, and ReviewSliderAdapter receives
 * this fragment as its click target; the view binding is inflated from FragmentSubscribeBinding.
 */
class SubscribeFragment :
    Hilt_SubscribeFragment<FragmentSubscribeBinding>(FragmentSubscribeBinding::inflate),
    ManageSubscriptionAdapter.ManageSubscriptionClickListener, Application.ReceiptValidationListener,
    ReviewSliderAdapter.OnReviewClick {
    /**
     * Created in initStripePaymentSheet with onPaymentSheetResult as its result callback;
     * presentPaymentSheet is the only place that presents it.
     */
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Filled by the payment-intent observer; checkOut does nothing while it is still null, and an
     * ERROR status leaves any earlier secret unchanged.
     */
    private var paymentIntentClientSecret: String? = null
    /**
     * Assigned only when the ephemeral-key response holds at least one associated object;
     * presentPaymentSheet reads it, so that response must have arrived before the sheet is
     * presented.
     */
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    /**
     * Fragment-local client used only to query product details through getGpsData and
     * querySubscriptionsProducts; purchases go through the Application's billingClient in
     * googlePlaystoreSubscription.
     */
    private lateinit var billingClient: BillingClient
    private var currentSubs: ResultCurrentSubs? = null
    private lateinit var manageSubscriptionAdapter: ManageSubscriptionAdapter
    /**
     * Play prices, one entry per offer, cleared before each product query and filled by
     * onSubscriptionProductsQueried with the highest price first; setupAdapter reads its first
     * entry.
     */
    private var gpsProductsList = ArrayList<SubscriptionProductsModel>()
    /**
     * Promotion entries built from the queried products when both in-app product ids are stored;
     * setupAdapter and onItemClick read a percentage from the title of the entry they are given.
     */
    private val promotionsProductsList = ArrayList<PromotionProductsModel>()
    private lateinit var subscriptionManager: SubscriptionManager
    internal val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Play product ids for the detail query; initialized assigns them before getGpsData connects,
     * so the connection callback reads the assigned values.
     */
    var gold_monthly = ""
    var gold_yearly = ""
    /**
     * True while the free-trial hard paywall is on. It selects the hard-paywall product ids in the
     * subscribe click and is passed to the adapter. onViewCreated sets it for unsubscribed TestC,
     * manageHardPaywall for TestB and TestF, and the toggle for everyone else.
     */
    private var adminEnableFreeTrialForHardPaywall: Boolean? = false
    /**
     * 0 after a yearly item click, 1 after a monthly one, and -1 before any click.
     */
    private var selectedHardPaywallItemType = -1
    /**
     * Plan the subscribe button acts on; while null the button only shows a select-plan toast.
     * setupAdapter sets it in pre-signup TestB, onItemClick on each click, and switching the
     * free-trial toggle on clears it.
     */
    internal var selectedPlan: ResultStripeData? = null
    private var isAllowButton = true

    /**
     * Every plan delivered by StripeHelper, before any matching against products.
     */
    private var stipePlansListWithoutFilter: ArrayList<ResultStripeData> = arrayListOf()
    /**
     * Plans whose id equals some product's default_price with the same active flag; setupAdapter
     * narrows this list further.
     */
    private var stipePlansList: ArrayList<ResultStripeData> = arrayListOf()
    private var stipeProductsList: ArrayList<ResultStripeProductsData> = arrayListOf()
    /**
     * Active plans with a positive amount, in the order getStripeData built them; onItemClick
     * indexes it with 0 for yearly and 1 for monthly.
     */
    private var filteredPlansList: ArrayList<ResultStripeData> = arrayListOf()

    private var playstoreReview: List<PlayStoreLiveReviewNew.Result.LimitedReview> = ArrayList()
    private var discount = 0f

    /**
     * Copy of the create-PIN hard-paywall argument, taken in onViewCreated before the TestC and
     * TestB overrides change that flag. When true, back, onDestroy, the success dialog and receipt
     * success all open ParentHomeActivity instead of popping.
     */
    private var manageBackForTestBPin: Boolean? = false
    private var isFromCreatePinScreenTestBHardPaywall: Boolean? = false

    private val authViewModel: AuthViewModel by viewModels()
    private lateinit var sessionManager: SessionManager
    /**
     * Referral dialog handed back by DialogUtils.showReferralDialog; the validation observer
     * dismisses it only once this field has been assigned.
     */
    private lateinit var dialog: Dialog
    /**
     * Localized invalid-referral message, filled in setText and shown by the referral observer
     * when validation fails.
     */
    private var validReferralCodeTxt = ""


    fun getStipePlansListWithoutFilter(): ArrayList<ResultStripeData> {
        // Returns the live list rather than a copy, so getStripeData's later clear and refill show
        // through to callers.
        return stipePlansListWithoutFilter
    }

    fun setStipePlansListWithoutFilter(stipePlansListWithoutFilter: ArrayList<ResultStripeData>) {
        // Replaces the reference; getStripeData then clears and refills whatever list was set
        // here.
        this.stipePlansListWithoutFilter = stipePlansListWithoutFilter
    }

    /**
     * Pre-signup entry flags, read from the arguments in onViewCreated; a true TestF flag also
     * forces TestB to true there.
     */
    private var isFromBeforeSignupScreenTestB: Boolean? = false
    private var isFromBeforeSignupScreenTestD: Boolean? = false
    private var isFromBeforeSignupScreenTestF: Boolean? = false
    /**
     * True when the fragment is opened from the promotion popup or when the session reports a
     * visible promotion; it switches texts to the promotion wording and makes the subscribe click
     * use the stored in-app product ids.
     */
    internal var isFromPromotionPopup: Boolean? = false
    /**
     * Sign-up button type from the arguments; it is written to the session after a valid referral
     * in pre-signup TestB and after a successful receipt in pre-signup TestB.
     */
    private var clickedButtonType: Int? = -1


    /**
     * Launcher for WebviewPaymentActivity. Result code -1 (Activity.RESULT_OK) runs the success
     * navigation, 0 (RESULT_CANCELED) shows a toast, and any other code does nothing.
     */
    private val startForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == -1) {
                handleSubscriptionSuccessNavigation()
            } else if (result.resultCode == 0) {
                CustomToast.makeText(requireActivity(), "Cancelled")
            }
        }

    /**
     * Called from onViewCreated after the flags are resolved. The product ids are assigned first,
     * then come the billing connection, the Stripe and review requests, the observers and the
     * discount request; the user mode then decides whether the hard-paywall layout is built.
     */
    override fun initialized() {
        val manager = SessionManager.getInstance(Application.applicationContext())
        gold_monthly = "prod_nxys6clidejhym"
        gold_yearly = "prod_nxytawkptkebjz"
        getGpsData(manager)
        initStripePaymentSheet()
        initObserver()
        callDiscountApi()
        val userMode = manager?.getCurrentUserType()

        if (userMode == UserTypeFlow.TEST_B.value && isFromCreatePinScreenTestBHardPaywall == true
        ) {
            manageHardPaywall()
        } else {
            // The TestC branch returns right after logging the view, so the log at the end of the
            // method does not record a second view.
            if (userMode == UserTypeFlow.TEST_C.value && manager?.isSubscriptionAvailable() == 0 && !isFromPromotionPopup!!) {
                manageHardPaywall()
                sendEventDataToFirebase(2)
                return
            }
            if (userMode == UserTypeFlow.TEST_D.value && isFromBeforeSignupScreenTestD == true
            ) {
                manageHardPaywall()
            } else if (userMode == UserTypeFlow.TEST_E.value && isFromBeforeSignupScreenTestD == true
            ) {
                manageHardPaywall()
            } else if (userMode == UserTypeFlow.TEST_F.value && isFromBeforeSignupScreenTestF == true
            ) {
                manageHardPaywall()
            }
        }
        // Type 2 logs the paywall-viewed event for every path except the TestC branch, which logs
        // it itself.
        sendEventDataToFirebase(2)
    }


    /**
     * Each observer hides the progress view on success or error and shows it while loading, except
     * the discount observer. The discount observer is bound to the view lifecycle and shows a
     * toast only for a non-blank error message.
     */
    private fun initObserver() {
        viewModel.observPaymentIntent().observe(requireActivity()) { state ->
            when (state.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val data = state.data
                    paymentIntentClientSecret = data?.result?.client_secret
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }

        authViewModel.validateReferralCode().observe(requireActivity()) { state ->
            when (state.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val result = state.data
                    // Only isValidReferral equal to 1 counts as valid. Any other value, or a
                    // missing result, clears the code stored by showReferralDialog and shows the
                    // localized invalid message.
                    if (result?.result?.isValidReferral == 1) {
                        if (::dialog.isInitialized) dialog.dismiss()
                        if (isFromBeforeSignupScreenTestB == true) {
                            // In pre-signup TestB a valid code records the clicked sign-up button
                            // in the session and then leaves the paywall.
                            sessionManager.setClickedSignUpButtonType(clickedButtonType)
                            if (activity != null && isAdded) findNavController().popBackStack()
                        }
                    } else {
                        sessionManager.setReferralCode("")
                        CustomToast.makeText(requireActivity(), validReferralCodeTxt)
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }

                else -> {}
            }
        }

        viewModel.createCheckoutSessionResponse.observe(requireActivity()) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val dataResponse = it.data

                    // A response without a result shows a not-found toast instead of opening the
                    // page; a null url still launches the web activity with an empty string.
                    if (dataResponse?.result != null) {
                        val data = (it.data as CreateCheckoutSessionResponse).result?.url
                        TALogError("stripe_url_ ", data ?: "NA")
                        openWebPageToCallStripeUrl(data ?: "")
                    } else {
                        CustomToast.makeText(
                            requireActivity(),
                            LangPlugins.getLocalizedValue((Application.applicationContext() as Application).getLanguageMap(), 
                                    "SETTING_SUBSCRIBE_PRODUCT_NOT_FOUND_SOMETHING_WENT_WRONG"
                                )
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    val errorText = ""
                    TALogError(
                        "ERROR", errorText + (it.data as CreateCheckoutSessionResponse?)?.message
                    )
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }


        // Stores the discount percentage and one product id per 10 to 50 percent step, for
        // monthly, yearly and both hard-paywall variants; the subscribe button reads these back
        // through its discount-to-product map.
        viewModel.parenReferralDiscountDetailResponse
            .observe(viewLifecycleOwner) { state ->

                when (state.status) {
                    Resource.Status.SUCCESS -> {
                        state.data?.result?.let { apiResult ->
                            try {
                                SessionManager.getInstance(Application.applicationContext())?.apply {
                                    setDiscountAmount(apiResult.discountAmount)
                                    setMonthly10(apiResult.month_10)
                                    setMonthly20(apiResult.month_20)
                                    setMonthly30(apiResult.month_30)
                                    setMonthly40(apiResult.month_40)
                                    setMonthly50(apiResult.month_50)
                                    setYearly10(apiResult.year_10)
                                    setYearly20(apiResult.year_20)
                                    setYearly30(apiResult.year_30)
                                    setYearly40(apiResult.year_40)
                                    setYearly50(apiResult.year_50)
                                    setPaywallHardMonthly10(apiResult.paywall_hard_month_10)
                                    setPaywallHardMonthly20(apiResult.paywall_hard_month_20)
                                    setPaywallHardMonthly30(apiResult.paywall_hard_month_30)
                                    setPaywallHardMonthly40(apiResult.paywall_hard_month_40)
                                    setPaywallHardMonthly50(apiResult.paywall_hard_month_50)
                                    setPaywallHardYearly10(apiResult.paywall_hard_year_10)
                                    setPaywallHardYearly20(apiResult.paywall_hard_year_20)
                                    setPaywallHardYearly30(apiResult.paywall_hard_year_30)
                                    setPaywallHardYearly40(apiResult.paywall_hard_year_40)
                                    setPaywallHardYearly50(apiResult.paywall_hard_year_50)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } ?: TALogDebug("debug:", "No data received")
                    }

                    Resource.Status.ERROR -> {
                        state.message?.takeIf { it.isNotBlank() }?.let {
                            CustomToast.makeText(requireContext(), it)
                            Log.d("error_dashboard_alert_list_", it)
                        }
                    }

                    else -> {}
                }
            }
    }



    /**
     * Creates the sheet, then starts the review, ephemeral-key and Stripe plan requests only when
     * a network is available; offline, nothing is requested and a no-internet toast is shown.
     */
    private fun initStripePaymentSheet() {
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        if (CommonFunctions.isNetworkAvailable(requireActivity())) {
            viewModel.playStoreLiveReview()
            viewModel.getEphemeralKey(EphemeralModallRequest())
            getStripeData()
        } else {
            noInternetToast()
        }

        viewModel.ephemeralResponse.observe(requireActivity()) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val response = it.data
                    // Only the first associated object is used: its id is saved as the Stripe
                    // customer id and paired with the ephemeral key id to build the PaymentSheet
                    // customer.
                    if (response?.result?.associatedObjects != null && (it.data as EphemeralResponseModel).result.associatedObjects.isNotEmpty()) {
                        val ephemeralData = it.data as EphemeralResponseModel
                        ephemeralData.result.associatedObjects[0].let { associatedObject ->
                            (Application.applicationContext() as Application).getSharedPreference()?.save(
                                PreferenceConstant.KEY_STRIPE_CUSTOMER_ID, associatedObject.id
                            )
                            customerConfig = PaymentSheet.CustomerConfiguration(
                                ephemeralData.result.id, associatedObject.id
                            )
                            // The publishable key comes from the session, and the !! requires it
                            // to be stored before this response arrives.
                            PaymentConfiguration.init(
                                requireActivity(),
                                SessionManager.getInstance(
                                    requireContext()
                                )?.getStripePublicKey()!!
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }

        viewModel.playStoreLiveReview.observe(requireActivity()) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    val response = it.data
                    if (response?.result != null) {
                        // The reviews feed the slider adapter with this fragment as its click
                        // target, and the dots indicator follows the pager.
                        playstoreReview =
                            (it.data as PlayStoreLiveReviewNew).result.limitedReviews
                        val averageRating = (it.data as PlayStoreLiveReviewNew).result.avgRating
                        val reviewAdapter =
                            ReviewSliderAdapter(requireActivity(), playstoreReview, this)
                        binding.viewPager.adapter = reviewAdapter
                        binding.dotsIndicator.setViewPager(binding.viewPager)
                        val fullText =
                            (Application.applicationContext() as Application).getLanguageMap()
                                ?.getLangValue("PROMOTION_SCREEN_RATED_ON_PLAY_STORE")
                        // Example: avgRating 4.56 gives "4.6 ★", which replaces $RATINGS$
                        // regardless of case. The span colours exactly that substring; if the
                        // template lacks the placeholder, indexOf returns -1 and nothing is
                        // coloured.
                        val highlightedText = String.format("%.1f", averageRating) + " ★"
                        val ratingText =
                            fullText?.replace("\$RATINGS\$", highlightedText, ignoreCase = true) ?: ""
                        val spannableText = SpannableString(ratingText)
                        val startIndex = ratingText.indexOf(highlightedText)
                        val endIndex = startIndex + highlightedText.length
                        if (startIndex >= 0) {
                            spannableText.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.color_FFBD18
                                    )
                                ), startIndex, endIndex, 0
                            )
                        }
                        binding.txtRatings.text = spannableText
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                }

                Resource.Status.LOADING -> {
                    binding.progressView.progressLayout.showView()
                }
            }
        }
    }

    /**
     * StripeHelper delivers plans and products together; the lists are rebuilt and the adapter is
     * created only when a plans model is present.
     */
    private fun getStripeData() {
        try {
            StripeHelper(requireActivity()).getStripePlans(object : StripeHelper.OnStripeSuccess {
                override fun OnSuccess(
                    stripePlansModel: StripePlansModel?,
                    stripeProductsModel: StripeProductsModel?
                ) {

                    stripePlansModel?.let {

                        stipePlansList.clear()
                        stipePlansListWithoutFilter.clear()
                        stipePlansListWithoutFilter.addAll(it.data)

                        stipeProductsList.clear()
                        stripeProductsModel?.let {
                            stipeProductsList.addAll(it.data)
                        }

                        // Nested scan in product order: a product with default_price "price_A" and
                        // active true adds a plan with id "price_A" and active true. A plan
                        // matched by two products is added twice, and products with no matching
                        // plan add nothing.
                        stipeProductsList.forEach { products ->
                            stipePlansListWithoutFilter.forEach { plans ->
                                if (products.default_price == plans.id && products.active == plans.active) {
                                    stipePlansList.add(plans)
                                }
                            }
                        }

                        setupAdapter()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun callDiscountApi() {
        // Only an explicit false starts the request, so both pre-signup TestB and a null flag skip
        // the discount call.
        if (isFromBeforeSignupScreenTestB == false) {
            viewModel.parenReferralDiscountDetail()
        }
    }

    // Converts Arabic-Indic digits to ASCII and reads the first "<number> percent" value in any supported language.
    private fun extractPercentage(text: String): Int {
        val arabicDigits = mapOf(
            '\u0660' to '0',
            '\u0661' to '1',
            '\u0662' to '2',
            '\u0663' to '3',
            '\u0664' to '4',
            '\u0665' to '5',
            '\u0666' to '6',
            '\u0667' to '7',
            '\u0668' to '8',
            '\u0669' to '9'
        )
        // Example: a title holding the Arabic-Indic digits four and zero followed by % is
        // normalized to "40%" and returns 40, and "Save 25 per cento" returns 25.
        val normalized = text.map { arabicDigits[it] ?: it }.joinToString("")
        // Only the first number directly followed, spaces allowed, by a percent sign or one of the
        // spelled-out phrases is counted; with no match, or digits too large for Int, the result
        // is 0.
        val match = Regex(
            "(\\d+)\\s*(%|\u066a|por\\s+ciento|\u0641\u064a\\s+\u0627\u0644\u0645\u0626\u0629|pour\\s+cent|per\\s+cento)",
            RegexOption.IGNORE_CASE
        ).find(normalized)
        return match?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    /**
     * Cancellation and failure both pop the back stack; only completion shows the confirmation
     * dialog, whose button decides the next screen.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        if (paymentSheetResult is PaymentSheetResult.Canceled) {
            debug("Canceled")
            if (activity != null && isAdded) findNavController().popBackStack()
        } else if (paymentSheetResult is PaymentSheetResult.Failed) {
            TALogError("Error:", paymentSheetResult.error.toString())
            if (activity != null && isAdded) findNavController().popBackStack()
        } else if (paymentSheetResult is PaymentSheetResult.Completed) {
            val message =
                (Application.applicationContext() as Application).getLanguageMap()
                    ?.getLangValue("SETTING_SUBSCRIPTION_PAYMENT_SUCCESS")?.trim()
            showDialog(message.toString())
        }
    }

    private fun openWebPageToCallStripeUrl(url: String) {
        // Offline, the web checkout is not opened and no message is shown.
        if (CommonFunctions.isNetworkAvailable(requireActivity())) {
            val intent = Intent(requireActivity(), WebviewPaymentActivity::class.java)
            intent.putExtra("url", url)
            startForActivityResult.launch(intent)
        }
    }

    override fun listener() {
        // RTL languages get the mirrored back arrow.
        val languageRtl = CommonFunctions.getLanguageIsRtl(requireActivity())
        if (languageRtl) {
            binding.layoutToolbar.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow_rtl)
        } else {
            binding.layoutToolbar.headerPrefixImg.setImageResource(R.drawable.ic_back_arrow)
        }

        // Back opens the dashboard only for the create-PIN hard paywall outside pre-signup TestB;
        // every other case pops the back stack.
        binding.layoutToolbar.headerPrefixImg.setOnClickListener {
            if (isFromBeforeSignupScreenTestB == true) {
                if (activity != null && isAdded) findNavController().popBackStack()
            } else {
                if (manageBackForTestBPin == true) {
                    callParentDashboardScreen()
                } else {
                    if (activity != null && isAdded) findNavController().popBackStack()
                }
            }

        }
        binding.btnGetDiscount.setOnClickListener {
            findNavController().navigate(
                SubscribeFragmentDirections.addDiscountFragment()
            )
        }
        // The ads card navigates to sign-up; manageHardPaywall shows it only in TestF.
        binding.cardAds.cardAds.setOnClickListener {
            if (activity != null && isAdded) findNavController().navigate(
                R.id.action_subscribeFragment_to_signupFragment, null
            )
        }
        // With a plan selected, a payment warning toast is shown first. The Play product id is
        // then chosen in one of three ways: with the free trial on from the hard-paywall ids, from
        // the promotion popup via the stored in-app ids, and otherwise after a confirmation
        // dialog.
        binding.btnSubscribeNow.setOnClickListener {
            if (selectedPlan != null) {
                var manager = SessionManager.getInstance(requireContext())
                CustomToast.makeText(
                    requireActivity(),
                    (Application.applicationContext() as Application).getLanguageMap()
                        .getLangValue("PAYMENT_WARNING_MESSAGE")
                )
                // Fallback id: the selected Stripe plan's product, lower-cased, used when the
                // interval is neither year nor month.
                var productId = selectedPlan!!.product.lowercase()
                TALogDebug(
                    "Subscription_product ",
                    selectedPlan!!.product + " , " + selectedPlan!!.interval
                )
                if (adminEnableFreeTrialForHardPaywall == true) {
                    // Example: a stored discount of 20 with a yearly plan selects
                    // getPaywallHardYearly20(), and a monthly plan selects the second value of the
                    // pair. A discount of 0 uses the base hard-paywall ids, and any other interval
                    // uses getHardPaywallProductId().
                    val discountAmount = manager?.getDiscountAmount() ?: 0
                    // Yearly and monthly hard paywall product ids per discount percentage
                    val productIds = mapOf(
                        0 to Pair(manager?.getHardPaywallProductId(), manager?.getMonthlyHardPaywallProductId()),
                        10 to Pair(manager?.getPaywallHardYearly10(), manager?.getPaywallHardMonthly10()),
                        20 to Pair(manager?.getPaywallHardYearly20(), manager?.getPaywallHardMonthly20()),
                        30 to Pair(manager?.getPaywallHardYearly30(), manager?.getPaywallHardMonthly30()),
                        40 to Pair(manager?.getPaywallHardYearly40(), manager?.getPaywallHardMonthly40()),
                        50 to Pair(manager?.getPaywallHardYearly50(), manager?.getPaywallHardMonthly50())
                    )
                    var hardPaywallProductId = productIds[discountAmount]?.let { pair ->
                        when (selectedPlan?.interval) {
                            "year" -> pair.first
                            "month" -> pair.second
                            else -> manager?.getHardPaywallProductId()
                        }
                    }
                    // Pre-signup TestB with a visible promotion replaces the hard-paywall id with
                    // the in-app promotion product for the interval.
                    if (manager.isFromBeforeParentSingUpTestB() == true && manager.isPromotionVisible() == true) {
                        hardPaywallProductId = when (selectedPlan?.interval) {
                            "year" -> manager?.getYearlyInAppProduct().toString()
                            "month" -> manager?.getMonthlyInAppProduct().toString()
                            else -> productId
                        }
                    }
                    TALogError("hard-paywall-productId:", hardPaywallProductId.toString())
                    googlePlaystoreSubscription(hardPaywallProductId.toString())
                    // The purchase event (type 1) is logged when the flow starts, not after
                    // validation, and only in the free-trial branch.
                    sendEventDataToFirebase(1)
                } else if (isFromPromotionPopup == true) {
                    // The promotion popup buys the stored in-app product for the interval
                    // directly, with no confirmation dialog.
                    productId = when (selectedPlan?.interval) {
                        "year" -> manager?.getYearlyInAppProduct().toString()
                        "month" -> manager?.getMonthlyInAppProduct().toString()
                        else -> productId
                    }
                    TALogError("PlanType-productId:", productId)
                    googlePlaystoreSubscription(productId)
                } else {
                    // The product id is resolved and the purchase started only inside the dialog's
                    // first callback; the second callback does nothing.
                    DialogUtils.showSubscriptionDialog(
                        requireActivity(),
                        {
                            productId = when (selectedPlan?.interval) {
                                "year" -> manager?.getYearlyInAppProduct().toString()
                                "month" -> manager?.getMonthlyInAppProduct().toString()
                                else -> productId
                            }
                            googlePlaystoreSubscription(productId)
                        },
                        {},
                        isFromPromotionPopup
                    )
                }
            } else {
                CustomToast.makeText(
                    requireActivity(),
                    (Application.applicationContext() as Application).getLanguageMap()
                        ?.getLangValue("SETTING_SUBSCRIPTION_SELECT_SUBSCRIPTION_PLAN") ?: "".trim()
                )
            }
        }
        binding.imgPlay.setOnClickListener {
            // The video title follows the promotion flag; the video id is passed through
            // unchanged.
            val title = if (isFromPromotionPopup == true) {
                (Application.applicationContext() as Application).getLanguageMap()
                    ?.getLangValue("PROMOTION_SCREEN_HEADER").toString()
            } else {
                (Application.applicationContext() as Application).getLanguageMap()
                    ?.getLangValue("SETTING_SUBSCRIBE_TEXT").toString()
            }
            DialogUtils.showYoutubeVideoDialog(
                requireActivity(), "y6nbK36PPV8", title
            )
        }
        // Both handlers are companion functions that receive this fragment or its binding.
        binding.imgClose.setOnClickListener { hideVideoViews(binding, it) }
        binding.layoutToolbar.skip.setOnClickListener { onSkipClick(this, it) }
    }

    /**
     * Runs from the Stripe callback. It stops the shimmer, builds the plan adapter, and sets the
     * trial, promotion and percentage texts that depend on the Play and promotion lists.
     */
    private fun setupAdapter() {
        TALogError("SUBSCRIBE", "plan list: $stipePlansList")
        binding.familyPlaceholderShimmer.root.visibility = View.GONE
        binding.familyPlaceholderShimmer.shimmerViewContainer.stopShimmer()

        // Example: plans with amounts 0, 59.99 (inactive) and 9.99 (active) leave only the 9.99
        // plan.
        filteredPlansList = stipePlansList.filter { it.amount > 0f }
            .filter { it.active } as ArrayList<ResultStripeData>

        // first{} requires a monthly plan whenever the list is not empty; its amount times 12 is
        // handed to the adapter, so 9.99 becomes 119.88.
        val monthlyAmount = if (filteredPlansList.isNotEmpty()) {
            filteredPlansList.first { it.interval == "month" }.amount
        } else {
            0f
        }
        TALogError("SUBSCRIBE", "plan size " + Gson().toJson(filteredPlansList))

        // Skipped when the fragment is detached by the time the Stripe callback arrives.
        if (activity != null) {
            manageSubscriptionAdapter = ManageSubscriptionAdapter(
                requireActivity(),
                filteredPlansList,
                this,
                currentSubs?.ID.toString(),
                discount,
                monthlyAmount * 12,
                promotionsProductsList,
                isFromPromotionPopup,
                adminEnableFreeTrialForHardPaywall,
                isFromCreatePinScreenTestBHardPaywall,
                gpsProductsList,
                isFromBeforeSignupScreenTestB,
                isFromBeforeSignupScreenTestF
            )
            binding.rvSubscriptionItem.layoutManager = LinearLayoutManager(requireActivity())
            binding.rvSubscriptionItem.adapter = manageSubscriptionAdapter
            binding.recyclerViewFeature.hideView()

            // Pre-signup TestB preselects the first filtered plan, so selectedPlan is set before
            // any item click. TestF also shows the first Play price on the pay button, using 0 and
            // "$" when no Play product is loaded yet.
            if (isFromBeforeSignupScreenTestB == true) {
                selectedPlan = filteredPlansList[0]
                if (isFromBeforeSignupScreenTestF == true) {
                    val firstGpsProduct = gpsProductsList.firstOrNull()
                    updateSubscribeButtonText(
                        paymentAmount = firstGpsProduct?.formattedPriceGps ?: 0f,
                        currencySymbol = firstGpsProduct?.currencyCode ?: "\$"
                    )
                }
                val languageMap = (Application.applicationContext() as Application).getLanguageMap()
                val gpsProduct = gpsProductsList.firstOrNull()
                val promotionProduct = promotionsProductsList.firstOrNull()
                val isPromotionVisible = sessionManager.isPromotionVisible() == true
                if (gpsProduct != null) {
                    // Example: currency "USD" and price 59.99 give "USD 59.99" for $PRICE$. With a
                    // visible promotion, the 50 percent wording replaces both the plain
                    // description and the no-payment line.
                    val price =
                        "${gpsProduct.currencyCode} ${String.format("%.2f", gpsProduct.formattedPriceGps)}"
                    binding.tvHardPaywallDescription.text =
                        languageMap?.getLangValue("HARD_PAYWALL_YEARLY_FREE_TRIAL_DESCRIPTION_NEW")
                            ?.replace("\$PRICE\$", price, false)
                    if (isPromotionVisible) {
                        binding.tvHardPaywallDescription.text =
                            languageMap?.getLangValue("NOW_50_OFF_YEARLY_PRICE")?.let {
                                it.replace("\$PRICE\$", price, false)
                                    .replace("\$INTERVAL\$", gpsProduct.interval ?: "", false)
                                    .replace("\$PERCENTAGE\$", "50", false)
                            }
                        binding.tvWillRemindYou.showView()
                        binding.tvNoPaymentNow.text =
                            languageMap?.getLangValue("PAY_TODAY_AND_ENJOY_PERCENTAGE_SAVINGS")
                                ?.replace("\$PERCENTAGE\$", "50", true) ?: ""
                    }
                }
                if (promotionProduct != null) {
                    // The no-payment line changes only when the first promotion title yields a
                    // percentage above 0; with a visible promotion, the fixed 50 percent wording
                    // wins over the extracted value.
                    val percentage = extractPercentage(promotionProduct.title)
                    if (percentage > 0) {
                        if (isFromBeforeSignupScreenTestB == true) {
                            binding.tvNoPaymentNow.showView()
                        }
                        val noPaymentText = if (isPromotionVisible) {
                            languageMap?.getLangValue("PAY_TODAY_AND_ENJOY_PERCENTAGE_SAVINGS")
                                ?.replace("\$PERCENTAGE\$", "50", true)
                        } else {
                            languageMap?.getLangValue("NO_PAYMENT_NOW_SAVE_PERCENTAGE")
                                ?.replace("\$PERCENTAGE\$", percentage.toString(), true)
                        }
                        binding.tvNoPaymentNow.text = noPaymentText ?: ""
                    }
                }
            }

            // Applies to every flow. In the promotion popup the title's percentage is shown unless
            // the free-trial button is visible; elsewhere a fixed 40% line is shown only for TestA
            // and TestC users and hidden for everyone else.
            val promotionProduct = promotionsProductsList.firstOrNull()
            val percentage = if (promotionProduct != null) extractPercentage(promotionProduct.title) else 0
            if (isFromPromotionPopup == true) {
                if (percentage > 0 && binding.btnSubscribeAndFreeTrial.visibility != View.VISIBLE) {
                    binding.txtGetStartedWithOff.showView()
                    binding.txtGetStartedWithOff.text =
                        (Application.applicationContext() as Application).getLanguageMap()
                            ?.getLangValue("GET_STARTED_WITH_PERCENTAGE_OFF")
                            ?.replace("\$PERCENTAGE\$", "$percentage%", true)
                } else {
                    binding.txtGetStartedWithOff.hideView()
                }
            } else {
                if (sessionManager.getCurrentUserType() != UserTypeFlow.TEST_C.value && sessionManager.getCurrentUserType() != UserTypeFlow.TEST_A.value) {
                    binding.txtGetStartedWithOff.hideView()
                    return
                }
                binding.txtGetStartedWithOff.showView()
                binding.txtGetStartedWithOff.text =
                    (Application.applicationContext() as Application).getLanguageMap()
                        ?.getLangValue("GET_STARTED_WITH_PERCENTAGE_OFF")
                        ?.replace("\$PERCENTAGE\$", "40%", true)
            }
        }
    }

    /**
     * Passes the current free-trial state to the adapter; the toggle listener calls this after
     * every change.
     */
    private fun hardPayWallProduct() {
        manageSubscriptionAdapter.userSelectEnableFreeTrial(adminEnableFreeTrialForHardPaywall)
    }

    /**
     * Presents the PaymentSheet only after the payment-intent observer has stored a client secret;
     * customerConfig must also have been set by the ephemeral-key response.
     */
    internal fun checkOut() {
        if (paymentIntentClientSecret != null) {
            presentPaymentSheet()
        }
    }

    private fun presentPaymentSheet() {
        // The !! cannot fail here because checkOut checked the secret first.
        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret!!, PaymentSheet.Configuration(
                merchantDisplayName = getString(R.string.app_name),
                customer = customerConfig,
            )
        )
    }


    /**
     * Builds one SUBS query entry per id, empties gpsProductsList and queries asynchronously;
     * onSubscriptionProductsQueried fills the lists when the reply arrives.
     */
    internal fun querySubscriptionsProducts(pListOfProductId: List<String>) {
        val queryProductList = pListOfProductId.map { products ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(products)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }

        gpsProductsList.clear()
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(queryProductList).build()
        ) { billingResult, productDetailsList -> onSubscriptionProductsQueried(this, billingResult, productDetailsList) }
    }

    internal fun sendEventDataToFirebase(type: Int) {
        val eventLogger = EventLogger.getInstance()
        // 0 logs a skip, 1 a started purchase and 2 a view; any other value logs nothing.
        when (type) {
            0 -> eventLogger.logFirebaseEvent(
                "N_PARENT_PayWall_skipped",
                hashMapOf("screen_name" to "PayWall SCREEN SKIPPED BTN", "value" to "CLICKED")
            )

            1 -> eventLogger.logFirebaseEvent(
                "N_PARENT_Paywall_Purchased",
                hashMapOf("screen_name" to "PayWall SCREEN", "value" to "START FREE TRIAL")
            )

            2 -> eventLogger.logFirebaseEvent(
                "N_PARENT_Paywall_Viewed",
                hashMapOf("screen_name" to "PayWall SCREEN", "value" to "Viewed")
            )
        }
    }

    // Highlights numbers such as "10,000+" in the trust description.
    private fun setHighlightedNumber(text: String) {
        // Example: "Join 10,000+ parents" colours "10,000+". The end is range.last + 1 because
        // setSpan's end is exclusive, and numbers without a trailing + stay plain.
        val regex = Regex("\\b[\\d,]+\\+")
        val spannable = SpannableString(text)
        regex.findAll(text).forEach { match ->
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_FFBD18)),
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.txtTrustJoinDesc.text = spannable
    }

    /**
     * Starts the parent home and finishes the hosting activity, so the paywall is no longer on the
     * activity stack.
     */
    private fun callParentDashboardScreen() {
        TALogError("Dashboard>>>", "ParentHomeActivity")
        startActivity(Intent(context, ParentHomeActivity::class.java))
        activity?.finish()
    }

    /**
     * The dialog cannot be cancelled, so its continue button is the only way on: it opens the
     * dashboard in the create-PIN flow and otherwise runs the success navigation.
     */
    private fun showDialog(msg: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val dialogView = layoutInflater.inflate(R.layout.custom_alert_payment_confirmation, null)
        builder.setView(dialogView)
        builder.setCancelable(false)

        val tvMessage = dialogView.findViewById<ArabicTextView>(R.id.tv_msg_payment)
        val btnContinue = dialogView.findViewById<Button>(R.id.btn_continue_payment)
        tvMessage.text = msg

        btnContinue.setOnClickListener {
            if (manageBackForTestBPin == true) {
                callParentDashboardScreen()
            } else {
                handleSubscriptionSuccessNavigation()
            }
        }
        builder.setCancelable(false)

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun showReferralDialog() {
        // The first callback keeps the dialog for later dismissal, stores the code and starts
        // validation, whose result the referral observer handles; the second callback performs a
        // click on the subscribe button.
        DialogUtils.showReferralDialog(
            requireActivity(),
            { referralCode: String, d: Dialog ->
                dialog = d
                sessionManager.setReferralCode(referralCode)
                authViewModel.validateReferralCode(ValidateReferralRequest(referralCode))
            },
            {
                binding.btnSubscribeNow.performClick()
            }
        )
    }

    /**
     * The view is made visible at alpha 0 and 90 percent scale first, so the 900 ms animation
     * grows it to full size and opacity.
     */
    private fun View.slowFadeIn(duration: Long = 900L) {
        visibility = View.VISIBLE
        alpha = 0f
        scaleX = 0.9f
        scaleY = 0.9f
        animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration)
            .setInterpolator(AccelerateDecelerateInterpolator()).start()
    }

    /**
     * GONE is set only in the end action, so the view keeps its space while it fades and shrinks.
     */
    private fun View.slowFadeOut(duration: Long = 900L) {
        animate().alpha(0f).scaleX(0.9f).scaleY(0.9f).setDuration(duration)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { visibility = View.GONE }.start()
    }

    /**
     * Builds the fragment's own client for product queries; its purchase-update listener ignores
     * every update.
     */
    private fun getGpsData(sessionManager: SessionManager?) {
        billingClient =
            BillingClient.newBuilder(Application.applicationContext()).setListener { _, _ ->
                    // Purchase updates are not handled here.
                }
                .enablePendingPurchases().build()

        billingClient.startConnection(object : BillingClientStateListener {
            // A dropped connection only shows a toast.
            override fun onBillingServiceDisconnected() {
                Toast.makeText(
                    requireActivity(), "Something went wrong", Toast.LENGTH_SHORT
                ).show()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // On a successful connection the stored subscription flag is set to 0 before
                    // the monthly and yearly ids are queried; onValidationSuccess later sets it to
                    // 1.
                    sessionManager?.setSubscriptionAvailable(0)
                    querySubscriptionsProducts(
                        listOf(gold_monthly, gold_yearly)
                    )
                }
            }
        })

    }

    /**
     * Shows the progress view, which onValidationSuccess or onValidationError hides, then starts
     * the purchase of productId through a new SubscriptionManager built on the Application's
     * billing client.
     */
    fun googlePlaystoreSubscription(productId: String) {
        TALogDebug("Product-id", productId)
        binding.progressView.progressLayout.showView()
        subscriptionManager = SubscriptionManager(
            (Application.applicationContext() as Application).billingClient
        )
        subscriptionManager.startSubscriptionFlow(requireActivity(), productId, true)
    }

    /**
     * In TestD the stack is popped up to and including freeTrialFlowFragment, then navigated up.
     * Any exception falls back to a single pop.
     */
    private fun handleSubscriptionSuccessNavigation() {
        // A detached fragment skips all navigation.
        if (activity != null && isAdded) {
            if (isFromBeforeSignupScreenTestD == true) {
                try {
                    val navController = findNavController()
                    // With inclusive true, popBackStack returns false when freeTrialFlowFragment
                    // is not on the stack; the stack is then unchanged and navigateUp is not
                    // called.
                    val popped = navController.popBackStack(R.id.freeTrialFlowFragment, true)
                    if (popped) {
                        navController.navigateUp()
                    }
                } catch (e: Exception) {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Runs the same routing as the back arrow whenever the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (isFromBeforeSignupScreenTestB == true) {
            if (activity != null && isAdded) findNavController().popBackStack()
        } else if (manageBackForTestBPin == true) {
            callParentDashboardScreen()
        } else {
            if (activity != null && isAdded) findNavController().popBackStack()
        }
    }

    /**
     * Every flag is resolved before initialized, listener and setText run, because all three read
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sessionManager = SessionManager.getInstance(Application.applicationContext())
        isFromPromotionPopup = arguments?.getBoolean("is_from_promotion_popup", false)
        // A visible promotion forces the promotion wording, whatever the argument said.
        val s = sessionManager.isPromotionVisible()
        if (s == true) {
            isFromPromotionPopup = true
            TALogError("isFromPromotionPopup:", isFromPromotionPopup.toString())
        }
        isFromCreatePinScreenTestBHardPaywall =
            arguments?.getBoolean("is_from_create_pin_testb_hard_paywall", false)

        isFromBeforeSignupScreenTestB =
            arguments?.getBoolean("signup_screen_test_b", false)
        isFromBeforeSignupScreenTestD =
            arguments?.getBoolean("signup_screen_test_d", false)

        isFromBeforeSignupScreenTestF =
            arguments?.getBoolean("signup_screen_test_f", false)

        // TestF also takes the pre-signup TestB layout and routing.
        if (isFromBeforeSignupScreenTestF == true) {
            isFromBeforeSignupScreenTestB = true
        }


        clickedButtonType = arguments?.getInt("clicked_button_type", -1)

        // Copied before the overrides below, so it reflects only the argument.
        manageBackForTestBPin = isFromCreatePinScreenTestBHardPaywall

        // Unsubscribed TestC outside the promotion is forced into the hard paywall with the free
        // trial on, and inside the promotion the hard paywall is turned off. The TestB
        // hard-paywall setting does the same but leaves the free-trial state alone.
        if (sessionManager.getCurrentUserType() == UserTypeFlow.TEST_C.value && sessionManager.isSubscriptionAvailable() == 0) {
            if (isFromPromotionPopup == true) {
                isFromCreatePinScreenTestBHardPaywall = false
            } else {
                isFromPromotionPopup = false
                isFromCreatePinScreenTestBHardPaywall = true
                adminEnableFreeTrialForHardPaywall = true
            }
        } else {
            if (sessionManager.isTestBHardPaywallEnabled() == true) {
                TALogError("isFromPromotionPopup:", isFromPromotionPopup.toString())
                if (isFromPromotionPopup == true) {
                    isFromCreatePinScreenTestBHardPaywall = false
                } else {
                    isFromPromotionPopup = false
                    isFromCreatePinScreenTestBHardPaywall = true
                }
            }
        }

        initialized()
        listener()
        setText()
        // The shimmer runs until setupAdapter stops it after the Stripe plans arrive.
        binding.familyPlaceholderShimmer.root.visibility = View.VISIBLE
        binding.familyPlaceholderShimmer.shimmerViewContainer.startShimmer()
    }

    /**
     * Builds one of three layouts: TestF with a pay button and ads card and the reviews hidden,
     * pre-signup TestB with a free-trial button and no toggle, or otherwise a toggle the user
     * flips. Both preset layouts switch the free trial on; nothing is built without a language
     * map.
     */
    private fun manageHardPaywall() {
        binding.apply {
            (Application.applicationContext() as Application).getLanguageMap()?.let { languageMap ->
                if (isFromBeforeSignupScreenTestF == true) {
                    adminEnableFreeTrialForHardPaywall = true
                    lLHardPaywallMain.showView()
                    btnSubscribeAndFreeTrial.hideView()
                    txtTrustedUs.hideView()
                    txtTrustJoinDesc.hideView()
                    viewPager.hideView()
                    dotsIndicator.hideView()
                    txtOnlyPlayStore.hideView()
                    txtRatings.hideView()
                    cardAds.cardAds.showView()
                    btnSubscribeNow.showView()
                    return
                }
                if (isFromBeforeSignupScreenTestB == true) {
                    adminEnableFreeTrialForHardPaywall = true
                    lLHardPaywallMain.showView()
                    btnSubscribeNow.hideView()
                    tvHardPaywallDescription.showView()
                    tvWillRemindYou.showView()
                    btnSubscribeAndFreeTrial.showView()
                    if (isFromBeforeSignupScreenTestD == true) {
                        // TestD's trial button forwards to the subscribe button, while other
                        // pre-signup flows ask for a referral code first.
                        btnSubscribeAndFreeTrial.setOnClickListener {
                            binding.btnSubscribeNow.performClick()
                        }
                    } else {
                        btnSubscribeAndFreeTrial.setOnClickListener { openReferralDialog(this@SubscribeFragment, it) }
                    }
                    tvNoPaymentNow.showView()
                    // Without a visible promotion the line advertises a 40 percent saving; with
                    // one, the text set elsewhere stays.
                    if (sessionManager.isPromotionVisible() != true) {
                        tvNoPaymentNow.text =
                            (Application.applicationContext() as Application).getLanguageMap()?.let {
                                it.getLangValue("NO_PAYMENT_NOW_SAVE_PERCENTAGE")
                                    .replace("\$PERCENTAGE\$", "40", true)
                            }
                    }
                    rLEnableHardPaywall.hideView()
                    return
                }
                rLEnableHardPaywall.showView()
                lLHardPaywallMain.showView()
                // The listener reads manageSubscriptionAdapter, which exists only once
                // setupAdapter has run.
                scEnableHardPaywall.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        adminEnableFreeTrialForHardPaywall = true
                        rLSecureByPlaystore.slowFadeIn()
                        tvWillRemindYou.slowFadeIn()
                        tvHardPaywallDescription.slowFadeIn()
                        lLDayOptions.slowFadeIn()
                        btnSubscribeNow.text = languageMap.getLangValue("HARD_PAYWALL_BTN_TITLE")
                        // Switching the trial on clears the selection and the adapter checkboxes,
                        // so a plan must be picked again before subscribing.
                        selectedPlan = null
                        tvHardPaywallDescription.showView()
                        tvWillRemindYou.showView()
                        manageSubscriptionAdapter.resetCheckboxes()
                    } else {
                        adminEnableFreeTrialForHardPaywall = false
                        rLSecureByPlaystore.slowFadeOut()
                        tvWillRemindYou.slowFadeOut()
                        tvHardPaywallDescription.slowFadeOut()
                        lLDayOptions.slowFadeOut()
                        btnSubscribeNow.text = languageMap.getLangValue("PARENT_DASHBOARD_UPGRADE_NOW")
                    }
                    // In either state the trial button and the no-payment line are hidden and the
                    // adapter receives the new state.
                    btnSubscribeAndFreeTrial.hideView()
                    tvNoPaymentNow.hideView()
                    hardPayWallProduct()
                }
            }
        }
    }


    /**
     * Later blocks override earlier ones: the promotion choice comes first, then TestF, TestB from
     * the PIN screen, unsubscribed TestC, and finally the pre-signup trial button texts.
     */
    override fun setText() {
        val scope = binding
        val appContext = Application.applicationContext()
        val sessionManager = SessionManager.getInstance(appContext)
        val languageMap = (appContext as Application).getLanguageMap()
        if (languageMap != null) {
            if (isFromPromotionPopup == true) {

                scope.layoutToolbar.headerNameTxt.text =
                    languageMap.getLangValue("HARD_PAYWALL_GO_PREMIUM_HEADER")
                scope.btnSubscribeNow.text =
                    languageMap.getLangValue("PROMOTION_SCREEN_BTN_APPLY_FOR_THE_PROMOTION")
                scope.btnGetDiscount.hideView()
            } else {

                scope.layoutToolbar.headerNameTxt.text =
                    languageMap.getLangValue("HARD_PAYWALL_GO_PREMIUM_HEADER")
                scope.btnSubscribeNow.text =
                    languageMap.getLangValue("PARENT_DASHBOARD_UPGRADE_NOW")
            }



            if (isFromBeforeSignupScreenTestF == true) {

                scope.layoutToolbar.headerNameTxt.text =
                    languageMap.getLangValue("HARD_PAYWALL_GO_PREMIUM_HEADER")
                scope.btnSubscribeNow.text =
                    languageMap.getLangValue("CONTINUE")
                scope.cardAds.tvAdsTitle.text =
                    languageMap.getLangValue("PARENT_CONTINUE_FREE_WITH_ADS")
                scope.cardAds.tvAdsSubtitle.text =
                    languageMap.getLangValue("PARENT_ENJOY_FEATURES_WITH_ADS")
                scope.cardAds.tvAdBadge.text =
                    languageMap.getLangValue("PARENT_ADS")
                scope.btnGetDiscount.hideView()

            }
            if (sessionManager?.getCurrentUserType() == UserTypeFlow.TEST_B.value && isFromCreatePinScreenTestBHardPaywall == true) {
                scope.layoutToolbar.headerNameTxt.text =
                    languageMap.getLangValue("HARD_PAYWALL_GO_PREMIUM_HEADER")
                scope.btnSubscribeNow.text =
                    languageMap.getLangValue("PARENT_DASHBOARD_UPGRADE_NOW")
                scope.btnSubscribeNow.background =
                    getResources().getDrawable(R.drawable.bg_btn_purple, requireContext().theme)
                if (isFromCreatePinScreenTestBHardPaywall == true) {
                    // toShowSkipBtn is consumed once: showing skip resets it to false, so a later
                    // setText hides skip.
                    if (CreatePinCodeFragment.toShowSkipBtn) {
                        CreatePinCodeFragment.toShowSkipBtn = false
                        scope.layoutToolbar.skip.showView()
                    } else {
                        scope.layoutToolbar.skip.hideView()
                    }
                    scope.layoutToolbar.skip.text =
                        languageMap.getLangValue("SKIP")
                } else {
                    scope.layoutToolbar.skip.hideView()
                }
                scope.btnGetDiscount.hideView()
            }

            if (sessionManager?.getCurrentUserType() == UserTypeFlow.TEST_C.value && sessionManager?.isSubscriptionAvailable() == 0 && !isFromPromotionPopup!!) {
                scope.layoutToolbar.headerNameTxt.text =
                    languageMap.getLangValue("HARD_PAYWALL_GO_PREMIUM_HEADER")
                scope.btnSubscribeNow.text =
                    languageMap.getLangValue("PARENT_DASHBOARD_UPGRADE_NOW")
                scope.btnSubscribeNow.background =
                    getResources().getDrawable(R.drawable.bg_btn_purple, requireContext().theme)
                if (isFromCreatePinScreenTestBHardPaywall == true) {
                    if (CreatePinCodeFragment.toShowSkipBtn) {
                        CreatePinCodeFragment.toShowSkipBtn = false
                        scope.layoutToolbar.skip.showView()
                    } else {
                        scope.layoutToolbar.skip.hideView()
                    }
                    scope.layoutToolbar.skip.text =
                        languageMap.getLangValue("SKIP")
                } else {
                    scope.layoutToolbar.skip.hideView()
                }
                scope.btnGetDiscount.hideView()
            }
            val context = requireActivity()
            val languageRtl = CommonFunctions.getLanguageIsRtl(context)
            // In RTL languages the discount label's digits are converted to Arabic numerals.
            val discountLabel =
                if (languageRtl) CommonFunctions.convertEnglishToArabicNumerals(languageMap.getLangValue("SETTINGS_GET_DISCOUNT"))
                else languageMap.getLangValue("SETTINGS_GET_DISCOUNT")

            if (isFromBeforeSignupScreenTestB == true) {
                if (isFromBeforeSignupScreenTestD == true) {
                    scope.btnSubscribeAndFreeTrial.text =
                        languageMap.getLangValue("MODE_D_START_7DAY_FREE_TRAIL")
                } else {
                    scope.btnSubscribeAndFreeTrial.text =
                        languageMap.getLangValue("START_FREE_TRAIL")
                }
                if (sessionManager.isPromotionVisible() == true) {
                    scope.btnSubscribeAndFreeTrial.text =
                        languageMap.getLangValue("SETTINGS_SUBSCRIBE_NOW")
                }
            }

            // TestD hides skip, gives it a cross background and shows it again after 5000 ms;
            // TestF does the same but with the SKIP text.
            if (isFromBeforeSignupScreenTestD == true) {
                scope.layoutToolbar.skip.hideView()
                scope.layoutToolbar.skip.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        Application.applicationContext(), R.drawable.ic_cross
                    )
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    scope.layoutToolbar.skip.showView()
                }, 5000)
            }
            if (isFromBeforeSignupScreenTestF == true) {
                scope.layoutToolbar.skip.hideView()
                scope.layoutToolbar.skip.text =
                    languageMap.getLangValue("SKIP")
                Handler(Looper.getMainLooper()).postDelayed({
                    scope.layoutToolbar.skip.showView()
                }, 5000)
            }

            scope.btnGetDiscount.text = discountLabel

            scope.txtBenefitsIncludes.text =
                languageMap.getLangValue("PROMOTION_SCREEN_BENIFITS_INCLUDED")
            scope.txtTrustedUs.text =
                languageMap.getLangValue("PROMOTION_SCREEN_THEY_TRUSTED_TITLE")
            setHighlightedNumber(languageMap.getLangValue("PROMOTION_SCREEN_THEY_TRUSTED_DESCRIPTION"))
            scope.txtOnlyPlayStore.text =
                languageMap.getLangValue("PROMOTION_SCREEN_OUR_PLAY_STORE_RATING")
            scope.tvToday.text =
                languageMap.getLangValue("HARD_PAYWALL_SUBSCRIPTION_TODAY")
            scope.tvTodayDes.text =
                languageMap.getLangValue("HARD_PAYWALL_SUBSCRIPTION_TODAY_DESCRIPTION")
            scope.tvDayFive.text =
                languageMap.getLangValue("HARD_PAYWALL_SUBSCRIPTION_DAYS_5")
            scope.tvDayFiveDes.text =
                languageMap.getLangValue("HARD_PAYWALL_SUBSCRIPTION_DAYS_5_DESCRIPTION")
            scope.tvDayEight.text =
                languageMap.getLangValue("HARD_PAYWALL_SUBSCRIPTION_DAYS_8")
            scope.tvDayEightDes.text =
                languageMap.getLangValue("HARD_PAYWALL_SUBSCRIPTION_DAYS_8_DESCRIPTION")
            scope.tvWillRemindYou.text =
                languageMap.getLangValue("HARD_PAYWALL_REMIND_YOU")
            scope.tvSecuredByPlaystore.text =
                languageMap.getLangValue("HARD_PAYWALL_SECURED_BY_PLAY_STORE")
            scope.tvNotSecureYet.text =
                languageMap.getLangValue("HAAR_PAYWALL_TOGGLE_TITLE")

            scope.tvNotSecureYet.isSelected = true
            scope.txtEmpowerYourParent.text =
                languageMap.getLangValue("EMPOWER_YOUR_PARENTING_WITH_ELRILIN")
            scope.txtBenefitsIncludesOnTop.text =
                languageMap.getLangValue("PROMOTION_SCREEN_BENIFITS_INCLUDED") + ":"
            scope.txtManageMultipleChildren.text =
                languageMap.getLangValue("MANAGE_MULTIPLE_CHILDREN_ONE_ACCOUNT")
            scope.txtSocialMediaMonitoring.text =
                languageMap.getLangValue("SOCIAL_MEDIA_MONITORING_CONTENT_FILTERING")
            scope.txtRealTimeLocation.text =
                languageMap.getLangValue("REAL_TIME_LOCATION_TRACKING_GEOFENCING")
            scope.txtScreenTimeManagement.text =
                languageMap.getLangValue("SCREEN_TIME_APP_USAGE_CONTROLS")

            // Stored for the referral observer, which shows it when a code is invalid.
            validReferralCodeTxt = languageMap.getLangValue("ENTER_VALID_REFERRAL_CODE")
            // Default description, replaced by setupAdapter or onItemClick once prices are known.
            scope.tvHardPaywallDescription.text =
                languageMap.getLangValue("HARD_PAYWALL_FREE_TRIAL_DESCRIPTION")
        }

        // Two benefit rows; without a language map the list stays empty.
        val featureList = ArrayList<SubscriberFeatureList>()
        (Application.applicationContext() as Application).getLanguageMap()?.let {
            featureList.add(
                SubscriberFeatureList(
                    it.getLangValue("PROMOTION_SCREEN_UNLOCK_ALL_KIDO_PROTECT_FEATURES"),
                    it.getLangValue("PROMOTION_SCREEN_UNLOCK_ALL_KIDO_PROTECT_FEATURES_DESCRIPTION"),
                    R.drawable.ic_benefit_1
                )
            )
            featureList.add(
                SubscriberFeatureList(
                    it.getLangValue("PROMOTION_SCREEN_GET_PRIORITY_LIVE_SUPPORT_ANY_TIME"),
                    it.getLangValue("PROMOTION_SCREEN_GET_PRIORITY_LIVE_SUPPORT_ANY_TIME_DESCRIPTION"),
                    R.drawable.ic_benefit_2
                )
            )
        }
        val subscriberBenefitsFeatureAdapter =
            SubscriberBenefitsFeatureAdapter(requireActivity(), featureList)
        val layoutManager = LinearLayoutManager(requireActivity())
        scope.recyclerViewFeature.layoutManager = layoutManager
        scope.recyclerViewFeature.adapter = subscriberBenefitsFeatureAdapter

    }

    /**
     * Registers this fragment with the Application so that receipt checks call onValidationSuccess
     * or onValidationError; this is skipped when the activity's application is not the app's
     * Application type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application as? Application
        application?.setSubscribeFragmentCallback(this)
    }


    /**
     * Hides the progress shown by googlePlaystoreSubscription, sets the shared purchased flag and
     * stores subscription 1, then routes. Pre-signup TestB records the clicked button and runs the
     * success navigation, the create-PIN flow opens the dashboard, and every other case runs the
     * success navigation.
     */
    override fun onValidationSuccess(response: JSONObject) {

        binding.progressView.progressLayout.hideView()
        Utility.saveDataOnAnalytics("in_app_purchase", "in_app_purchase")
        googlePlaySubscriptionPurchased = true

        val sessionManager = SessionManager.getInstance(
            Application.applicationContext()
        )

        sessionManager.setSubscriptionAvailable(1)

        if (isFromBeforeSignupScreenTestB == true) {
            TALogDebug("pre-signup-verify-receipt:", response.toString())
            sessionManager.setClickedSignUpButtonType(clickedButtonType)
            handleSubscriptionSuccessNavigation()
        } else if (manageBackForTestBPin == true) {
            TALogDebug("validate-receipt:", response.toString())
            callParentDashboardScreen()
        } else {
            handleSubscriptionSuccessNavigation()
        }

    }

    /**
     * An errorCode equal to Int 1 selects the cancel message, and anything else, null included,
     * selects the general Google Play error; if building the toast throws, the general message is
     * tried once more.
     */
    override fun onValidationError(errorCode: Any?, errorMessage: String) {
        binding.progressView.progressLayout.hideView()
        try {
            TALogError("validate-receipt:", "Error $errorCode $errorMessage")
            val messageKey = if (errorCode == 1) "SUBSCRIPTION_USER_CANCELED_PAYMENT_PROCESS"
            else "SETTING_SUBSCRIPTION_GOOGLE_PLAY_ERROR"
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application)
                    .getLanguageMap()
                    ?.getLangValue(messageKey)
            )
        } catch (e: Exception) {
            CustomToast.makeText(
                requireActivity(),
                (Application.applicationContext() as Application)
                    .getLanguageMap()
                    ?.getLangValue("SETTING_SUBSCRIPTION_GOOGLE_PLAY_ERROR")
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can find the field already set by onViewCreated, so it is only filled here when
        // still uninitialized.
        if (!::sessionManager.isInitialized) {
            sessionManager = SessionManager.getInstance(Application.applicationContext())
        }

        // Lets the window draw the system bar background and paints the status bar white.
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        }
    }




    /**
     * Handles a plan tap. In the hard-paywall flows it rewrites the trial description and buttons
     * for the chosen interval, then selects the plan by interval, sets the percentage line and, in
     * TestF, the pay button amount.
     */
    override fun onItemClick(
        dataType: Int,
        rawStatus: Int,
        appName: String,
        websiteName: String,
        intervalCount: Int,
        amount: Float,
        currencyCode: String,
        title: String,
        interval: String
    ) {
        val sessionManager = SessionManager.getInstance(Application.applicationContext())

        // True for TestB, TestD and TestE users, or whenever the free-trial toggle row is visible.
        fun isHardPaywallFlow(): Boolean {
            return sessionManager?.getCurrentUserType() == UserTypeFlow.TEST_E.value ||
                    sessionManager?.getCurrentUserType() == UserTypeFlow.TEST_D.value ||
                    sessionManager?.getCurrentUserType() == UserTypeFlow.TEST_B.value ||
                    binding.rLEnableHardPaywall.visibility == View.VISIBLE
        }

        // The text updates run only when the create-PIN hard-paywall flag is also set; the
        // selection below runs in every case.
        if (isHardPaywallFlow() && isFromCreatePinScreenTestBHardPaywall == true) {
            (Application.applicationContext() as Application).getLanguageMap()?.let { languageMap ->
                binding.apply {
                    tvNoPaymentNow.hideView()
                    if (interval == "year" || interval == "years") {
                        if (isFromBeforeSignupScreenTestB == true && sessionManager.isPromotionVisible() == false) {
                            tvNoPaymentNow.showView()
                        }
                        // Example: amount 59.99, currency "USD" and interval "year" put "USD
                        // 59.99" into $PRICE$ and "year" into $INTERVAL$.
                        tvHardPaywallDescription.text =
                            languageMap.getLangValue("HARD_PAYWALL_FREE_TRIAL")
                                .replace("\$PRICE\$", "$currencyCode ${String.format("%.2f", amount)}")
                                .replace("\$INTERVAL\$", interval, true)
                    }
                    // Pre-signup TestB overrides: a monthly plan gets the monthly text and a
                    // subscribe-now button, and a yearly plan keeps the trial button unless a
                    // visible promotion switches to the 50 percent text, the pay-once note and
                    // subscribe-now.
                    if (isFromBeforeSignupScreenTestB == true) {
                        when (interval) {
                            "months", "month" -> {
                                tvHardPaywallDescription.text =
                                    languageMap.getLangValue("MONTHLY_PAYWALL_FREE_TRIAL")
                                        .replace(
                                            "\$PRICE\$",
                                            "$currencyCode ${String.format("%.2f", amount)}"
                                        )
                                        .replace("\$INTERVAL\$", interval, true)
                                tvWillRemindYou.hideView()
                                btnSubscribeAndFreeTrial.text =
                                    languageMap.getLangValue("SETTINGS_SUBSCRIBE_NOW")
                            }

                            "year", "years" -> {

                                if (sessionManager.isPromotionVisible() == true) {
                                    tvHardPaywallDescription.text =
                                        languageMap.getLangValue("NOW_50_OFF_YEARLY_PRICE")
                                            .replace(
                                                "\$PRICE\$",
                                                "$currencyCode ${String.format("%.2f", amount)}"
                                            )
                                            .replace("\$INTERVAL\$", interval, true)
                                            .replace("\$PERCENTAGE\$", "50", true)
                                }
                                if (isFromBeforeSignupScreenTestD == true) {
                                    btnSubscribeAndFreeTrial.text =
                                        languageMap.getLangValue("MODE_D_START_7DAY_FREE_TRAIL")
                                } else {
                                    btnSubscribeAndFreeTrial.text =
                                        languageMap.getLangValue("START_FREE_TRAIL")
                                }
                                if (sessionManager.isPromotionVisible() == true) {
                                    tvWillRemindYou.showView()
                                    tvWillRemindYou.text =
                                        languageMap.getLangValue("PAY_ONCE_FOR_A_FULL_YEAR")
                                    btnSubscribeAndFreeTrial.text =
                                        languageMap.getLangValue("SETTINGS_SUBSCRIBE_NOW")

                                }
                            }
                        }
                    }

                    // A monthly pick unchecks the trial toggle; if that changes its state, the
                    // toggle listener fades out the trial views and clears the free-trial flag.
                    if (interval == "month" || interval == "months") {
                        scEnableHardPaywall.isChecked = false
                        btnSubscribeNow.text =
                            languageMap.getLangValue("PARENT_DASHBOARD_UPGRADE_NOW")
                    }
                }
            }
            // In the promotion popup a percentage above 0 in the tapped title shows the no-payment
            // saving, and a visible promotion replaces it with the 50 percent wording.
            if (isFromPromotionPopup == true) {
                val percentage = extractPercentage(title)
                if (percentage > 0) {
                    binding.tvNoPaymentNow.showView()
                    binding.tvNoPaymentNow.text =
                        (Application.applicationContext() as Application)
                            .getLanguageMap()
                            ?.let {
                                it.getLangValue("NO_PAYMENT_NOW_SAVE_PERCENTAGE")
                                    .replace("\$PERCENTAGE\$", percentage.toString(), true)
                            }

                    if (sessionManager.isPromotionVisible() == true) {
                        // 50% OFF Promotion
                        binding.tvNoPaymentNow.text =
                            (Application.applicationContext() as Application)
                                .getLanguageMap()
                                ?.getLangValue("PAY_TODAY_AND_ENJOY_PERCENTAGE_SAVINGS")
                                ?.replace("\$PERCENTAGE\$", "50", true) ?: ""
                    }
                }
            }
        }

        // Selection expects the yearly plan at index 0 and the monthly plan at index 1 of
        // filteredPlansList; any other interval leaves selectedPlan unchanged.
        isAllowButton = true
        when (interval) {
            "months" -> {
                selectedHardPaywallItemType = 1
                selectedPlan = filteredPlansList[1]
            }

            "year" -> {
                selectedHardPaywallItemType = 0
                selectedPlan = filteredPlansList[0]
            }

            "month" -> {
                selectedHardPaywallItemType = 1
                selectedPlan = filteredPlansList[1]
            }

            "years" -> {
                selectedHardPaywallItemType = 0
                selectedPlan = filteredPlansList[0]
            }
        }

        // The line shows the tapped title's percentage; it is hidden when the percentage is 0 or
        // the free-trial button is visible.
        if (isFromPromotionPopup == true) {
            binding.txtGetStartedWithOff.showView()
            val percentage = extractPercentage(title)
            if (percentage == 0) {
                binding.txtGetStartedWithOff.hideView()
            }
            binding.txtGetStartedWithOff.text =
                (Application.applicationContext() as Application)
                    .getLanguageMap()
                    ?.getLangValue("GET_STARTED_WITH_PERCENTAGE_OFF")
                    ?.replace("\$PERCENTAGE\$", "$percentage%", true)
            if (binding.btnSubscribeAndFreeTrial.visibility == View.VISIBLE) {
                binding.txtGetStartedWithOff.hideView()
            }


        } else {
            // Outside the promotion popup only TestC and TestA users see the fixed 40% line.
            binding.txtGetStartedWithOff.hideView()
            if (sessionManager.getCurrentUserType() == UserTypeFlow.TEST_C.value || sessionManager.getCurrentUserType() == UserTypeFlow.TEST_A.value) {
                binding.txtGetStartedWithOff.showView()
                binding.txtGetStartedWithOff.text =
                    (Application.applicationContext() as Application)
                        .getLanguageMap()
                        ?.getLangValue("GET_STARTED_WITH_PERCENTAGE_OFF")
                        ?.replace("\$PERCENTAGE\$", "40%", true)
            }
        }
        // TestF shows the tapped plan's amount on the pay button.
        if (isFromBeforeSignupScreenTestF == true) {
            updateSubscribeButtonText(
                paymentAmount = amount,
                currencySymbol = currencyCode
            )
        }
    }

    /**
     * Locale.ENGLISH keeps a dot separator and Western digits, so 4.5 with "USD" gives "USD 4.50".
     * A getLangValue result equal to the key itself counts as missing, and the English fallback
     * "Pay USD 4.50" is used instead.
     */
    private fun updateSubscribeButtonText(paymentAmount: Float, currencySymbol: String) {
        (Application.applicationContext() as Application)
            .getLanguageMap()
            ?.let { map ->
                // Format the payment amount with its currency symbol
                val formattedAmount = "$currencySymbol ${
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        paymentAmount
                    )
                }"

                // Get the localized string
                val stringPayment = map.getLangValue("PARENT_PAY_AMOUNT")

                // Replace the placeholder with the formatted amount
                if (stringPayment != "PARENT_PAY_AMOUNT") {
                    binding.btnSubscribeNow.text =
                        stringPayment.replace("\$AMOUNT\$", formattedAmount, ignoreCase = false)
                } else {

                    binding.btnSubscribeNow.text = "Pay $formattedAmount"
                }

            }
    }



    companion object {
        /**
         * Set to true on every receipt validation success; it lives in the companion, so it
         * outlasts this fragment instance.
         */
        var googlePlaySubscriptionPurchased: Boolean = false

        /** The video's close icon hides the video with its play and close icons. */
        @JvmStatic
        fun hideVideoViews(binding: FragmentSubscribeBinding, v: View?) = with(binding) {
            imgVideo.hideView()
            imgPlay.hideView()
            imgClose.hideView()
        }

        /**
         * The skip event is logged before leaving. TestD and TestF show the offer sheet, whose
         * buttons act through OfferSheetCallback; the others open ParentHomeActivity directly and
         * finish this activity.
         */
        @JvmStatic
        fun onSkipClick(fragment: SubscribeFragment, v: View?) = fragment.run {
            // The skip event (type 0) is logged before either branch runs.
            sendEventDataToFirebase(0)
            if (isFromBeforeSignupScreenTestD != true && isFromBeforeSignupScreenTestF != true) {
                startActivity(Intent(context, ParentHomeActivity::class.java))
                activity?.finish()
            } else {
                val offerSheet = OfferBottomSheetModeD(
                    OfferSheetCallback(this),
                    isFromBeforeSignupScreenTestF == true
                )
                offerSheet.show(childFragmentManager, "OfferBottomSheetModeD")
            }
        }

        /** The trial button (outside TestD): the referral-code dialog first. */
        @JvmStatic
        fun openReferralDialog(fragment: SubscribeFragment, v: View?) = fragment.run {
            showReferralDialog()
        }

        /** The subscription products' details: with an OK reply, each offer's first price and the promotion entries are listed for the plans. */
        @JvmStatic
        fun onSubscriptionProductsQueried(fragment: SubscribeFragment, billingResult: BillingResult, productDetailsList: List<ProductDetails>) = fragment.run {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val manager = SessionManager.getInstance(requireContext())
                for (productDetails in productDetailsList) {
                    var description: String? = null
                    productDetails.subscriptionOfferDetails?.forEach { offer ->
                        val pricingPhase = offer.pricingPhases?.pricingPhaseList?.firstOrNull()
                        if (pricingPhase != null) {
                            val interval = when (pricingPhase.billingPeriod) {
                                "P1M" -> "month"
                                "P1Y" -> "year"
                                else -> "month"
                            }
                            // Micros to currency units: 4_990_000 becomes 4.99.
                            val price = pricingPhase.priceAmountMicros / 1_000_000f
                            val currencyCode = pricingPhase.priceCurrencyCode
                            gpsProductsList.add(SubscriptionProductsModel(price, currencyCode, interval))
                        }
                    }
                    // Promotion entries require both stored in-app ids; a product matching neither
                    // id gets an empty price, interval and description.
                    if (!manager?.getMonthlyInAppProduct().isNullOrEmpty() && !manager?.getYearlyInAppProduct().isNullOrEmpty()) {
                        val productId = productDetails.productId
                        val (promotionPrice, promotionInterval) = when (productId) {
                            manager?.getMonthlyInAppProduct() ->
                                Pair(manager.getMonthlyPromotionProductPrice().toString(), "month")

                            manager?.getYearlyInAppProduct() ->
                                Pair(manager.getYearlyPromotionProductPrice().toString(), "year")

                            else -> Pair("", "")
                        }
                        description = when (productId) {
                            manager?.getMonthlyInAppProduct() ->
                                (Application.applicationContext() as Application).getLanguageMap()
                                    ?.getLangValue(manager.getMonthlyPlaystoreDescription().toString())

                            manager?.getYearlyInAppProduct() ->
                                (Application.applicationContext() as Application).getLanguageMap()
                                    ?.getLangValue(manager.getYearlyPlaystoreDescription().toString())

                            else -> ""
                        }
                        promotionsProductsList.add(
                            PromotionProductsModel(
                                productId.toString(),
                                description.toString(),
                                productDetails.name.toString(),
                                promotionPrice.toString(),
                                promotionInterval.toString(),
                                "\$"
                            )
                        )
                    }
                    // The sort runs after each product, and prices that fail to parse sort as 0.
                    promotionsProductsList.sortByDescending { it.formattedPrice.toFloatOrNull() ?: 0f }
                }
                // Highest price first, which is the entry setupAdapter reads.
                gpsProductsList.sortByDescending { it.formattedPriceGps }
            } else {
                // On a non-OK reply only a log is written, so gpsProductsList stays empty after
                // the clear in querySubscriptionsProducts.
                TALogError("BillingError", "Error fetching products: " + billingResult.debugMessage)
            }
        }
    }
}
