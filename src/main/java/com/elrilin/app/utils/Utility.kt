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
        fun formatTimeTo12Hour2(time: String): String = try {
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
    }
}
