package com.elrilin.app

import android.app.admin.DevicePolicyManager
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import app.callbacks.PurchaseHistoryListener
import com.elrilin.app.ads.AdsManager
import com.elrilin.app.apiclient.di.RetrofitModule
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ReceiptValidateRequest
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory.Categories
import com.elrilin.app.utility.AppLifecycleService
import com.elrilin.app.utils.DeviceOwnerHelper
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import com.google.gson.Gson
import dagger.hilt.android.HiltAndroidApp
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The application (missing from the first commit), written from its callers: it holds the state
 * that screens share (the translation table, the kid's rule data), the socket, the billing client
 * with its receipt check, and the device-owner helpers. onCreate starts what nothing else starts.
 */
@HiltAndroidApp(android.app.Application::class)
class Application : Hilt_Application() {

    /** The server's translation table (label -> text), cached on disk by Utility. */
    @get:JvmName("languageMapProperty")
    @set:JvmName("languageMapProperty")
    var languageMap: Map<String, String>? = null

    fun getLanguageMap(): Map<String, String>? = languageMap

    fun setLanguageMap(map: HashMap<String, String>) {
        languageMap = map
    }

    lateinit var socket: Socket
    lateinit var billingClient: BillingClient

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var subscribeCallback: ReceiptValidationListener? = null

    /** The outcome of verifyReceipt goes to the screen that set this listener last. */
    interface ReceiptValidationListener {
        fun onValidationSuccess(response: JSONObject)
        fun onValidationError(errorCode: Any?, errorMessage: String)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(AppLifecycleService.instance)
        // The socket connects when a screen that needs it calls connect(); the setting points it
        // at the machine that serves it.
        socket = IO.socket(System.getProperty("socket.url", "https://api.example/"))
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build()
                    billingClient.queryPurchasesAsync(params) { result, purchases ->
                        PurchaseHistoryListener(this@Application).onPurchaseHistoryQueried(result, purchases)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
        scope.launch { FreshchatInitializer(this@Application).initialize() }
        AdsManager.init(this)
    }

    /** Purchases made through billingClient are checked with the backend before they count. */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .forEach { verifyReceipt(it) }
        } else {
            subscribeCallback?.onValidationError(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    fun setSubscribeFragmentCallback(listener: ReceiptValidationListener) {
        subscribeCallback = listener
    }

    /** Sends the purchase to v1/parent/verify-receipt; the reply goes to the listener on the main thread. */
    fun verifyReceipt(purchase: Purchase) {
        scope.launch {
            var code: Any? = null
            var message = ""
            var success: JSONObject? = null
            try {
                val module = RetrofitModule()
                val session = module.provideSessionManager(this@Application)
                val api = module.provideApiService(
                    module.provideRetrofit(module.provideOkHttpClient(this@Application, session))
                )
                val response = api.receiptValidate(
                    ReceiptValidateRequest(purchase.packageName, purchase.products.firstOrNull() ?: "", purchase.purchaseToken)
                )
                if (response.isSuccessful) {
                    success = JSONObject(Gson().toJson(response.body()))
                } else {
                    code = response.code()
                    message = response.message()
                }
            } catch (e: Exception) {
                message = e.message ?: ""
            }
            launch(Dispatchers.Main) {
                if (success != null) subscribeCallback?.onValidationSuccess(success)
                else subscribeCallback?.onValidationError(code, message)
            }
        }
    }

    fun getSharedPreference(): SessionManager? = SessionManager.getInstance(this)

    fun devicePolicyManager(): DevicePolicyManager =
        getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

    /** Lifts the restrictions that the device-owner app set on the kid's device. */
    fun removeUserRestrictions() {
        DeviceOwnerHelper.clearUserRestrictions(this, devicePolicyManager())
    }

    /** Lifts the restrictions, then gives up device ownership. */
    fun clearDeviceOwnerPermission() {
        removeUserRestrictions()
        if (devicePolicyManager().isDeviceOwnerApp(packageName)) {
            devicePolicyManager().clearDeviceOwnerApp(packageName)
        }
    }

    /**
     * The admin's categories decide which exist; the kid's stored copy keeps each one's status
     * (as SetRulesSharedViewModel merges them).
     */
    fun mergeAppCategories(admin: List<Categories>?, stored: List<Categories>?): AppAndWebCategory {
        val storedById = stored.orEmpty().associateBy { it.id }
        return AppAndWebCategory(admin.orEmpty().map { category ->
            val local = storedById[category.id] ?: return@map category
            category.copy(categoryStatus = local.categoryStatus, considerAdminChanges = local.considerAdminChanges)
        }.toMutableList())
    }

    companion object {
        private var instance: Application? = null

        var globalSetRuleData: SetRuleDataModel? = null
        var currentWebYoutubeTitle: String = ""
        var currentWatchingYoutubeUrl: String = ""
        private var currentUrl: String = ""
        private var showPromotion = false
        private var promotionId: Int? = null
        private var tempImeiToCheckCurrentDevice: String? = null

        @JvmStatic
        fun applicationContext(): Context = instance!!

        @JvmStatic
        fun setCurrentUrl(url: String) {
            currentUrl = url
        }

        fun setShowPromotion(show: Boolean) {
            showPromotion = show
        }

        fun setPromotionId(id: Int?) {
            promotionId = id
        }

        fun setTempImeiToCheckCurrentDevice(imei: String?) {
            tempImeiToCheckCurrentDevice = imei
        }
    }

    /**
     * Keeps the kid's rule data in step with the admin's categories: the kid's stored rules take
     * the admin's app and web categories and are written back, and globalSetRuleData holds them.
     */
    object Companion_2 {
        @JvmStatic
        fun fetchFireStoreData() {
            val app = instance ?: return
            val deviceId = SessionManager.getInstance(app)?.getDeviceIDAssociatedWithChild() ?: return
            val db = FirestoreSingleton.instance
            val ruleDocument = db.collection(deviceId.toString()).document("SetRuleDataModel")
            db.collection("AdminSetRuleData").document("AppCategories").get()
                .addOnSuccessListener { admin ->
                    val categories = if (admin != null && admin.exists()) {
                        Gson().fromJson(Gson().toJson(admin.data), AppAndWebCategory::class.java)
                    } else AppAndWebCategory()
                    ruleDocument.get().addOnSuccessListener { rules ->
                        SetRuleSyncCallback(app, categories,
                            db.collection("AdminSetRuleData").document("WebCategories"), ruleDocument)(rules)
                    }
                }
                .addOnFailureListener { TALogError("fetchFireStoreData", "${it.message}") }
        }
    }
}
