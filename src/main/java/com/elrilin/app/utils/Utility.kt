package com.elrilin.app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.elrilin.app.apiclient.domain.model.common.InstalledAppInfoModel
import com.elrilin.app.apiclient.domain.model.common.UsageData
import com.elrilin.app.apiclient.domain.model.kid.AllAppsResult
import com.elrilin.app.apiclient.domain.model.kid.ResultSlot
import com.elrilin.app.apiclient.utils.CommonConstants
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import android.app.AppOpsManager
import android.app.DownloadManager
import android.graphics.Bitmap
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
import com.elrilin.app.apiclient.domain.model.common.ResultLanguage
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.TimeScheduleModel
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.apiclient.domain.model.kid.ResultData
import com.elrilin.app.apiclient.domain.model.kid.ResultWebsiteList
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
import kotlin.jvm.internal.Ref

// The app's helper class (missing from the first commit), written from its callers; it holds only
// the members that the code calls. The members that need the Application wait in Utility.2.kt
// (caches are files of the app, stored values go through SessionManager, uploads go to the S3
// bucket under the AWS_MEDIA_PATH_* keys).
class Utility {
    companion object {
        private var appPegiValue = ""
        // The device's current date and time in the pattern the rest of the app parses
        // ("yyyy-MM-dd HH:mm:ss", English digits).
        @JvmStatic
        fun getCurrentDateAndTime(): String? =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())

        private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
        private const val MEDIA_URL = "https://media.example/"

        val currentDateAndTime: String?
            @JvmName("currentDateAndTimeValue") get() = getCurrentDateAndTime()

        /** Package names collected while the apps are scanned; cleared at start-up. */
        val appPackageList = ArrayList<String>()

        val privacyUrl: String get() = CommonConstants.PRIVACY_POLICY_URL_EN

        // ---- dates and durations ----

        /** The current moment as an ISO instant, the form the chat dates are parsed from. */
        fun getCurrentChatDateAndTime(): String? = Instant.now().toString()

        /** The current date and time in UTC, in the app's pattern. */
        fun getCurrentDateAndTimeNotification(): String? =
            SimpleDateFormat(DATE_TIME, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        fun getLocalDateTime(): String = SimpleDateFormat(DATE_TIME, Locale.ENGLISH).format(Date())

        fun getUTCTimeStamp(): Long = System.currentTimeMillis()

        /** Whole minutes from the given epoch milliseconds until now. */
        fun getDifferenceInMinutes(time: Long): Long =
            TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - time)

        fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

        /** Today's weekday in English, e.g. "Monday". */
        fun getCurrentDay(): String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())

        /** A "yyyy-MM-dd" date in seconds since the epoch. */
        fun dateInTimeStamp(date: String): Long =
            (SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)?.time ?: 0L) / 1000

        fun getDateYYYYMMDDSubscription(millis: Long): String =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(millis))

        /** True when the time (app pattern) lies more than the given minutes in the past; an unreadable time counts as old. */
        @JvmStatic
        fun isTimeDifferenceGreaterThan(minutes: Int, time: String): Boolean {
            val date = try {
                SimpleDateFormat(DATE_TIME, Locale.ENGLISH).parse(time)
            } catch (e: Exception) {
                null
            } ?: return true
            return System.currentTimeMillis() - date.time > TimeUnit.MINUTES.toMillis(minutes.toLong())
        }

        /** Days between two dates in the app's pattern (or "yyyy-MM-dd"). */
        fun diffNoOfDaysTwoDateTime(startDate: String?, endDate: String?): Long {
            fun parse(s: String?) = s?.let {
                try {
                    SimpleDateFormat(DATE_TIME, Locale.ENGLISH).parse(it)
                } catch (e: Exception) {
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it)
                }
            }
            val start = parse(startDate) ?: return 0
            val end = parse(endDate) ?: return 0
            return TimeUnit.MILLISECONDS.toDays(end.time - start.time)
        }

        /** "dd MMM yyyy, hh:mm a" for a date in the app's pattern; the text itself when it can't be read. */
        fun convertToCustomFormatCallAndSms(date: String?): String = try {
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
                .format(SimpleDateFormat(DATE_TIME, Locale.ENGLISH).parse(date ?: "")!!)
        } catch (e: Exception) {
            date ?: ""
        }

        /** "HH:mm" to "hh:mm a". */
        fun formatTimeTo12Hour(time: String): String = try {
            SimpleDateFormat("hh:mm a", Locale.getDefault())
                .format(SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)!!)
        } catch (e: Exception) {
            time
        }

        private fun hoursMinutes(seconds: Long): String {
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            return if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
        }

        private fun clock(millis: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60)
        }

        fun getDurationBreakdown(millis: Long): String = hoursMinutes(millis / 1000)
        fun getDurationBreakdownNew(millis: Long): String = hoursMinutes(millis / 1000)
        fun getDurationBreakdownTimeUsages(millis: Long): String = hoursMinutes(millis / 1000)
        fun getDurationBreakdownTimeUsagesScreenTime(millis: Long): String = hoursMinutes(millis / 1000)
        fun getDurationBreakdownTimeUsagesWithColon(millis: Long): String = clock(millis)
        fun getDurationBreakdownHHmm(millis: Long): String = clock(millis)

        /** Seconds to minutes. */
        fun convertToMin(seconds: Float): Float = seconds / 60f

        fun convertToHourMinute(seconds: Int): String = hoursMinutes(seconds.toLong())
        fun convertSecondToHourMinute(seconds: Long): String = hoursMinutes(seconds)
        fun convertSecondsToHrsMin(seconds: Int): String = hoursMinutes(seconds.toLong())

        // ---- device ----

        fun getBrandNew(): String = Build.BRAND
        fun getModelNameNew(): String = Build.MODEL
        fun getModelNumberNew(): String = Build.DEVICE
        val brandNew: String
            @JvmName("brandNewValue") get() = getBrandNew()
        val modelNameNew: String
            @JvmName("modelNameNewValue") get() = getModelNameNew()
        val modelNumberNew: String
            @JvmName("modelNumberNewValue") get() = getModelNumberNew()
        fun getAndroidVersion(): String = Build.VERSION.RELEASE

        fun isSamsung(): Boolean = Build.MANUFACTURER.equals("samsung", true)
        fun isMiUi(): Boolean = Build.MANUFACTURER.equals("xiaomi", true)

        /** "Tablet" on a large screen, else "Android". */
        fun deviceAndroidOrTablet(context: Context): String =
            if (context.resources.configuration.smallestScreenWidthDp >= 600) "Tablet" else "Android"

        /** Total storage in GB. */
        fun totalStorageOfDeviceNew(context: Context): Double =
            StatFs(context.filesDir.path).totalBytes / (1024.0 * 1024.0 * 1024.0)

        fun getUuid(): String = UUID.randomUUID().toString()

        /** Six random digits, e.g. for a pairing code. */
        fun getRandomNumberString(): String = String.format(Locale.ENGLISH, "%06d", Random.nextInt(1000000))

        // ---- UI ----

        fun showToast(context: Context, message: String?) {
            Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
        }

        fun hideSoftKeyBoard(context: Context, view: View) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Applies the language (a code such as "en"; none keeps the default's) to the context's resources and the default locale. */
        fun setLocale(context: Context, language: String?) {
            val locale = Locale(language ?: Locale.getDefault().language)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }

        fun displayScreenshotImageView(imageView: ImageView, context: Context, url: String) {
            Glide.with(context).load(url).into(imageView)
        }

        fun languageFlagImage(icon: String?, context: Context, imageView: ImageView) {
            Glide.with(context).load(icon).into(imageView)
        }

        /** Colours each keyword found in the text. */
        fun highlightKeywords(text: SpannableString, keywords: List<String>): SpannableString {
            keywords.filter { it.isNotBlank() }.forEach { keyword ->
                var start = text.indexOf(keyword, 0, true)
                while (start >= 0) {
                    text.setSpan(ForegroundColorSpan(Color.RED), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    start = text.indexOf(keyword, start + keyword.length, true)
                }
            }
            return text
        }

        /** The keywords that occur in the text, joined with ", ". */
        fun extractMatchedKeywords(text: SpannableString, keywords: List<String>): String =
            keywords.filter { it.isNotBlank() && text.contains(it, true) }.joinToString(", ")

        /** Similarity of two texts in percent (100 = equal), by edit distance. */
        fun calculateMatchThreshold(first: String, second: String): Double {
            val a = first.lowercase()
            val b = second.lowercase()
            if (a.isEmpty() && b.isEmpty()) return 100.0
            var previous = IntArray(b.length + 1) { it }
            for (i in 1..a.length) {
                val current = IntArray(b.length + 1)
                current[0] = i
                for (j in 1..b.length) {
                    val cost = if (a[i - 1] == b[j - 1]) 0 else 1
                    current[j] = minOf(current[j - 1] + 1, previous[j] + 1, previous[j - 1] + cost)
                }
                previous = current
            }
            return (1 - previous[b.length].toDouble() / maxOf(a.length, b.length)) * 100
        }

        // ---- text and URLs ----

        fun IsValidWebUrl(url: String?): Boolean = url != null && Patterns.WEB_URL.matcher(url).matches()

        /** The search text (q parameter) of a search URL, spaces restored. */
        fun getParamFromQueryStingUrlChrome(url: String): String =
            Uri.parse(url).getQueryParameter("q") ?: url.substringAfter("q=", url).substringBefore("&").replace("+", " ")

        fun getParamFromQueryStingUrl(url: String): String = getParamFromQueryStingUrlChrome(url)

        fun commaSeparatedStringBuilder(list: List<*>): String = list.joinToString(",")

        fun getFileName(url: String): String = url.substringAfterLast('/').substringBefore('?')

        fun isImage(url: String): Boolean =
            url.substringBefore('?').lowercase().let { u -> listOf(".jpg", ".jpeg", ".png", ".gif", ".webp").any { u.endsWith(it) } }

        // ---- files, downloads, S3 ----

        fun getRootFileName(): String = "IMG_" + System.currentTimeMillis() + ".jpg"

        fun AWS_MEDIA_PATH_PROFILE_PIC(): String = "media/ProfilePic/"
        fun AWS_MEDIA_PATH_CROPPED_PROFILE_PIC(): String = "media/ProfilePic/Cropped/"
        fun AWS_MEDIA_PATH_TASK(): String = "media/Task/"
        fun AWS_MEDIA_PATH_CHAT(): String = "media/Chat/"
        private fun AWS_MEDIA_PATH_APP_ICON(): String = "app-icons/"
        fun S3_IMAGE_BASE_URL_PROFILE_PIC(): String = MEDIA_URL + AWS_MEDIA_PATH_PROFILE_PIC()
        fun S3_IMAGE_BASE_URL_TASK(): String = MEDIA_URL + AWS_MEDIA_PATH_TASK()
        fun S3_CHAT_IMAGE_BASE_URL(): String = MEDIA_URL + AWS_MEDIA_PATH_CHAT()
        fun S3_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT(): String = MEDIA_URL + "media/Screenshot/Scheduled/Cropped/"
        fun S3_FULL_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT(): String = MEDIA_URL + "media/Screenshot/Scheduled/"
        fun S3_IMAGE_BASE_URL_MANUAL_SCREENSHOT(): String = MEDIA_URL + "media/Screenshot/Manual/"
        fun S3_IMAGE_BASE_URL_CROPPED_MANUAL_SCREENSHOT(): String = MEDIA_URL + "media/Screenshot/Manual/Cropped/"
        fun S3_FULL_IMAGE_BASE_URL_MANUAL_SCREENSHOT(): String = MEDIA_URL + "media/Screenshot/Manual/"
        fun S3_FULL_IMAGE_BASE_URL_NUDITY(): String = MEDIA_URL + "media/Nudity/"

        fun getUrlFromAwsTemp(key: String, appName: String?): String = MEDIA_URL + AWS_MEDIA_PATH_APP_ICON() + key

        fun convertArrayListToHashMap(list: ArrayList<AllAppsResult>): HashMap<String, AllAppsResult> =
            HashMap(list.associateBy { it.AppPackageName })

        // ---- installed apps ----

        /** The launchable apps of the device by package name. */
        fun getAllPackages(context: Context): HashMap<String, InstalledAppInfoModel> {
            val pm = context.packageManager
            val apps = HashMap<String, InstalledAppInfoModel>()
            pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0).forEach {
                val info = it.activityInfo.applicationInfo
                apps[info.packageName] = InstalledAppInfoModel(
                    pm.getApplicationLabel(info).toString(), "", info.packageName, null,
                    isSystemApp = if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) 1 else 0,
                    uuid = getUuid()
                )
            }
            return apps
        }

        fun getOldAllInstalledPackageCount(context: Context): Int = getAllPackages(context).size

        /** The packages that open web links. */
        fun getAllBrowserList(context: Context): List<String> =
            context.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), PackageManager.MATCH_ALL
            ).map { it.activityInfo.packageName }.distinct()

        fun isBrowserPackage(context: Context, packageName: String?): Boolean =
            packageName != null && getAllBrowserList(context).contains(packageName)

        /** Store rating of an app; no store is reachable from here, so nothing is found. */
        fun getCategory(packageName: String): HashMap<String, Any?> {
            appPegiValue = ""
            return HashMap()
        }

        /** The PEGI value of the last getCategory lookup. */
        fun getAppPegiValue(): String = appPegiValue

        /** Today's usage of each app (usage stats since midnight). */
        fun appUsageList(context: Context): List<UsageData?> {
            val start = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
            }.timeInMillis
            val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as android.app.usage.UsageStatsManager
            return manager.queryAndAggregateUsageStats(start, System.currentTimeMillis()).values.map {
                UsageData(packageName = it.packageName, usageDurationInLong = TimeUnit.MILLISECONDS.toMinutes(it.totalTimeInForeground))
            }
        }

        /** True while now lies inside one of the slot's time ranges ("HH:mm"). */
        fun checkSlotTimeLiesBetween(slot: ResultSlot): Boolean {
            val now = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())
            return slot.data.any { now >= (it.start_time ?: "") && now < (it.end_time ?: "") }
        }

        // ---- lambdas handed on by the listener classes ----

        @Suppress("UNCHECKED_CAST")
        fun applyBooleanPredicateForUsage(function: Function1<*, *>, candidate: Any?): Boolean =
            (function as (Any?) -> Any?)(candidate) as Boolean

        @Suppress("UNCHECKED_CAST")
        fun filterAppUsageListToSaveDataInLastUsages(function: Function1<*, *>, input: Any?): Boolean =
            (function as (Any?) -> Any?)(input) as Boolean

        fun applyBooleanPredicate(function: (Any?) -> Boolean, t: Any?): Boolean = function(t)

        @Suppress("UNCHECKED_CAST")
        fun dispatchGetSetRuleDataSuccess(function: Function1<*, *>, result: Any?) {
            (function as (Any?) -> Any?)(result)
        }

        fun invokeBlockAppsCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)
        fun dispatchSaveSetRuleModelSuccess(callback: (Any?) -> Unit, result: Any?) = callback(result)
        fun invokeDeleteCollectionCallback(callback: (Any?) -> Unit, result: Any?) = callback(result)

        private val context: Context get() = Application.applicationContext()
        private var transferUtility: TransferUtility? = null

        /** The battery level in percent. */
        val batteryStatus: Int
            get() = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        /** Looks the device's public IP up at the IP-lookup service (the setting iplookup.url) and stores it in the session. */
        fun ipAddress() {
            val lookup = System.getProperty("iplookup.url", "https://ip-geolocation.whoisxmlapi.com/")
            OkHttpClient().newCall(Request.Builder().url("${lookup}api/v1?apiKey=${SessionManager.getInstance(context)?.xmlKey}").build())
                .enqueue(IpAddressCallback(SessionManager.getInstance(context)))
        }

        /** The message texts the kid's device sends to the parent, from the language table. */
        fun getParentNotificationMessage(type: Int): String {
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
        fun saveGeoFencingDataToCache(list: ArrayList<out Any?>, key: String) = write(context, key, list)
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
        /** The slots of each blocked app by package name, as saveBlockListAsHashMap stores them. */
        fun readBlockedAppListAsHashMapFromLocalCache(context: Context, key: String): HashMap<String, ArrayList<TimeScheduleModel>>? = read(context, key)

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

        fun saveKidSlotModel(context: Context, slot: ResultSlot?) = write(context, CommonConstants.KEY_KID_SLOT, slot)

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
