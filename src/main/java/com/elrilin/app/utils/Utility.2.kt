package com.elrilin.app.utils

import android.app.AppOpsManager
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.os.Environment
import android.os.Process
import android.widget.TextView
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.Geolocation
import com.elrilin.app.apiclient.domain.model.common.InstalledAppInfoModel
import com.elrilin.app.apiclient.domain.model.common.ResultLanguage
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResult
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.apiclient.domain.model.kid.ResultData
import com.elrilin.app.apiclient.domain.model.kid.ResultSlot
import com.elrilin.app.apiclient.domain.model.kid.ResultWebsiteList
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.apiclient.utils.PreferenceConstant
import com.elrilin.app.auth.SignupActivity
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.settings.model.TimeZoneApiResponse
import com.elrilin.app.model_app.WhoIsXmlApiGeoLocationResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.kosalgeek.android.caching.FileCacher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

// The members of Utility that need the Application (and SessionManager, the caches and the
// kid-device helpers that depend on it). They wait, with the Application, on the DI component;
// when Application comes into the build, these lines join the companion in Utility.kt and this
// piece is deleted.
class Utility {
    companion object {
        private val context: Context get() = Application.applicationContext()
        private var transferUtility: TransferUtility? = null

        /** The battery level in percent. */
        val batteryStatus: Int
            get() = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        /** Looks the device's public IP up and stores it in the session. */
        fun ipAddress() {
            OkHttpClient().newCall(Request.Builder().url("https://api.ipify.org?format=json").build())
                .enqueue(IpAddressCallback(SessionManager.getInstance(context)))
        }

        /** The message texts the kid's device sends to the parent, from the language table. */
        fun getMsg5678(type: Int): String {
            val key = when (type) {
                12 -> "PARENT_NOTIFICATION_NEW_APP_INSTALLED_DESCRIPTION"
                else -> "PARENT_NOTIFICATION_NEW_BROWSER_INSTALLED_THAT_CANNOT_BE_MONITORED_DESCRIPTION"
            }
            return getLangValue((context as Application).languageMap, key)
        }

        private fun writeBitmap(bitmap: Bitmap?, name: String): File? {
            bitmap ?: return null
            return try {
                val file = File(context.cacheDir, name)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun getFileFromBitmap(bitmap: Bitmap?): File? = writeBitmap(bitmap, getRootFileName())
        fun getChatFileFromBitmap(bitmap: Bitmap?): File? = writeBitmap(bitmap, "CHAT_" + getRootFileName())
        fun getFileFromBitmapAppIcons(bitmap: Bitmap?): File? = writeBitmap(bitmap, "ICON_" + getRootFileName())

        fun downloadFile(url: String, fileName: String, mimeType: String) {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }

        /** Sets up the S3 uploads with the keys the login stored. */
        fun initAWS(context: Context) {
            val session = SessionManager.getInstance(context)
            val s3 = AmazonS3Client(BasicAWSCredentials(session.awsAccessKey ?: "", session.awsSecretKey ?: ""))
            transferUtility = TransferUtility.builder().context(context).s3Client(s3).build()
        }

        /** Uploads an app icon under its key (the package name with "_" for "."). */
        fun uploadFileTemp(file: File?, appName: String?, key: String) {
            file ?: return
            transferUtility?.upload(AWS_MEDIA_PATH_APP_ICON() + key, file)
        }

        // ---- caches ----

        private fun <T> read(context: Context, key: String): T? = try {
            FileCacher<T>(context, key).let { if (it.hasCache()) it.readCache() else null }
        } catch (e: Exception) {
            TALogDebug("Cache", "$key: ${e.message}")
            null
        }

        private fun write(context: Context, key: String, value: Any?) {
            try {
                FileCacher<Any?>(context, key).writeCache(value)
            } catch (e: Exception) {
                TALogDebug("Cache", "$key: ${e.message}")
            }
        }

        fun readLanguageFromCache(context: Context, key: String): HashMap<String, String> =
            read<HashMap<String, String>>(context, key) ?: HashMap()

        fun saveLanguageToCache(map: Map<*, *>, key: String) = write(context, key, HashMap(map))

        /** True when a translation table is cached; it is then put on the Application. */
        fun isLanguageCacheAvailable(context: Context, key: String): Boolean {
            val map = readLanguageFromCache(context, key)
            if (map.isNotEmpty()) (context.applicationContext as? Application)?.languageMap = map
            return map.isNotEmpty()
        }

        fun saveGetLanguageIdToCache(list: ArrayList<ResultLanguage>, key: String) = write(context, key, list)

        fun readGetLanguageIdFromCache(context: Context, key: String): ArrayList<ResultLanguage> =
            read<ArrayList<ResultLanguage>>(context, key) ?: ArrayList()

        /** Loads the cached translation table when none is in memory. */
        fun toCheckLanguageData() {
            val app = context as Application
            if (app.languageMap.isNullOrEmpty()) app.languageMap = readLanguageFromCache(app, CommonConstants.KEY_LANGUAGE)
        }

        /** Keeps the texts that background work shows (offline, blocked calls, alerts) in the session. */
        fun addedLanguageValue() {
            val map = (context as Application).languageMap
            val session = SessionManager.getInstance(context)
            fun text(key: String) = getLangValue(map, key).trim()
            session.setNo_internet(text("NO_INTERNET_TITLE"))
            session.setRetry(text("NO_INTERNET_BUTTON"))
            session.setYou_may_be_connection_lost(text("YOU_MAY_BE_CONNECTION_LOST"))
            session.setMsgIncomingCall(text("INCOMING_CALL_IS_BLOCKED_BY_YOUR_HOUSE_RULE"))
            session.setMsgOutgoingCall(text("OUTGOING_CALL_IS_BLOCKED_BY_YOUR_HOUSE_RULE"))
            session.setMiuiPermissionText1(text("MIUI_PERMISSION_TEXT_1"))
            session.setMiuiPermissionText2(text("MIUI_PERMISSION_TEXT_2"))
            session.setKid_name_have_tried_to_access_app(text("OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_APP"))
            session.setKid_name_have_tried_to_access_restricted_images(text("CHILD_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_IMAGES"))
            session.setKid_name_have_tried_to_access_restricted_video(text("OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_VIDEO"))
            session.setKid_name_have_tried_to_access_website(text("CHILD_NAME_HAVE_TRIED_TO_ACCESS_WEBSITE"))
            session.setUnKnown(text("CONTACTS_UNKNOWN_NAME"))
        }

        /** Keeps the parental-monitoring label in the session. */
        fun setParentMonitoringDataOnKey() {
            SessionManager.getInstance(context)
                .setParentalMonitoring(getLangValue((context as Application).languageMap, "PARENTAL_MONITORING").trim())
        }

        /** Keeps the parent's id in the session encrypted with AesAlgo (parentId), and as sent (parentIdWtE). */
        fun addEncryptedParentID(context: Context, id: Int?) {
            val session = SessionManager.getInstance(context)
            session.setParentIdWtE(id?.toString())
            session.setParentId(id?.toString()?.toEncrypt())
        }

        fun readWhoIsXmlDataFromCache(context: Context, key: String): WhoIsXmlApiGeoLocationResponse? = read(context, key)
        fun saveWhoIsXmlData(data: WhoIsXmlApiGeoLocationResponse, key: String) = write(context, key, data)
        fun saveTimeZoneApiData(data: TimeZoneApiResponse, key: String) = write(context, key, data)

        fun readAllContactsListFromCache(context: Context, key: String): ArrayList<ContactModelItem> =
            read<ArrayList<ContactModelItem>>(context, key) ?: ArrayList()

        /** Marks the contacts as synced now. */
        fun updateContactsSyncTime() {
            SessionManager.getInstance(context).setLastContactsSyncTime(System.currentTimeMillis())
        }

        fun readGeolocationToCache(context: Context, key: String): ArrayList<Geolocation>? = read(context, key)
        fun saveGeoFencingDataToCache(list: ArrayList<*>, key: String) = write(context, key, list)
        fun clearGeoFencingCache(key: String) = FileCacher<Any>(context, key).clearCache()

        /** Takes the entries already sent off the cached video log. */
        fun deleteVideoActivityDataToCache(key: String, sent: List<*>?) {
            val cached = read<ArrayList<Any?>>(context, key) ?: return
            cached.removeAll(sent.orEmpty().toSet())
            write(context, key, cached)
        }

        fun saveAllAppsFromApiToLocalCache(context: Context, data: HashMap<String, AllAppsResult>, key: String) {
            if (data.isNotEmpty()) write(context, key, data)
        }

        fun readAllPackagesFromApi(context: Context, key: String): HashMap<String, AllAppsResult> =
            read<HashMap<String, AllAppsResult>>(context, key) ?: HashMap()

        fun readAllPackagesFromLocalCache(context: Context, key: String): HashMap<String, InstalledAppInfoModel> =
            read<HashMap<String, InstalledAppInfoModel>>(context, key) ?: HashMap()

        fun saveAllPackagesToLocalCache(context: Context, apps: HashMap<String, InstalledAppInfoModel>, key: String) =
            write(context, key, apps)

        fun saveBlockedAppListToCache(result: ResultData?, key: String) = write(context, key, result)
        fun readBlockAndPendingAppFromLocalCache(context: Context, key: String): ResultData? = read(context, key)
        fun saveBlockedWebListToCache(result: ArrayList<ResultWebsiteList>?, key: String) = write(context, key, result)
        fun saveBlockedAppListAsHashMapToCache(map: HashMap<String, Any?>, key: String) = write(context, key, map)
        fun readBlockedAppListAsHashMapFromLocalCache(context: Context, key: String): HashMap<String, ArrayList<com.elrilin.app.apiclient.domain.model.common.TimeScheduleModel>>? = read(context, key)

        fun isSystemApp(packageName: String?): Boolean = try {
            context.packageManager.getApplicationInfo(packageName ?: "", 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        /** The app's status in the rule data held for the kid's device (allowed when it isn't listed). */
        @JvmStatic
        fun getUpdatedAppStatus(packageName: String?, context: Context): Int =
            AppStatusAndLimitHolder.getAppByPackageName(packageName ?: "")?.status ?: AppStatus.ALLOWED.value

        fun checkUsageStatsPermission(): Boolean {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return UsageStatsAppOps.checkUsageStatsOp(appOps, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
        }

        // ---- permissions flags ----

        fun setPermissionGranted() {
            SessionManager.getInstance(context).save(PreferenceConstant.KEY_IS_PERMISSION_GRANTED, "1")
        }

        fun setPermissionDeny() {
            SessionManager.getInstance(context).save(PreferenceConstant.KEY_IS_PERMISSION_GRANTED, "0")
        }

        fun setAllPermissionAccess() {
            SessionManager.getInstance(context).save(PreferenceConstant.KEY_IS_ALL_PERMISSION_ACCESS, "1")
        }

        // ---- kid time slots ----

        fun getKidSlotModel(context: Context): ResultSlot? = read(context, CommonConstants.KEY_KID_SLOT)

        fun getCurrentDaySlot(context: Context): ResultSlot? = getKidSlotModel(context)

        /** True when today's screen time (with the approved extra time) is used up. */
        fun isDailyLimitTimeOver(context: Context): Boolean {
            val slot = getKidSlotModel(context) ?: return false
            return slot.total_time > 0 && slot.total_time_used >= slot.total_time + slot.approved_extra_time
        }

        /** True when the app has time slots today and now lies outside all of them. */
        fun isAppTimeSlot(context: Context, packageName: String?): Boolean {
            val app = AppStatusAndLimitHolder.getAppByPackageName(packageName ?: "") ?: return false
            val slots = DeviceOwnerHelper.allowedSlotsForAppToday(app.allowedTimeSlot)
            if (slots.isEmpty()) return false
            val now = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())
            return slots.none { it.start != null && it.end != null && now >= it.start!! && now < it.end!! }
        }

        // ---- Firestore ----

        fun saveSetRuleModelDataOnFirestore(setRuleDataModel: SetRuleDataModel, kidDeviceId: Any?) {
            FirestoreSingleton.instance.collection(kidDeviceId.toString()).document("SetRuleDataModel")
                .set(setRuleDataModel).addOnSuccessListener(OnSuccessListener(SetRuleModelSaveListener(kidDeviceId.toString())))
        }

        /** Drops the uninstalled app from the kid's allowed apps in the stored rules. */
        fun getSetRuleDataFromFirestore(packageName: String) {
            val deviceId = Ref.ObjectRef<String>()
            deviceId.element = SessionManager.getInstance(context).deviceIDAssociatedWithChild.toString()
            FirestoreSingleton.instance.collection(deviceId.element).document("SetRuleDataModel").get()
                .addOnSuccessListener(SetRuleDataSnapshotListener(deviceId, packageName))
        }

        fun getLocationByDeviceIdUsingFirestore(deviceId: Int, textView: TextView) {
            CoroutineScope(Dispatchers.Main).launch { this.getLocationByDeviceIdUsingFirestore(deviceId, textView) }
        }

        /** On an expired session (401/403) the user signs in again. */
        fun checkErrorCode(code: Int) {
            if (code == 401 || code == 403) {
                SessionManager.getInstance(context).logout()
                context.startActivity(
                    Intent(context, SignupActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }

        fun saveDataOnAnalytics(event: String, value: String) {
            FirebaseAnalytics.getInstance(context).logEvent(event, Bundle().apply { putString("value", value) })
        }

        fun deleteAutoLoginCredentialsFile() {
            File(context.filesDir, "auto_login_credentials").delete()
        }

        fun sendCallBroadcast(uri: Uri?, path: String?) {
            TALogDebug("CallRecording", "scanned $path -> $uri")
        }

        fun logScannedUri(uri: Uri?, path: String?) {
            TALogDebug("MediaScan", "scanned $path -> $uri")
        }
    }
}
