package com.elrilin.app.home.parent

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.SwitchClickListenerM
import clicklisteners.DashboardHomeClickListener
import clicklisteners.ParentHomeClickListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultChangeLanguage
import com.elrilin.app.apiclient.domain.model.common.ResultLanguage
import com.elrilin.app.apiclient.domain.model.kid.UpdatePushNotifCount
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.ActivityParentHomeBinding
import com.elrilin.app.databinding.DialogChangeLanguageBinding
import com.elrilin.app.databinding.LayoutPromotionPopupBinding
import com.elrilin.app.home.parent.addfamily.AddingParentChildActivity
import com.elrilin.app.home.parent.dashboard.domain.model.NavData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.NavArrayAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.NavigationClickListener
import com.elrilin.app.home.parent.dashboard.presentation.adapter.PromotionProductsAdapter
import com.elrilin.app.home.parent.dialog.LogOutDialog
import com.elrilin.app.home.parent.dialog.LogoutListener
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.home.parent.settings.fragment.GooglePlay.SubscriptionManager
import com.elrilin.app.home.parent.settings.model.PromotionProductsModel
import com.elrilin.app.home.parent.settings.model.ResultPromotion
import com.elrilin.app.home.parent.settings.model.SubscriptionProductsModel
import com.elrilin.app.home.parent.tutorial.TutorialListActivity
import com.elrilin.app.home.parent.viewmodel.ParentHomeViewModel
import com.elrilin.app.model_app.LogoutRequest
import com.elrilin.app.model_app.UpdateLanguageDataModel
import com.elrilin.app.onboard.SplashActivity
import com.elrilin.app.onboard.presentation.viewmodel.SplashScreenViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.AppUtils.SubHomeType
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.loadImage
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The parent's home (missing from the first commit; written from its callers, ActivityParentHomeBinding and
 * nav_parent_home): hosts the parent navigation with the dashboard as its start, the drawer (add parent,
 * messages, settings, tutorials, change language, logout), the notification count and the promotion banner
 * whose products are bought through Play Billing.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ParentHomeActivity : Hilt_ParentHomeActivity(), NavigationClickListener {

    private val binding by lazy { ActivityParentHomeBinding.inflate(layoutInflater) }
    val viewModel: ParentHomeViewModel by viewModels()
    private val viewModelSplash: SplashScreenViewModel by viewModels()
    private var listLanguage: ArrayList<ResultLanguage> = ArrayList()
    private var resultLanguage: ResultLanguage? = null
    private var promotion: ResultPromotion? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navHost.navController.setGraph(R.navigation.nav_parent_home)
        binding.tvAppVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        (applicationContext as Application).languageMap?.let {
            binding.homeTopbar.tvTitle.text = getLangValue(it, "PARENT_DASHBOARD_TITLE")
        }
        updateNavList()
        listener()
        observeLiveData()
        if (AppUtils.isNetworkAvailable(this)) {
            val parentId = SessionManager.getInstance(applicationContext)?.userId ?: 0
            viewModel.getPushNotifyParentCount(parentId, 0)
            viewModel.getPromotionData()
            viewModelSplash.languageApiCall()
        } else {
            noInternetToast()
        }
    }

    private fun listener() {
        with(binding) {
            homeTopbar.ivNavigation.setOnClickListener { drawerLayout.open() }
            navHeader.ivClose.setOnClickListener { drawerLayout.close() }
            homeTopbar.ivNotification.setOnClickListener { OpenNotificationsAction(this@ParentHomeActivity).invoke() }
            promotionBanner.ivClose.setOnClickListener(DashboardHomeClickListener(this@ParentHomeActivity, 2))
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isOpen) binding.drawerLayout.close() else finish()
            }
        })
    }

    private fun observeLiveData() {
        viewModel.observePushNotifyCount().observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                val count = it.data?.result?.firstOrNull()?.NotificationCountParent ?: 0
                SessionManager.getInstance(applicationContext)?.notificationCount = count
                binding.homeTopbar.ivNotification.setImageResource(
                    if (count > 0) R.drawable.ic_notification else R.drawable.ic_without_bandage_notification
                )
            }
        }
        viewModel.observePromotionLiveObserver().observe(this) {
            val result = it.data?.result
            if (it.status == Resource.Status.SUCCESS && result != null && !result.promotionImage.isNullOrEmpty()) {
                promotion = result
                binding.promotionBanner.root.showView()
                binding.promotionBanner.ivBanner.loadImage(result.promotionImage ?: "")
                binding.promotionBanner.ivBanner.setOnClickListener(ActionClickListener(0, this, result))
            }
        }
        viewModelSplash.language.observe(this) {
            if (it.status == Resource.Status.SUCCESS && it.data?.result?.isNotEmpty() == true) {
                listLanguage = ArrayList(it.data?.result ?: emptyList())
            }
        }
        // The server has the parent's language: its translations are fetched next.
        viewModel.updateLanguage().observe(this) {
            if (it.status == Resource.Status.SUCCESS) resultLanguage?.let { lang -> viewModelSplash.changeLanguageApiCall(lang.id) }
            else if (it.status == Resource.Status.ERROR) CustomToast.makeText(this, it.message)
        }
        viewModelSplash.changeLanguage.observe(this) {
            if (it.status != Resource.Status.SUCCESS) return@observe
            val languageSet = ((it.data?.result as? List<ResultChangeLanguage>) ?: emptyList()).mapNotNull { language ->
                val label = language.translationLabel
                val text = language.translationText
                if (label != null && text != null) label.lowercase(Locale.ENGLISH) to text.trim() else null
            }.toMap()
            (applicationContext as Application).languageMap = languageSet
            Utility.saveLanguageToCache(languageSet, "language")
            RestartActivityAction(this).invoke()
        }
        viewModel.observeLogoutParentResponse().observe(this) {
            if (it.status == Resource.Status.SUCCESS || it.status == Resource.Status.ERROR) {
                SessionManager.getInstance(applicationContext)?.logout()
                startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
        }
    }

    /** The order of this list is the position contract of onNavClick. */
    private fun updateNavList() {
        val map = (applicationContext as Application).languageMap ?: return
        val items = listOf(
            R.drawable.ic_request to "PARENT_NAV_ADD_NEW_PARENT",
            R.drawable.ic_message to "PARENT_NAV_MESSAGES",
            R.drawable.ic_setting to "PARENT_NAV_SETTING",
            R.drawable.ic_info to "PARENT_NAV_HOW_TO_SET_RULES",
            R.drawable.ic_info to "PARENT_NAV_HOW_TO_USE_APP",
            R.drawable.ic_globe to "PARENT_NAV_CHANGE_LANGUAGE",
            R.drawable.ic_lock to "PARENT_NAV_LOGOUT"
        ).map { (icon, key) -> NavData(icon, getLangValue(map, key).trim(), false, false) }
        binding.navListView.adapter = NavArrayAdapter(this, R.layout.item_menu, items, this)
    }

    override fun onNavClick(position: Int) {
        binding.drawerLayout.close()
        when (position) {
            0 -> startActivity(Intent(this, AddingParentChildActivity::class.java))
            1 -> startActivity(Intent(this, ParentSubHomeActivity::class.java).putExtra("screen_type", SubHomeType.MESSAGE.type))
            2 -> startActivity(Intent(this, SettingActivity::class.java))
            3, 4 -> startActivity(Intent(this, TutorialListActivity::class.java).putExtra("slideType", position - 3))
            5 -> {
                if (listLanguage.isEmpty()) listLanguage = Utility.readGetLanguageIdFromCache(applicationContext, CommonConstants.KEY_LANGUAGE_ID)
                showChangeLanguageDialog(listLanguage)
            }
            6 -> LogOutDialog.showWithCustomButton(object : LogoutListener {
                override fun onSuccessClick() {
                    viewModel.logoutParent(LogoutRequest(CommonFunctions.GetIMEIByFileCache(this@ParentHomeActivity)))
                }
            }, this)
        }
    }

    private fun showChangeLanguageDialog(languages: ArrayList<ResultLanguage>) {
        EventLogger.getInstance().screenViewAnalytics("PARENT", "CHANGE LANGUAGE (PARENT)")
        val dialogBinding = DialogChangeLanguageBinding.inflate(LayoutInflater.from(this))
        val alertDialog = AlertDialog.Builder(this, R.style.CustomDialogStyle).setView(dialogBinding.root).create()
        alertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        alertDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        with(dialogBinding) {
            (applicationContext as Application).languageMap?.let {
                tvChangeLanguage.text = getLangValue(it, "PARENT_NAV_CHANGE_LANGUAGE")
                tvSave.text = getLangValue(it, "SAVE")
                tvCancel.text = getLangValue(it, "CANCEL")
            }
            rvCountry.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            // The pick is only remembered here; nothing is applied until Save.
            val adapter = ChangeLanguageAdapter(this@ParentHomeActivity, languages) { position, _ -> resultLanguage = languages[position] }
            rvCountry.adapter = adapter
            adapter.setSelected(SessionManager.getInstance(applicationContext)?.changeLanguageId ?: 0)
            ivClose.setOnClickListener(AlertDialogClickListener(alertDialog, 0))
            cvCancel.setOnClickListener(SwitchClickListenerM(alertDialog, 2))
            cvSave.setOnClickListener(ParentHomeClickListener(1, this@ParentHomeActivity, alertDialog))
        }
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    /** Marks the parent's notifications read and opens them. */
    fun openNotifications() {
        if (!AppUtils.isNetworkAvailable(this)) return noInternetToast()
        val parentId = SessionManager.getInstance(applicationContext)?.userId ?: 0
        viewModel.updatePushNotifCount(UpdatePushNotifCount(type = 1, isKidRead = 0, parentId = parentId))
        SessionManager.getInstance(applicationContext)?.notificationCount = 0
        startActivity(Intent(this, ParentSubHomeActivity::class.java).putExtra("screen_type", SubHomeType.PARENT_NOTIFICATION.type))
    }

    /** The banner's products are the promotion's monthly and yearly Play subscriptions. */
    fun onPromotionBannerClick(promotion: ResultPromotion?, view: View?) {
        promotion ?: return
        val billingClient = (Application.applicationContext() as Application).billingClient
        billingClient.startConnection(
            BillingSetupListener(
                promotion.monthlyInAppProduct ?: "", promotion.yearlyInAppProduct ?: "", this,
                SessionManager.getInstance(applicationContext)!!, promotion
            )
        )
    }

    /** Looks the products up in Play and offers them in the promotion popup. */
    fun querySubscriptionsProducts(productIds: List<String>, sessionManager: SessionManager, promotion: ResultPromotion?) {
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        (Application.applicationContext() as Application).billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK || promotion == null) return@queryProductDetailsAsync
            val items = ArrayList<PromotionProductsModel>()
            val gpsProducts = ArrayList<SubscriptionProductsModel>()
            for (details in detailsList) {
                val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: continue
                val interval = if (phase.billingPeriod == "P1Y") "year" else "month"
                val yearly = details.productId == promotion.yearlyInAppProduct
                gpsProducts.add(SubscriptionProductsModel(phase.priceAmountMicros / 1_000_000f, phase.priceCurrencyCode, interval))
                items.add(
                    PromotionProductsModel(
                        details.productId, details.name,
                        (if (yearly) promotion.yearlyPlaystoreDescription else promotion.monthlyPlaystoreDescription) ?: "",
                        (if (yearly) promotion.yearlyPrice else promotion.monthlyPrice) ?: "", interval, "\$"
                    )
                )
            }
            TALogDebug("Promotion products", "${items.size} for ${sessionManager.userId}")
            runOnUiThread { showPromotionPopup(promotion, items, gpsProducts) }
        }
    }

    private fun showPromotionPopup(promotion: ResultPromotion, items: List<PromotionProductsModel>, gpsProducts: List<SubscriptionProductsModel>) {
        val popup = LayoutPromotionPopupBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this, R.style.CustomDialogStyle).setView(popup.root).create()
        var selected: PromotionProductsModel? = items.firstOrNull()
        popup.tvPopupTitle.text = promotion.name
        popup.tvPopupDescription.text = promotion.description
        popup.btnApplyPromotion.text = promotion.buttonText
        popup.imageViewBanner.loadImage(promotion.promotionImage ?: "")
        popup.rclViewPromotion.layoutManager = LinearLayoutManager(this)
        popup.rclViewPromotion.adapter = PromotionProductsAdapter(this, items, gpsProducts) { item, checked -> if (checked) selected = item }
        popup.imageViewCross.setOnClickListener { dialog.dismiss() }
        popup.btnApplyPromotion.setOnClickListener {
            selected?.let { PromotionProductClickAction(this, promotion).invoke(it) }
            dialog.dismiss()
        }
        dialog.show()
    }

    /** Starts the Play purchase of the product; the Application's purchase listener validates it. */
    fun googlePlaystoreSubscription(productId: String) {
        TALogDebug("Product-id", productId)
        SubscriptionManager((Application.applicationContext() as Application).billingClient)
            .startSubscriptionFlow(this, productId, true)
    }

    /** Type 2 is a promotion product picked from the banner; other types log nothing. */
    fun sendEventDataToFirebase(type: Int) {
        if (type == 2) {
            EventLogger.getInstance().logFirebaseEvent(
                "N_PARENT_PROMOTION_PRODUCT_CLICKED",
                hashMapOf("screen_name" to "PROMOTION BANNER", "value" to "${promotion?.promotionAdsId}")
            )
        }
    }

    /** Tests a kid device id: 0 and -1 stand for no device. */
    class IsZeroOrMinusOnePredicate : (Any?) -> Boolean {
        override fun invoke(id: Any?): Boolean = id == 0 || id == -1
    }

    companion object {
        @JvmStatic
        fun onChangeLanguageCancelClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onChangeLanguageCloseClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Saves the picked language in the session and on the server and writes it into the status document of
         * every paired device of the parent's kids; the home restarts once the new translations arrive.
         */
        @JvmStatic
        fun onLanguageSaveClick(activity: ParentHomeActivity, dialog: AlertDialog, view: View) {
            if (!AppUtils.isNetworkAvailable(activity)) return activity.noInternetToast()
            val language = activity.resultLanguage ?: return
            val code = language.languageLocalCode
            if (code.isNullOrEmpty()) return
            val session = SessionManager.getInstance(activity.applicationContext)
            session?.changeLanguageId = language.id
            session?.language = code
            activity.viewModel.updateLanguageFromParent(
                UpdateLanguageDataModel(language.id, code, CommonFunctions.GetIMEIByFileCache(activity), 1)
            )
            val kids: List<ResultKidList> = session?.kidList?.takeIf { it.isNotBlank() }?.let {
                Gson().fromJson<List<ResultKidList>>(it, object : TypeToken<List<ResultKidList>>() {}.type)
            } ?: emptyList()
            val deviceIds: MutableList<Any?> = kids.flatMap { kid -> kid.kidsDevices.orEmpty().map { it.kidsDeviceId } }.toMutableList()
            deviceIds.removeIf(FunctionPredicate(IsZeroOrMinusOnePredicate()))
            for (deviceId in deviceIds.distinct()) {
                val reference = FirestoreSingleton.getInstance().collection(deviceId.toString())
                    .document("UsedAppTimeDataModel").collection("deviceStatus").document("status")
                reference.get().addOnSuccessListener(TaskSuccessListener(0, SaveDeviceStatusAction(code, reference)))
            }
            Utility.setLocale(activity, code)
            dialog.dismiss()
        }

        @JvmStatic
        fun onPromotionBannerHide(activity: ParentHomeActivity, view: View) {
            activity.binding.promotionBanner.root.hideView()
        }

        @JvmStatic
        fun <T> invokeFirestoreCallback(callback: (T) -> Unit, result: T) {
            callback(result)
        }

        @JvmStatic
        fun matchesFilter(filter: (Any?) -> Boolean, obj: Any?): Boolean = filter(obj)
    }
}
