/*
 * Shared helpers that turn timestamps between server strings, epoch values and localized display
 * text, look up geofence zones, device status and a parent language from Firestore documents under
 * the device ID associated with the child, and wrap small Android tasks such as dialogs,
 * clipboard, keyboard, QR bitmaps and network checks. Every member lives in the companion object,
 * so callers use them without an instance. Most formatters read the user's language from
 * SessionManager and labels from the Application's languageMap, so both should be loaded before
 * these helpers run. Firestore reads report back through callbacks when they complete, and the
 * file-cache helpers keep one stored value per key.
 */
package com.elrilin.app.utils

import com.google.firebase.firestore.DocumentSnapshot
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import com.elrilin.app.apiclient.domain.model.common.Geolocation
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.apiclient.domain.model.parent.GraphData
import com.elrilin.app.apiclient.domain.model.parent.GraphDataScreenTimeModel
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.service.KidAccessibilityService
import com.elrilin.app.utility.AddressCache
import com.elrilin.app.utils.extensionsFunctions.debug
import com.elrilin.app.utils.extensionsFunctions.toDate
import com.elrilin.app.utils.extensionsFunctions.TALogDebug as commonLogDebug
import com.elrilin.app.utils.extensionsFunctions.TALogError as commonLogError
import com.kosalgeek.android.caching.FileCacher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.IOException
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Holds nothing but its companion object, whose only state is the compiled host regex and
 * constants; every other value comes from SessionManager, the Application or Firestore at call
 * time.
 */
class CommonFunctions {
     companion object {


         /**
          * Public pattern that getFormattedDateTime uses as its second-chance source format.
          */
         const val FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
         private const val SECOND_MILLIS = 1000
         private const val MINUTE_MILLIS = 60 * 1000
         /**
          * HOUR_MILLIS is 3,600,000 and DAY_MILLIS 86,400,000, both within Int range; the
          * getTimeAgo comparisons widen them to Long against diff.
          */
         private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
         private const val DAY_MILLIS = 24 * HOUR_MILLIS
         private val hostExtractorRegexPattern =
            Pattern.compile("(?:https?://)?(?:www\\.)?(.+\\.)(com|au\\.uk|co\\.in|be|in|uk|org\\.in|org|net|edu|gov|mil|co|ug|fr|io|me|dev|ca)")

        /**
         * The same expression as hostExtractorRegexPattern, kept as an uncompiled string.
         */
        private const val hostExtractorRegexString = "(?:https?://)?(?:www\\.)?(.+\\.)(com|au\\.uk|co\\.in|be|in|uk|org\\.in|org|net|edu|gov|mil|co|ug|fr|io|me|dev|ca)"

         /**
          * Reads an ISO-8601 instant, such as one ending in Z, and prints it in the device's time
          * zone with the default locale: a 10:00:00Z instant with pattern HH:mm prints 13:00 on a
          * device at UTC+03:00. Instant.parse throws DateTimeParseException for any other shape.
          */
         fun getFormattedDate(dateTime: String, pattern: String): String {
             return LocalDateTime.ofInstant(Instant.parse(dateTime), ZoneId.systemDefault())
                 .format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
         }


         /**
          * Turns a server timestamp into relative text such as minutes or days ago, with labels
          * from the Application's language map. A null time, or any case where toDate gives null,
          * fails at the !! with a NullPointerException; an empty string comes back while the
          * language map is not loaded.
          */
         @Throws(ParseException::class)
         fun getTimeAgo(time: String?): String {

             var timeMillis: Long = time?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.time!!


             // Values below 10^12 are treated as epoch seconds and scaled up, so 5,000 becomes
             // 5,000,000 ms.
             if (timeMillis < 1000000000000L) {
                 // if timestamp given in seconds, convert to millis
                 timeMillis *= 1000
             }

             val now: Long = Calendar.getInstance().time.time

             // Past times give a positive diff; a future time gives a negative diff, which falls
             // into the first bucket.
             val diff = now - timeMillis
             val appContext = (Application.applicationContext() as Application)

             val languageData = appContext.languageMap
             if (languageData != null) {
                 // Buckets are tested in ascending order, so the first bound above diff wins: 90
                 // minutes (5,400,000 ms) is under 2 * HOUR_MILLIS and reads as an hour ago, while
                 // 150 minutes gives 9,000,000 / 3,600,000 = 2 followed by the hours label. From
                 // 48 hours up whole days are counted, so 71 hours prints 2 and the days label.
                 return if (diff < MINUTE_MILLIS) {
                     return getLangValue(languageData, "TIME_MOMENTS_AGO").trim()
                 } else if (diff < 2 * MINUTE_MILLIS) {
                     return getLangValue(languageData, "TIME_A_MINUTE_AGO").trim()
                 } else if (diff < 60 * MINUTE_MILLIS) {
                     // Integer division truncates, so 59 minutes 59 seconds prints 59.
                     return (diff / MINUTE_MILLIS).toString() + " " + getLangValue(
                         languageData, "TIME_MINUTES_AGO"
                     ).trim()
                 } else if (diff < 2 * HOUR_MILLIS) {
                     return getLangValue(languageData, "TIME_AN_HOUR_AGO").trim()
                 } else if (diff < 24 * HOUR_MILLIS) {
                     return (diff / HOUR_MILLIS).toString() + " " + getLangValue(
                         languageData, "TIME_HOURS_AGO"
                     ).trim()
                 } else if (diff < 48 * HOUR_MILLIS) {
                     return getLangValue(languageData, "TIME_YESTERDAY").trim()
                 } else {
                     return (diff / DAY_MILLIS).toString() + " " + getLangValue(
                         languageData, "TIME_DAYS_AGO"
                     ).trim()
                 }
             }
             // Reached only when the language map is null.
             return ""
         }

         /**
          * Formats an ISO-like server string with a millisecond part, by default as day, full
          * month name and year in the user's language. Null input gives an empty string; text that
          * fits none of the tried patterns gives null.
          */
         fun getFormattedDate(
             dateString: String?,
             format: String = "dd MMMM yyyy",
             getStartTime: Boolean = false
         ): String? {

             val languages = SessionManager.getInstance(Application.applicationContext())?.language

             if (dateString == null) return ""

             // The quoted 'Z' is a literal, so the source is read in the device's default time
             // zone rather than as UTC. Locale(languages, "") throws NullPointerException when no
             // language is stored.
             val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale(languages, ""))
             val destFormat = SimpleDateFormat(format, Locale(languages, ""))

             var stt: String? = null
             try {
                 // With getStartTime the string goes through the toDate extension with the same
                 // pattern instead of sourceFormat; a ParseException from either path moves on to
                 // the pattern without milliseconds.
                 stt = if (getStartTime) {
                     destFormat.format(
                         dateString.toDate(
                             "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                         )
                     )
                 } else {
                     destFormat.format(sourceFormat.parse(dateString))
                 }
             } catch (e: ParseException) {
                 // Second chance for strings without the .SSS part; its own failure is swallowed
                 // and stt stays null.
                 val dtStart: SimpleDateFormat = SimpleDateFormat(
                     "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(languages, "")
                 )
                 try {
                     stt = destFormat.format(dtStart.parse(dateString))
                 } catch (e1: ParseException) {
                 }
             }

             return stt
         }

         /**
          * Same relative-time buckets as the one-argument getTimeAgo, but the caller supplies the
          * pattern that toDate parses with.
          */
         @Throws(ParseException::class)
         fun getTimeAgo(time: String?, format: String): String {
             var timeMillis: Long = time?.toDate(
                 format
             )?.time!!
             if (timeMillis < 1000000000000L) {
                 // if timestamp given in seconds, convert to millis
                 timeMillis *= 1000
             }

             val now: Long = Calendar.getInstance().time.time

             val diff = now - timeMillis
             val appContext = (Application.applicationContext() as Application)

             val languageData = appContext.languageMap
             if (languageData != null) {
                 return if (diff < MINUTE_MILLIS) {
                     return getLangValue(languageData, "TIME_MOMENTS_AGO").trim()
                 } else if (diff < 2 * MINUTE_MILLIS) {
                     return getLangValue(languageData, "TIME_A_MINUTE_AGO").trim()
                 } else if (diff < 60 * MINUTE_MILLIS) {
                     return (diff / MINUTE_MILLIS).toString() + " " + getLangValue(
                         languageData, "TIME_MINUTES_AGO"
                     ).trim()
                 } else if (diff < 2 * HOUR_MILLIS) {
                     return getLangValue(languageData, "TIME_AN_HOUR_AGO").trim()
                 } else if (diff < 24 * HOUR_MILLIS) {
                     return (diff / HOUR_MILLIS).toString() + " " + getLangValue(
                         languageData, "TIME_HOURS_AGO"
                     ).trim()
                 } else if (diff < 48 * HOUR_MILLIS) {
                     return getLangValue(languageData, "TIME_YESTERDAY").trim()
                 } else {
                     return (diff / DAY_MILLIS).toString() + " " + getLangValue(
                         languageData, "TIME_DAYS_AGO"
                     ).trim()
                 }
             }
             return ""
         }


         /**
          * Haversine great-circle distance between two points given in degrees, on a sphere of
          * radius 6371 km, returned in metres.
          */
         private fun calculateDistance(
             startLatitude: Double,
             startLongitude: Double,
             endLatitude: Double,
             endLongitude: Double
         ): Double {
             val distanceLatitude = Math.toRadians(endLatitude - startLatitude)
             val distanceLongitude = Math.toRadians(endLongitude - startLongitude)

             val startLatInRadians = Math.toRadians(startLatitude)
             val endLatInRadians = Math.toRadians(endLatitude)

             // a is the squared half-chord between the points, built from the latitude and
             // longitude differences in radians and the cosines of both latitudes.
             val a =
                 Math.sin(distanceLatitude / 2) * Math.sin(distanceLatitude / 2) +
                         Math.sin(distanceLongitude / 2) * Math.sin(distanceLongitude / 2) *
                         Math.cos(startLatInRadians) * Math.cos(endLatInRadians)

             // c is the central angle in radians; atan2 keeps it stable when a is near 0 or 1.
             val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

             val earthRadiusKm = 6371

             // Kilometres times 1000 gives metres: one degree of latitude along a meridian is 6371
             // * π / 180 ≈ 111.19 km, so the result is about 111,195.
             return earthRadiusKm * c * 1000
         }


         /**
          * Fetches the parent language stored in the child's device status document and hands it
          * to callback, with the stored session language as fallback.
          */
         private fun getParentLanguage(context: Context, callback: (String) -> Unit) {

             val deviceId = SessionManager.getInstance(context)?.deviceIDAssociatedWithChild
             val firestore = FirestoreSingleton.getInstance()
             var parentLanguage = SessionManager.getInstance(context)?.language

             // Document path: a collection named by the device ID, then UsedAppTimeDataModel,
             // deviceStatus and status. A null device ID becomes the collection name "null"
             // through toString().
             firestore.collection(deviceId.toString())
                 .document("UsedAppTimeDataModel")
                 .collection("deviceStatus")
                 .document("status")
                 .get()
                 .addOnSuccessListener {
                     // The snapshot's map is round-tripped through JSON so Gson can fill
                     // GeoLocationStatusApproved; a missing document gives a null map, toJson
                     // writes null, and the model comes back null.
                     val jsonString = Gson().toJson(it.data)
                     val model: GeoLocationStatusApproved? =
                         Gson().fromJson(jsonString.toString(), GeoLocationStatusApproved::class.java)



                     // let runs even for a null model, and then
                     // response?.parentLanguage.toString() yields the text "null", which is what
                     // the callback receives.
                     model.let {
                         try {
                             val response = it
                             parentLanguage = response?.parentLanguage.toString()
                             callback(parentLanguage!!)
                         } catch (ex: Exception) {
                             // If anything in the try throws, the language captured from
                             // SessionManager is passed instead; the !! requires it to be
                             // non-null.
                             callback(parentLanguage!!)
                         }

                     }
                 }

                 .addOnFailureListener {
                     // A failed read passes the stored language, else en.
                     callback(SessionManager.getInstance(context)?.language ?: "en")
                 }
         }

         /**
          * True when the input holds at least one Arabic-Indic digit, U+0660 to U+0669, anywhere
          * in it.
          */
         private fun isArabicNumerals(input: String): Boolean {
             val arabicRegex = Regex("[٠-٩]+")
             return arabicRegex.containsMatchIn(input)
         }


         /**
          * Loads the geofence zones from the device's SetRuleDataModel document. The callback gets
          * the list when it has entries, an empty list when the document has none or mapping
          * throws, and null only when the read itself fails.
          */
         fun getGeoLocationData(context: Context, callback: (ArrayList<Geolocation>?) -> Unit) {

             val deviceId =
                 SessionManager.getInstance(context)?.deviceIDAssociatedWithChild

             val firestore = FirestoreSingleton.getInstance()
             val data: ArrayList<Geolocation> = ArrayList()


             firestore.collection(deviceId.toString())
                 .document("SetRuleDataModel")
                 .get()
                 .addOnSuccessListener {
                     val jsonString = Gson().toJson(it.data)
                     val model: ResponseSetRuleData? =
                         Gson().fromJson(jsonString.toString(), ResponseSetRuleData::class.java)



                     model.let {
                         try {
                             val response = it

                             // isNullOrEmpty folds a missing list and an empty one into the same
                             // empty-list answer.
                             if (response?.geolocations.isNullOrEmpty()) {
                                 callback(data)
                             } else {
                                 callback(response?.geolocations)
                             }


                         } catch (ex: Exception) {

                             callback(data)
                         }

                     }
                 }

                 .addOnFailureListener {
                     TALogError("Manage Notification", "Manage Notification Failed")
                     callback(null)

                 }
         }


         /**
          * Inside means on or within the zone's radius, compared in metres because
          * calculateDistance returns metres; a point exactly radius metres away counts as inside.
          */
         fun isInsideGeofence(
             currentLatitude: Double,
             currentLongitude: Double,
             geolocation: Geolocation
         ): Boolean {
             val distance: Double = calculateDistance(
                 currentLatitude, currentLongitude,
                 geolocation.latitude, geolocation.longitude
             )
             return distance <= geolocation.radius
         }

         private fun parseDoubleFromString(value: String, languageCode: String): String {
             val numberFormat = DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale(languageCode)))
             return numberFormat.format(value)
         }

         /**
          * Midnight of the day daysOffset days from today, as yyyy-MM-dd HH:mm:ss in device time;
          * -1 gives yesterday with 00:00:00 as the time.
          */
         fun getStartDate(daysOffset: Int): String {
             val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
             val calendar = Calendar.getInstance()
             calendar.time = Date()

             // The time fields are cleared before the day shift so the result is always a day
             // start; add() handles month and year rollover.
             calendar[Calendar.HOUR_OF_DAY] = 0
             calendar[Calendar.MINUTE] = 0
             calendar[Calendar.SECOND] = 0
             calendar[Calendar.MILLISECOND] = 0
             calendar.add(Calendar.DAY_OF_MONTH, daysOffset)

             return dateFormat.format(calendar.time)
         }

         /**
          * Current device-local date and time; Locale.ENGLISH keeps the digits ASCII whatever the
          * user's language.
          */
         fun currentDateTime(): String {
             val currentDateTime = Date()
             val mGMTformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
             val strDate = mGMTformat.format(currentDateTime)
             debug("currentDateTime_ $strDate")
             return strDate
         }


         /**
          * Current device-local date only, with the same fixed locale.
          */
         fun currentDate(): String {
             val currentDateTime = Date()
             val mGMTformat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
             val strDate = mGMTformat.format(currentDateTime)
             debug("currentDateTime_ $strDate")
             return strDate
         }

         /**
          * Switches the process default Locale and rewrites the configuration of context's
          * resources in place via updateConfiguration, so later lookups through those resources
          * use languageCode.
          */
         fun setLocale(context: Context, languageCode: String) {
             val locale = Locale(languageCode)
             Locale.setDefault(locale)
             val resources: Resources = context.getResources()
             val config: Configuration = Configuration(resources.getConfiguration())
             config.setLocale(locale)
             context.createConfigurationContext(config)
             resources.updateConfiguration(config, resources.displayMetrics)
         }

         /**
          * Now in device time with the caller's pattern; the English locale keeps digits and month
          * names in English.
          */
         fun getCurrentDateInFormat(format: String): String {
             val mGMTformat = SimpleDateFormat(format, Locale.ENGLISH)
             return mGMTformat.format(Date())
         }

         /**
          * Re-renders a date string in the user's language without changing its pattern: it is
          * parsed with English names and formatted again with the same pattern, so a month name
          * like June becomes the user's word for it. A string that does not fit format throws
          * ParseException; en is used when no language is stored.
          */
         fun convertDateToLocale(date: String, format: String): String {
             val languages = SessionManager.getInstance(Application.applicationContext())?.language ?: "en"

             val locale = Locale(languages)
             val dateFormat = SimpleDateFormat(format, locale)


             val parseFormat = SimpleDateFormat(format, Locale.ENGLISH)
             val dateObj = parseFormat.parse(date)

             return (if (dateObj != null) dateFormat.format(dateObj) else null) ?: ""

         }

         /**
          * ISO instant to dd/MM/yyyy in the device zone; no locale is passed, so the default
          * locale applies.
          */
         fun convertDateForChat(date: String): String {
             return LocalDateTime.ofInstant(Instant.parse(date), ZoneId.systemDefault())
                 .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
         }


         /**
          * True when the stored language code is one of twelve right-to-left codes, matched
          * without regard to case; a null language matches none and gives false.
          */
         fun getLanguageIsRtl(activity: Context): Boolean {

             val language = SessionManager.getInstance(activity)?.language

             return "ar".equals(language, true) ||
                     "arc".equals(language, true) ||
                     "dv".equals(language, true) ||
                     "fa".equals(language, true) ||
                     "ha".equals(language, true) ||
                     "he".equals(language, true) ||
                     "khw".equals(language, true) ||
                     "ks".equals(language, true) ||
                     "ku".equals(language, true) ||
                     "ps".equals(language, true) ||
                     "ur".equals(language, true) ||
                     "yi".equals(language, true)
         }

         /**
          * Every branch returns the same string literal, so the result is the same for any
          * language.
          */
         fun getAppName(language: String): String {

             return if (language.equals("Ar", true)) {
                 "Nestguard"
             } else if (language.equals("en", true)) {
                 "Nestguard"


             } else if (language.equals("ES", true)) {
                 "Nestguard"
             } else if (language.equals("DE", true)) {
                 "Nestguard"
             } else if (language.equals("it", true)) {
                 "Nestguard"
             } else if (language == "fr") {
                 "Nestguard"
             } else if (language == "ur") {
                 "Nestguard"
             } else {
                 "Nestguard"

             }
         }

         /**
          * Localized name of the Accessibility settings entry. Ar, en, ES, DE and it match in any
          * case, fr and ur must be lower case, and anything else gets the English text.
          */
         fun getAccessibilityLanguage(language: String): String {

             return if (language.equals("Ar", true)) {
                 "إمكانية الوصول "
             } else if (language.equals("en", true)) {
                 return "Accessibility"
             } else if (language.equals("ES", true)) {
                 "Accesibilidad"
             } else if (language.equals("DE", true)) {
                 "Barrierefreiheit"

             } else if (language.equals("it", true)) {
                 return "Accessibilità"
             } else if (language == "fr") {
                 return "Accessibilité"
             } else if (language == "ur") {
                 return "رسائی"
             } else {
                 "Accessibility"

             }
         }

         /**
          * Same language matching as getAccessibilityLanguage, for the name of the accessibility
          * service.
          */
         fun getAccessibilityServiceLangaue(language: String): String {

             return if (language.equals("Ar", true)) {
                 "خدمة الوصول"
             } else if (language.equals("en", true)) {
                 return "Accessibility Service"
             } else if (language.equals("ES", true)) {
                 "Servicio de accesibilidad"
             } else if (language.equals("DE", true)) {
                 "Barrierefreiheitsservice"

             } else if (language.equals("it", true)) {
                 return "Servizio di accessibilità"
             } else if (language == "fr") {
                 return "Service d'accessibilité"
             } else if (language == "ur") {
                 return "رسائی کی خدمت"
             } else {
                 "Accessibility Service"

             }
         }

         /**
          * True when dateString lies within five whole minutes of now in either direction. Minutes
          * come from integer division, so 5 minutes 59 seconds still counts as 5 and returns true,
          * while 6 minutes returns false. A string not in yyyy-MM-dd HH:mm:ss throws
          * ParseException.
          */
         @Throws(ParseException::class)
         fun compareDateTimeWithFiveMinutesMore(dateString: String): Boolean {
             val languages = SessionManager.getInstance(Application.applicationContext())?.language
             val dateFormat =
                 SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(languages ?: "en"))

             val providedDate = dateFormat.parse(dateString)
             val currentDate = Date()

             val timeDifferenceMillis = abs(currentDate.time - providedDate.time)
             val minutesDifference = timeDifferenceMillis / (60 * 1000)

             return if (minutesDifference > 5) {
                 println("The difference is more than 5 minutes.")
                 false
             } else {
                 println("The difference is not more than 5 minutes.")
                 true
             }
         }

         /**
          * Compares two date strings that each have their own pattern, both read in the user's
          * language and the device zone, to minute precision.
          */
         fun compareDatesWithDifferentFormats(
             dateString1: String,
             dateFormat1: String,
             dateString2: String,
             dateFormat2: String
         ): Int {
             val languages = SessionManager.getInstance(Application.applicationContext())?.language


             val format1 = SimpleDateFormat(dateFormat1, Locale(languages ?: "en"))
             val format2 = SimpleDateFormat(dateFormat2, Locale(languages ?: "en"))

             return try {
                 val date1 = format1.parse(dateString1)
                 val date2 = format2.parse(dateString2)

                 if (date1 != null && date2 != null) {
                     val calendar1 = Calendar.getInstance()
                     val calendar2 = Calendar.getInstance()

                     calendar1.time = date1
                     calendar2.time = date2

                     // Remove seconds and milliseconds from calendars
                     calendar1[Calendar.SECOND] = 0
                     calendar1[Calendar.MILLISECOND] = 0

                     calendar2[Calendar.SECOND] = 0
                     calendar2[Calendar.MILLISECOND] = 0

                     // The result follows compareTo: negative when the first is earlier, 0 when
                     // equal to the minute, positive when later; 10:15:05 and 10:15:50 compare as
                     // 0.
                     calendar1.time.compareTo(calendar2.time)
                 } else 0
             } catch (e: Exception) {
                 // A parse failure also returns 0, the same value as equal times.
                 e.printStackTrace()
                 0
             }
         }


         /**
          * Reverse-geocodes a point to its first address line, checking AddressCache before
          * calling Geocoder.
          */
         suspend fun getAddressFromLatLng(context: Context?, latitude: Double, longitude: Double): String {
             // A zero latitude or longitude is taken as no position and returns an empty string.
             if (latitude == 0.0 || longitude == 0.0) return ""

             // A cached address returns at once without switching threads; the cache is skipped
             // when context is null.
             context?.let { AddressCache.getCachedAddress(it, latitude, longitude) }?.let { return it }

             // Geocoder lookups block, so this one runs on the IO dispatcher.
             return withContext(Dispatchers.IO) {

                 try {


                     // The address text is requested in English, with one result.
                     val geocoder = Geocoder(context, Locale.ENGLISH)
                     val addressList = geocoder.getFromLocation(latitude, longitude, 1)

                     if (addressList.isNullOrEmpty()) {
                         ""
                     } else {
                         // No result, or any exception below, yields an empty string.
                         addressList[0].getAddressLine(0) ?: ""
                     }


                 } catch (_: Exception) {
                     ""
                 }
             }

         }

         /**
          * Forward-geocodes an address to the first match's coordinates in the device locale; no
          * match or an IOException gives null.
          */
         fun getAddressLatLng(context: Context, address: String): LatLng? {
             val geocoder = Geocoder(context)
             try {
                 val addresses: List<Address>? = geocoder.getFromLocationName(address, 1)

                 if (addresses != null && addresses.isNotEmpty()) {
                     val location: Address = addresses[0]
                     return LatLng(location.latitude, location.longitude)
                 }
             } catch (e: IOException) {
                 e.printStackTrace()
             }
             return null
         }

         /**
          * Names the geofence zone that contains the point, else the localized outside-zone label.
          * geoFenceName is assigned inside getGeoLocationData's callback, which runs when the
          * Firestore read completes.
          */
         fun getGeoFenceNameFireStore(context: Context, latitude: Double, longitude: Double): String {

             val language  = (Application.applicationContext() as Application).languageMap
             val geoLocationTemp = ""

             // Without a loaded language map the label is the text "null", from calling toString()
             // on null.
             val cashGeoName = (
                 if (language!= null) getLangValue(language, "GEO_FENCE_OUTSIDE_ZONE") else null
             ).toString()


             var geoFenceName = geoLocationTemp
             getGeoLocationData(context) { data ->
                 data?.forEach { geoLocation ->
                     val insideGeofence = isInsideGeofence(latitude, longitude, geoLocation)

                     if (insideGeofence) {
                         // The last matching zone in the list wins.
                         geoFenceName = geoLocation.geofence_name
                     }
                 }

                 // An empty name after the scan, including when data is null, means the point is
                 // outside every zone.
                 if(geoFenceName == "") {
                     geoFenceName = cashGeoName


                 }
         }
         return geoFenceName

         }

         /**
          * Like getGeoFenceNameFireStore, but when the Firestore read fails it tests the zones
          * cached under key_geo_location_list instead.
          */
         fun getGeoFenceName(context: Context, latitude: Double, longitude: Double): String {

             val language  = (Application.applicationContext() as Application).languageMap
             val geoLocationTemp = ""

             val cashGeoName = (
                 if (language!= null) getLangValue(language, "GEO_FENCE_OUTSIDE_ZONE") else null
             ).toString()


             var geoFenceName = geoLocationTemp
             try {
                 // The cache is read before the request is made; an exception from the read ends
                 // in the catch, which returns the empty name.
                 var cachedGeoLocations = Utility.readGeolocationToCache(context, "key_geo_location_list")

                 getGeoLocationData(context) { data ->
                     // Falls back to the cached zones when none could be loaded
                     (data ?: cachedGeoLocations)?.forEach { geoLocation ->
                         val insideGeofence = isInsideGeofence(latitude, longitude, geoLocation)

                         // A later zone overwrites an earlier one, so when zones overlap the last
                         // match in the list wins.
                         if (insideGeofence) {
                             geoFenceName = geoLocation.geofence_name
                         }
                     }
                     if(geoFenceName == "")
                     {
                         geoFenceName = cashGeoName

                     }
                 }


             } catch (e: Exception) {
                 return geoFenceName
             }

             return geoFenceName
         }




         /**
          * Returns the millisecond time stored under time_stamp_first_time_open_app; the first
          * call writes now and returns it. A later read that fails or holds a non-Long returns 0
          * and leaves the stored value as it is.
          */
         fun getTimeStampFirstTimeOpenApp(context: Context): Long {
             val cacher =
                 FileCacher<Serializable?>(context, "time_stamp_first_time_open_app")
             if (cacher.hasCache()) {
                 try {

                     val result = cacher.readCache()
                     return result as Long

                 } catch (e: IOException) {
                     e.printStackTrace()
                 } catch (e: ClassCastException) {
                     e.printStackTrace()
                 }
                 return 0
             }
             val timeStampFirstTimeAppOpen = System.currentTimeMillis()
             cacher.writeCache(timeStampFirstTimeAppOpen)
             return timeStampFirstTimeAppOpen
         }

         /**
          * Same first-call timestamp pattern under its own key; a failed read returns 0 from the
          * initial value, and a failed first write is logged while now is still returned.
          */
         fun getTimeStampKidoByCache(context: Context): Long {

             var timestamp: Long = 0
             val cacher =
                 FileCacher<Serializable?>(context, "time_stamp_kido_by_cache")
             if (cacher.hasCache()) {
                 try {
                     timestamp = cacher.readCache() as Long
                 } catch (e: IOException) {
                     e.printStackTrace()
                 } catch (e: ClassCastException) {
                     e.printStackTrace()
                 }
             } else {
                 timestamp = System.currentTimeMillis()
                 try {
                     cacher.writeCache(timestamp)
                 } catch (e: IOException) {
                     e.printStackTrace()
                 }
             }
             return timestamp
         }

         /**
          * Returns the identifier stored under imei_kido_cache, taking it from getDeviceIMEI and
          * storing it on the first call. getIMEIByFileCache uses the same key, so both return the
          * same stored value; a failed read returns an empty string.
          */
         fun GetIMEIByFileCache(context: Context): String {

             var IMEI = ""
             val cacher =
                 FileCacher<Serializable?>(context, "imei_kido_cache")
             if (cacher.hasCache()) {
                 try {
                     IMEI = cacher.readCache() as String
                 } catch (e: IOException) {
                     e.printStackTrace()
                 } catch (e: ClassCastException) {
                     e.printStackTrace()
                 }
                 TALogDebug("imei>>>> ", IMEI)
             } else {
                 IMEI = getDeviceIMEI(context)
                 cacher.writeCache(IMEI)
                 TALogDebug("imei>>>> ", IMEI)
             }
             return IMEI
         }

         /**
          * Same behaviour and cache key as GetIMEIByFileCache; only the log tag differs.
          */
         fun getIMEIByFileCache(context: Context): String {

             var IMEI = ""
             val cacher =
                 FileCacher<Serializable?>(context, "imei_kido_cache")
             if (cacher.hasCache()) {
                 try {
                     IMEI = cacher.readCache() as String
                 } catch (e: IOException) {
                     e.printStackTrace()
                 } catch (e: ClassCastException) {
                     e.printStackTrace()
                 }
                 TALogDebug("IMEI>>>> ", IMEI)
             } else {
                 IMEI = getDeviceIMEI(context)
                 cacher.writeCache(IMEI)
                 TALogDebug("IMEI>>>> ", IMEI)
             }
             return IMEI
         }


         /**
          * True only when both the referral start and end dates in SessionManager are non-empty; a
          * missing SessionManager or a null date gives false.
          */
         fun checkTrail(context: Activity): Boolean {
             return SessionManager.getInstance(context)
                 ?.refferalEndDate?.isNotEmpty() == true && SessionManager.getInstance(
                 context
             )
                 ?.refferalStartDate?.isNotEmpty() == true
         }

         /**
          * The value is read from the settings provider under the Settings.Secure.ANDROID_ID key.
          */
         private fun getDeviceIMEI(context: Context): String {
             val deviceUniqueIdentifier: String
             deviceUniqueIdentifier = Settings.System.getString(
                 context.contentResolver,
                 Settings.Secure.ANDROID_ID
             )
             TALogDebug("androdId", "androidId $deviceUniqueIdentifier")
             return deviceUniqueIdentifier
         }

         fun RecyclerView.addOnScrolledToEnd(onScrolledToEnd: () -> Unit) {
             addOnScrollListener(object : RecyclerView.OnScrollListener() {
                 // Runs on every scroll state change while the list cannot move further down, so
                 // one gesture that ends at the bottom can fire the callback more than once, for
                 // example on settling and again on idle.
                 override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                     super.onScrollStateChanged(recyclerView, newState)
                     // Notifies once the list can no longer scroll down
                     if (!this@addOnScrolledToEnd.canScrollVertically(1)) {
                         onScrolledToEnd()
                     }
                 }
             })
         }

         /**
          * Non-cancellable prompt whose yes button opens the system location settings and whose no
          * button closes it. Texts come from the language map, falling back to string resources,
          * or for the message to a fixed English sentence.
          */
         fun showEnableLocationDialog(context: Context) {
             val language = (Application.applicationContext() as Application).languageMap
             val notificationText: String

             val builder = AlertDialog.Builder(context)
             // getLangValue is called only when the map is present, and its result is trimmed
             // before use.
             val yesText = language?.let { getLangValue(it, "SAFE_ZONE_YES") }
                 ?.trim()
                 ?: context.getString(R.string.yes)

             val noText = language?.let { getLangValue(it, "SAFE_ZONE_NO") }
                 ?.trim()
                 ?: context.getString(R.string.no)

             notificationText = language?.let { getLangValue(it, "SAFE_ZONE_ENABLE_LOCATION") }
                 ?.trim() ?: "Enable the location"

             builder.setMessage(notificationText).setCancelable(false)
                 .setPositiveButton(yesText) { _, _ ->
                     context.startActivity(
                         Intent(
                             Settings.ACTION_LOCATION_SOURCE_SETTINGS
                         )
                     )
                 }
                 .setNegativeButton(noText) { dialog, _ ->
                     dialog.cancel()
                 }
             val alert: AlertDialog = builder.create()
             alert.show()
         }

         /** The location dialog's "no" button: it closes the dialog. */
         fun cancelLocationDialog(dialog: DialogInterface, which: Int) = dialog.cancel()

         /**
          * Puts text on the clipboard as plain text under a fixed label, replacing the current
          * clip.
          */
         fun copyText(context: Context, text: String) {
             val clipboard =
                 context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
             val clip = ClipData.newPlainText("asdf", text)
             clipboard.setPrimaryClip(clip)
         }


         /**
          * Same parsing chain as getFormattedDate(dateString, format, getStartTime), with a
          * default output of year, full month name, day and 24-hour time.
          */
         fun getFormattedDateCallAndSms(
             dateString: String?,
             format: String = "yyyy-MMMM-dd HH:mm:ss",
             getStartTime: Boolean = false
         ): String? {

             val languages = SessionManager.getInstance(Application.applicationContext())?.language

             if (dateString == null) return ""

             val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale(languages, ""))
             val destFormat = SimpleDateFormat(format, Locale(languages, ""))

             var stt: String? = null
             try {
                 stt = if (getStartTime) {
                     destFormat.format(
                         dateString.toDate(
                             "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                         )
                     )
                 } else {
                     destFormat.format(sourceFormat.parse(dateString))
                 }
             } catch (e: ParseException) {
                 val dtStart: SimpleDateFormat = SimpleDateFormat(
                     "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(languages, "")
                 )
                 try {
                     stt = destFormat.format(dtStart.parse(dateString))
                 } catch (e1: ParseException) {
                 }
             }

             return stt
         }

         /**
          * Listens to the device status document and calls back with the mapped DeviceStatusModel
          * on every change, not just once.
          */
         fun getOnlineStatus(deviceId: Int?, callback: (DeviceStatusModel?) -> Unit) {

             val firestore =
                 FirestoreSingleton.getInstance().collection(deviceId.toString())
                     .document("UsedAppTimeDataModel")
                     .collection("deviceStatus").document("status")

             // Missing documents and listener errors are ignored, so the callback only runs with
             // an existing document; the ListenerRegistration that addSnapshotListener returns is
             // discarded.
             firestore.addSnapshotListener { snapshot, _ ->
                 if (snapshot != null && snapshot.exists()) {
                     val jsonString = Gson().toJson(snapshot.data)
                     val model: DeviceStatusModel? =
                         Gson().fromJson(jsonString.toString(), DeviceStatusModel::class.java)

                     callback(model)
                 }
             }

         }

         /**
          * Null or empty input gives an empty string; otherwise the time is shown as HH:mm -
          * dd.MM.yyyy in the user's language, and a string that fails to parse also gives an empty
          * string.
          */
         fun getFormattedAlertDateTime(dateTimeString: String?): String {
             return if (dateTimeString == null || dateTimeString == "") {
                 ""
             } else {
                 val languages = SessionManager.getInstance(Application.applicationContext())?.language
                 val dateFormat =
                     SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale(languages, ""))
                 val timeFormatConvert =
                     SimpleDateFormat("HH:mm - dd.MM.yyyy", Locale(languages, ""))
                 try {
                     val dateObject = dateFormat.parse(dateTimeString)
                     timeFormatConvert.format(dateObject)
                 } catch (e: ParseException) {
                     ""
                 }
             }

         }

         /**
          * Encodes the trimmed text as an 800 by 800 QR bitmap, black modules on white; any
          * encoding or bitmap error is logged and returns null.
          */
         fun qrCodeGeneration(context: Context, qrCodeVal: String): Bitmap? {
             val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

             TALogDebug("QrCode:", qrCodeVal)

             val trimmedValue = qrCodeVal.trim()


             val width = 800
             val height = 800
             return try {
                 // A one-module quiet zone and error-correction level L, the lowest, leave more of
                 // the 800 pixels to each module.
                 val matrix =
                     QRCodeWriter().encode(
                         trimmedValue,
                         BarcodeFormat.QR_CODE, width, height, hashMapOf(
                             EncodeHintType.MARGIN to 1,
                             EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.L
                         )
                     )

                 val qrCodeWidth = matrix.width
                 val qrCodeHeight = matrix.height
                 val pixels = IntArray(qrCodeWidth * qrCodeHeight)
                 // Fills a row-major pixel array: the pixel at (x, y) goes to index y * width + x,
                 // the layout that setPixels reads with stride qrCodeWidth.
                 for (y in 0 until qrCodeHeight) {
                     val offset = y * qrCodeWidth
                     for (x in 0 until qrCodeWidth) {
                         pixels[offset + x] =
                             if (matrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                     }
                 }
                 val bitmap =
                     Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888)
                 bitmap.setPixels(pixels, 0, qrCodeWidth, 0, 0, qrCodeWidth, qrCodeHeight)
                 bitmap
             } catch (e: Exception) {
                 Log.e("Generate QR code", e.toString())
                 null
             }
         }

         /**
          * True when no entry has a non-zero duration; null durations count as zero and an empty
          * list returns true.
          */
         fun isDurationZeroInAllObjects(dataList: List<GraphData>): Boolean {
             for (data in dataList) {
                 if (data.duration != null && data.duration != 0f) {
                     return false
                 }
             }
             return true
         }

         /**
          * Same rule for screen-time graph entries.
          */
         fun isDurationAppZeroInUsageAllObjects(dataList: List<GraphDataScreenTimeModel>): Boolean {
             for (data in dataList) {
                 if (data.duration != null && data.duration != 0f) {
                     return false
                 }
             }
             return true
         }

         /**
          * Same rule, applied to the integer totalAppDuration field.
          */
         fun isDurationAppZeroInUsageAllObjectsDetailsPage(dataList: ArrayList<AppActivityDetailResponse.Result.AppGraphData>): Boolean {
             for (data in dataList) {
                 if (data.totalAppDuration != null && data.totalAppDuration != 0) {
                     return false
                 }
             }
             return true
         }

         /**
          * Same check as isDurationAppZeroInUsageAllObjects, on the same entry type.
          */
         fun isDurationAppZeroInScreenTime(dataList: List<GraphDataScreenTimeModel>): Boolean {
             for (data in dataList) {
                 if (data.duration != null && data.duration != 0f) {
                     return false
                 }
             }
             return true
         }

         /**
          * Same rule for category-based usage entries.
          */
         fun isDurationAppZeroInAllObjects(dataList: ArrayList<AppActivityResponse.Result.AppCategoryBasedData>): Boolean {
             for (data in dataList) {
                 if (data.duration != null && data.duration != 0f) {
                     return false
                 }
             }
             return true
         }

         /**
          * Same rule for per-app usage entries.
          */
         fun isDurationAppZeroInAllObjectsAPP(dataList: ArrayList<AppActivityResponse.Result.AppBasedData>): Boolean {
             for (data in dataList) {
                 if (data.duration != null && data.duration != 0f) {
                     return false
                 }
             }
             return true
         }

         /**
          * Labels a chat message time as today, yesterday or dd/MM/yyyy by comparing calendar days
          * in the device zone. Null or empty input gives an empty string, and the two labels are
          * null while the language map is not loaded.
          */
         fun getChatFormattedDate(dateTimeString: String?): String? {
             var chatFormattedDate: String? = ""
             if (dateTimeString != null && dateTimeString.length != 0) {
                 val date = LocalDateTime.ofInstant(
                     Instant.parse(dateTimeString),
                     ZoneId.systemDefault()
                 )
                 val now = LocalDateTime.now()

                 val todayDate = now.toLocalDate()
                 val messageDate = date.toLocalDate()

                 // A difference of epoch days, not of 24-hour spans: a message from 23:50 seen at
                 // 00:10 is one day back. A future message gives a negative value and takes the
                 // dated branch.
                 val daysDiff = todayDate.toEpochDay() - messageDate.toEpochDay()


                 chatFormattedDate = if (daysDiff == 0L) {
                     val appContext = (Application.applicationContext() as Application)
                     val languageData = appContext.languageMap
                     languageData?.let { getLangValue(it, "CHAT_TODAY") }
                 } else if (daysDiff == 1L) {
                     val appContext = (Application.applicationContext() as Application)
                     val languageData = appContext.languageMap
                     languageData?.let { getLangValue(it, "CHAT_YESTERDAY") }
                 } else {
                     // With two non-null String arguments this resolves to the Instant-based
                     // getFormattedDate(dateTime, pattern), so the date is shown in the device
                     // zone.
                     getFormattedDate(dateTimeString, "dd/MM/yyyy")
                 }
             }
             return chatFormattedDate

         }

         /**
          * Hides the soft keyboard for the focused view; with no focus a new detached View stands
          * in, and its window token is null.
          */
         fun hideKeyboard(activity: Activity) {
             // Check if no view has focus
             val view = activity.currentFocus ?: View(activity)
             val inputMethodManager =
                 activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
             inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)

         }

         /**
          * Keeps the first occurrence of each kid in input order, deciding duplicates with
          * ResultKidList's equals through contains; the cost grows with the square of the list
          * size.
          */
         fun removeDuplicateKids(kidList: ArrayList<ResultKidList>): ArrayList<ResultKidList> {
             val uniqueList = ArrayList<ResultKidList>()
             for (kid in kidList) {
                 if (uniqueList.size == 0 || !uniqueList.contains(kid)) {
                     uniqueList.add(kid)
                 }
             }
             return uniqueList
         }

         /**
          * Normalises a latitude typed with Arabic-Indic digits, the Arabic decimal separator or a
          * comma to ASCII and rounds it to at most six decimals; ٢٤٫٧١٣٦٥٤٣٢ becomes 24.713654.
          */
         fun formatLatitude(latitude: String, applicationContext: Context): String {
             val arabicNumerals = mapOf(
                 '٠' to '0',
                 '١' to '1',
                 '٢' to '2',
                 '٣' to '3',
                 '٤' to '4',
                 '٥' to '5',
                 '٦' to '6',
                 '٧' to '7',
                 '٨' to '8',
                 '٩' to '9'
             )

             var result: String = latitude

             for ((arabic, english) in arabicNumerals) {
                 result = result.replace(arabic, english, false)
             }
             result = result.replace('٫', '.', false).replace(",", ".", false)

             // DecimalFormat without explicit symbols follows the default locale, which can write
             // its own digits or a comma; convertArabicToEnglishNumerals maps those back to ASCII
             // digits and a dot.
             val decimalFormat = DecimalFormat("#.######")
             return try {
                 convertArabicToEnglishNumerals(
                     decimalFormat.format(result.toDouble())
                 )
             } catch (error: NumberFormatException) {
                 convertArabicToEnglishNumerals(
                     decimalFormat.format(result.toDouble())
                 )
             }
         }

         /**
          * Maps Arabic-Indic digits to ASCII, and both the Arabic decimal separator and the comma
          * to a dot, leaving other characters unchanged; null gives an empty string.
          */
         fun convertArabicToEnglishNumerals(arabicString: String?): String {
             arabicString ?: return ""
             val numeralMap = mapOf(
                 '٠' to '0',
                 '٫' to '.',
                 '١' to '1',
                 '٢' to '2',
                 '٣' to '3',
                 '٤' to '4',
                 '٥' to '5',
                 '٦' to '6',
                 '٧' to '7',
                 '٨' to '8',
                 '٩' to '9',
                 ',' to '.'
             )

             val englishChars = arabicString.map { arabicChar ->
                 numeralMap.getOrDefault(arabicChar, arabicChar)
             }

             return englishChars.joinToString("")
         }

         /**
          * The reverse mapping: ASCII digits to Arabic-Indic and the dot to the Arabic decimal
          * separator; commas pass through, and null gives an empty string.
          */
         fun convertEnglishToArabicNumerals(englishString: String?): String {
             englishString ?: return ""
             val numeralMap = mapOf(
                 '0' to '٠',
                 '.' to '٫',
                 '1' to '١',
                 '2' to '٢',
                 '3' to '٣',
                 '4' to '٤',
                 '5' to '٥',
                 '6' to '٦',
                 '7' to '٧',
                 '8' to '٨',
                 '9' to '٩'
             )

             val arabicChars = englishString.map { englishChar ->
                 numeralMap.getOrDefault(englishChar, englishChar)
             }

             return arabicChars.joinToString("")
         }
         /**
          * 135 minutes gives 02:15; hours are not wrapped at 24, so 1500 gives 25:00.
          */
         fun convertMinutesToHHMM(minutes: Int): String {
             val hours = minutes / 60
             val mins = minutes % 60
             return java.lang.String.format("%02d:%02d", hours, mins)
         }

         /**
          * 24-hour HH:mm to a 12-hour clock with an AM/PM marker in the user's language, so 14:30
          * becomes 02:30 followed by the marker. Any failure returns an empty string, and English
          * is used when no language is stored.
          */
         fun convertTo12HourFormat(time24Hour: String): String {
             return try {
                 val language = SessionManager.getInstance(Application.applicationContext())?.language
                 val inputFormat = SimpleDateFormat("HH:mm", Locale(language ?: "en"))
                 val outputFormat = SimpleDateFormat("hh:mm a", Locale(language ?: "en"))
                 val date = inputFormat.parse(time24Hour)
                 outputFormat.format(date ?: Date())
             } catch (e: Exception) {
                 ""
             }
         }

         /**
          * Same conversion, but a failure gives null; with no stored language Locale(null) throws,
          * and the catch turns that into null as well.
          */
         fun convertTo12HourFormatOrNull(time24Hour: String): String? {
             var formattedTime: String? = null
             try {
                 val language = SessionManager.getInstance(Application.applicationContext())?.language
                 val inputFormat = SimpleDateFormat("HH:mm", Locale(language))
                 val outputFormat = SimpleDateFormat("hh:mm a", Locale(language))
                 val date = inputFormat.parse(time24Hour)
                 formattedTime = outputFormat.format(date ?: Date())
             } catch (e: Exception) {
             }
             return formattedTime
         }

         /**
          * Epoch milliseconds to yyyy-MM-dd in device time; an exception gives an empty string.
          */
         fun getDateCurrent(time: Long): String {
             return try {
                 val calendar = Calendar.getInstance()
                 TimeZone.getDefault()
                 calendar.timeInMillis = time
                 val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                 dateFormat.format(calendar.time)
             } catch (e: Exception) {
                 ""
             }
         }

         /**
          * Epoch milliseconds to device-local yyyy-MM-dd HH:mm:ss; any exception leaves the empty
          * string.
          */
         fun getDateCurrentTimeZone(time: Long): String {
             var startDate = ""
             try {
                 SessionManager.getInstance(Application.applicationContext())?.language
                 val calendar = Calendar.getInstance()
                 calendar.timeInMillis = time
                 val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                 startDate = dateFormat.format(calendar.time)
             } catch (e: Exception) {
                 e.printStackTrace()
             }
             return startDate
         }

         /**
          * Epoch milliseconds with a 24-hour hour followed by the AM/PM marker, so an afternoon
          * time prints like 14:05:00 PM.
          */
         fun getDateCurrentWithTime(time: Long): String {
             return try {
                 val calendar = Calendar.getInstance()
                 TimeZone.getDefault()
                 calendar.timeInMillis = time
                 val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.ENGLISH)
                 dateFormat.format(calendar.time)
             } catch (e: Exception) {
                 ""
             }
         }

         /**
          * Whole days between two epoch-second timestamps, measured between the values that
          * Utility.getDateYYYYMMDDSubscription gives for each after scaling to milliseconds; any
          * exception returns 0.
          */
         fun getDaysDifference(startTime: Long, endTime: Long): Int {
             var days = 0
             try {
                 val startDate = Utility.getDateYYYYMMDDSubscription(startTime * 1000)
                 val endDate = Utility.getDateYYYYMMDDSubscription(endTime * 1000)
                 Log.d("start-end", "$startDate | $endDate")
                 val difference = Utility.dateInTimeStamp(endDate.toString()) -
                         Utility.dateInTimeStamp(startDate.toString())
                 println("Days: " + TimeUnit.DAYS.convert(difference, TimeUnit.SECONDS))
                 // Utility.dateInTimeStamp results are taken as seconds, and TimeUnit truncates
                 // toward zero, so 172,800 s gives 2 and 259,199 s still gives 2.
                 days = TimeUnit.DAYS.convert(difference, TimeUnit.SECONDS).toInt()
             } catch (e: Exception) {
             }
             return days
         }

         /**
          * Null in, null out; otherwise group 1 of hostExtractorRegexPattern with its trailing
          * dot, or null when the text has no listed suffix.
          */
         fun getDomainName(url: String?): String? {
             if (url == null) return null
             val matcher = hostExtractorRegexPattern.matcher(url.trim())
             // groupCount() reports the pattern's group count, which is 2 here, so find() alone
             // decides.
             return if (matcher.find() && matcher.groupCount() == 2) matcher.group(1) else null
         }


         /**
          * Two epoch-millisecond values as a device-local yyyy-MM-dd range joined by " - ".
          */
         fun formatTimestamp(fromDate: Long,toDate: Long): String {
            val dataReldate = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(fromDate), ZoneId.systemDefault())
                .format(dataReldate) + " - " + LocalDateTime.ofInstant(Instant.ofEpochMilli(toDate), ZoneId.systemDefault())
                .format(dataReldate)
         }

         /** The day that a date picker's selection (UTC midnight) names, as that day in local time. */
         fun pickerDayToLocal(millis: Long?): Calendar {
             val local = Calendar.getInstance()
             if (millis != null) {
                 // A date picker selection is UTC midnight, so reading year, month and day in UTC
                 // keeps that calendar day; read in local time, a zone at UTC-5 would land on
                 // 19:00 the evening before.
                 val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                 utc.timeInMillis = millis
                 // set(year, month, day) keeps the current local time of day; a null selection
                 // returns now.
                 local.set(utc[Calendar.YEAR], utc[Calendar.MONTH], utc[Calendar.DAY_OF_MONTH])
             }
             return local
         }

         /**
          * Seconds to labelled parts with zero parts left out: 3725 gives 1 hour, 2 minutes and 5
          * seconds with their labels, 3600 gives only the hours part, and 0 gives 0 with the
          * seconds label.
          */
         fun convertSecondsToHumanReadable(seconds: Int): String {
             val hours = seconds / 3600
             val minutes = (seconds % 3600) / 60
             val remainingSeconds = seconds % 60

             val result = StringBuilder()
             val appContext = (Application.applicationContext() as Application)
             val languageData = appContext.languageMap

             // Without a language map each label becomes the text "null".
             val hrs = (
                 if (languageData != null) getLangValue(
                     languageData, "WEB_ACTIVITY_HR"
                 ) else null
             ).toString()
             val min = (
                 if (languageData != null) getLangValue(
                     languageData, "WEB_ACTIVITY_MIN"
                 ) else null
             ).toString()
             val sec = (
                 if (languageData != null) getLangValue(
                     languageData, "WEB_ACTIVITY_SEC"
                 ) else null
             ).toString()

             if (hours > 0) {
                 result.append("$hours $hrs ")
             }
             if (minutes > 0) {
                 result.append("$minutes $min ")
             }
             // Seconds are shown when non-zero or when nothing else was, so the result is never
             // empty.
             if (remainingSeconds > 0 || (hours == 0 && minutes == 0)) {
                 result.append("$remainingSeconds $sec")
             }

             return result.toString().trim()
         }
         /**
          * Classifies a server date by how far back it lies and returns a one-entry map: the key
          * is the bucket (0 now, 1 up to 7 days, 2 up to 14, 3 up to 30, 4 older) and the value a
          * yyyy-MM-dd HH:mm:ss string.
          */
         fun provideDateRangeHashmap(dateString: String): HashMap<Int, String> {
             // Local helper: now shifted by daysToAdd days, formatted in device time.
             fun getDateFromToday(currentDate: Date, localDateFormat: SimpleDateFormat, daysToAdd: Int): String {
                 val calendar = Calendar.getInstance()
                 calendar.time = currentDate
                 calendar.add(Calendar.DAY_OF_YEAR, daysToAdd)
                 return localDateFormat.format(calendar.time)
             }

             val dateHashMap = HashMap<Int, String>()

             val apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
             val apiDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
             val localDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

             // Tries the T-separated pattern first and the space-separated one second; if both
             // fail, the second ParseException leaves the method.
             val apiDate: Date = try {
                 apiDateFormat.parse(dateString)
             } catch (e: Exception) {
                 apiDateFormat2.parse(dateString)
             }
             val currentDate: Date = Date()
             val check1 = apiDateFormat.format(apiDate)
             val check2 = apiDateFormat.format(currentDate)

             val check3 = apiDateFormat2.format(apiDate)
             val check4 = apiDateFormat2.format(currentDate)
             // Both comparisons work to the second, so this branch only takes a date equal to now
             // to the second and returns it under key 0.
             if(check1 == check2 || check3 == check4)
             {
                 val formattedDate = localDateFormat.format(apiDate)

                 dateHashMap[0] = formattedDate
                 return dateHashMap
             }
             else {
                 // Whole days back, truncated: 10 days 5 hours gives 10, which is above 7 and at
                 // most 14, so key 2 with the date 14 days before now. A date more than a day
                 // ahead gives a negative count and lands in key 1.
                 val diffInMillies = currentDate.time - apiDate.time
                 val diffInDays = diffInMillies / (1000 * 60 * 60 * 24)

                 return when {
                     diffInDays == 0L ->{
                         dateHashMap[0] = getDateFromToday(currentDate, localDateFormat, 0)

                         dateHashMap
                     }
                     diffInDays <= 7L -> {
                         dateHashMap[1] = getDateFromToday(currentDate, localDateFormat, -7)

                         dateHashMap
                     }
                     diffInDays <= 14L -> {
                         dateHashMap[2] = getDateFromToday(currentDate, localDateFormat, -14)

                         dateHashMap
                     }
                     diffInDays <= 30L -> {
                         dateHashMap[3] = getDateFromToday(currentDate, localDateFormat, -30)

                         dateHashMap
                     }
                     else -> {
                         // Older than 30 days keeps the server date itself rather than a shifted
                         // now.
                         val formattedDate = localDateFormat.format(apiDate)
                         dateHashMap[4] = formattedDate
                         //this case for 30 +
                         dateHashMap
                     }
                 }
             }
         }


         /**
          * yyyy-MM-dd HH:mm:ss to a month-name date with a 12-hour time in the user's language; a
          * string of another shape throws ParseException.
          */
         fun getFormattedDateNudity(inputDateTimeString: String): String {
             val languages = SessionManager.getInstance(Application.applicationContext())?.language
             val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(languages))
             val outputFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale(languages))

             val date = inputFormat.parse(inputDateTimeString)
             return outputFormat.format(date)
         }

         /**
          * The start date's day in the zone that gmtOffset names, plus four days, as yyyy-MM-dd;
          * null gives an empty string and a parse failure leaves the result empty.
          */
         fun getFormattedDateAfterFourDaysTrial(dateString: String?, gmtOffset: String): String {
             var result = ""
             if (dateString == null) return ""

             val languages = SessionManager.getInstance(Application.applicationContext())?.language
             // Only strings ending in the literal .000Z parse, and they are read in the device
             // zone because the Z is quoted.
             val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'", Locale(languages))
             val destFormat = SimpleDateFormat("yyyy-MM-dd", Locale(languages, ""))
             try {
                 // TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
                 destFormat.timeZone = TimeZone.getTimeZone(gmtOffset)
                 val formattedDate = destFormat.format(sourceFormat.parse(dateString))
                 val calendar = Calendar.getInstance()
                 // The result of Utility.dateInTimeStamp is scaled as seconds; add() then moves
                 // the calendar four days ahead.
                 calendar.timeInMillis = Utility.dateInTimeStamp(formattedDate) * 1000
                 calendar.add(Calendar.DAY_OF_MONTH, 4)
                 destFormat.timeZone = TimeZone.getTimeZone(gmtOffset)
                 result = destFormat.format(calendar.time)
             } catch (e: ParseException) {
                 e.printStackTrace()
             }
             return result
         }

         /**
          * timestamp is in milliseconds, as Date(Long) expects, and is printed in the zone
          * gmtOffset names, in the user's language.
          */
         fun getFormattedDateSubscription(timestamp: Long, format: String, gmtOffset: String): String {
             val languages = SessionManager.getInstance(Application.applicationContext())?.language
             val date = Date(timestamp)
             val dateFormat = SimpleDateFormat(format, Locale(languages, ""))
             dateFormat.timeZone = TimeZone.getTimeZone(gmtOffset)
             commonLogError("subscription date: ", dateFormat.format(date))
             return dateFormat.format(date)
         }

         /**
          * True only when SessionManager exists and its removeRestrictionFromKid flag is true.
          */
         fun isRemovedRestrictionFromKid(context: Context): Boolean {
             return SessionManager.getInstance(context)
                 ?.removeRestrictionFromKid == true

         }

         /**
          * True while the current time has not passed pauseSupervisionTime. Once it has, the pause
          * is ended locally and, if the enabled flag was still set, in Firestore too; a missing
          * SessionManager reads the time as 0 and returns false.
          */
         fun isPauseSuperVisionEnable(context: Context): Boolean {
             val sessionManager = SessionManager.getInstance(context)
             val pauseSupervisionTime: Long = sessionManager?.pauseSupervisionTime ?: 0L
             val currentTimeMillis = System.currentTimeMillis()
             var isPaused = true
             if (currentTimeMillis > pauseSupervisionTime) {
                 // The flag is read before it is cleared below, so the Firestore update runs once
                 // per expired pause rather than on every later call.
                 if (sessionManager != null && sessionManager.pauseSuperVisionEnabled) {
                     updateValueOnFireStore()
                 }
                 isPaused = false
                 if (sessionManager != null) {
                     sessionManager.pauseSuperVisionEnabled = false
                     sessionManager.pauseSupervisionTimeEnbaledOffline = false
                     sessionManager.deviceSupervisionPausedWhenDeviceIsOffline = ""
                 }
             }
             return isPaused
         }

         private fun updateValueOnFireStore() {
             val deviceId = SessionManager.getInstance(Application.applicationContext())
                 ?.deviceIDAssociatedWithChild.toString()
             val documentReference = FirestoreSingleton.getInstance().collection(deviceId)
                 .document("SetRuleDataModel")
             // The local value is set to 0 at once. UpdateValueOnFireStoreListener resumes
             // supervision in the document only if it exists, and the write is not awaited.
             SessionManager.getInstance(Application.applicationContext())?.enableSupervision = 0
             documentReference.get().addOnSuccessListener(UpdateValueOnFireStoreListener(documentReference)::invoke)
         }

         /**
          * Largest total among the value lists. The start value Float.MIN_VALUE is the smallest
          * positive float, so an empty map, or one whose sums are all zero or below, returns that
          * value.
          */
         fun getMaxValue(mapData: Map<String, List<Float>>): Float {
             var maxSum = Float.MIN_VALUE
             for ((_, values) in mapData) {
                 val sum = values.sum()
                 if (sum > maxSum) {
                     maxSum = sum
                 }
             }
             return maxSum
         }

         /**
          * Listens to the device status document and calls back with the battery text on every
          * change; when Utility.isTimeDifferenceGreaterThan(10, lastUpdatedTime) is true it sends
          * "0" instead, and a missing lastUpdatedTime is passed as an empty string.
          */
         fun getBatteryPercentage(deviceId: Int?, callback: (String?) -> Unit) {

             val firestore =
                 FirestoreSingleton.getInstance().collection(deviceId.toString())
                     .document("UsedAppTimeDataModel")
                     .collection("deviceStatus").document("status")

             firestore.addSnapshotListener { snapshot, _ ->
                 if (snapshot != null && snapshot.exists()) {
                     val jsonString = Gson().toJson(snapshot.data)
                     val model: DeviceStatusModel? =
                         Gson().fromJson(jsonString.toString(), DeviceStatusModel::class.java)
                     if (model!= null)
                     {
                         val enableKidLastSeen = Utility.isTimeDifferenceGreaterThan(
                             10,
                             model.lastUpdatedTime ?: ""
                         )

                         if (enableKidLastSeen) {
                             callback("0")
                         } else {
                             callback(model.batteryPercentage)
                         }
                     }

                 }
             }
         }

         /**
          * 1 when the accessibility service reports itself enabled, else 0.
          */
         fun isAccessibilityRunning() : Int {
             val isKidAccessibilityServiceEnabled = KidAccessibilityService.isAccessServiceEnabled(
                 Application.applicationContext()
             )

             return if(isKidAccessibilityServiceEnabled)
                 1
             else 0
         }

         /**
          * True only when the active network has internet capability, is validated and is not
          * suspended; no active network gives false.
          */
         fun isNetworkAvailable(context: Context?): Boolean {
             val connectivityManager =
                 context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
             val networkCapabilities =
                 connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
             var isConnected = false
             if (networkCapabilities != null) {
                 if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                     networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                     networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                 ) {
                     isConnected = true
                 } else {
                     TALogDebug("internet_", "Not connected to Internet")
                 }
             }
             return isConnected
         }

         /**
          * Now minus five minutes, in epoch milliseconds.
          */
         fun fetchDataFromToday() : Long{
             val currentDate = Date()
             val calendar = Calendar.getInstance()
             calendar.time = currentDate
             calendar.add(Calendar.MINUTE, -5)
             return calendar.time.time
         }

         /**
          * Device offset from UTC at this moment, in minutes with a sign: UTC+05:30 is 19,800,000
          * ms, giving 5 * 60 = 300 plus 30, so +330, and UTC-03:30 gives -210. Daylight saving is
          * included because the offset is read for now.
          */
         fun getTimeZoneOffsetInMinut(): String {
             val timeZone = TimeZone.getDefault()
             val offset = timeZone.getOffset(Calendar.getInstance(timeZone).timeInMillis)
             val hoursInMinutes = abs(offset / 3600000) * 60
             val offsetInMinutes = abs(offset / 60000 % 60) + hoursInMinutes
             val result = "${if (offset >= 0) "+" else "-"}$offsetInMinutes"
             TALogDebug("timezone:", "$result In minute GMT")
             return result
         }

          /**
           * Yesterday's date as yyyy-MM-dd: HOUR and AM_PM cleared together set midnight, then one
           * day is subtracted.
           */
          fun previous48HoursDate(): String {
             val mGMTformat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
             val calendar: Calendar = Calendar.getInstance()
             calendar[Calendar.HOUR] = 0
             calendar[Calendar.MINUTE] = 0
             calendar[Calendar.SECOND] = 0
             calendar[Calendar.AM_PM] = 0
             calendar.add(Calendar.DAY_OF_MONTH, -1)
             val strDate: String = mGMTformat.format(calendar.time)
             commonLogDebug("filter_date_ ", strDate)
             return strDate
         }

         /**
          * Yesterday at 00:00:00; milliseconds stay as they are but the pattern does not print
          * them.
          */
         fun previous48HoursDateTime(): String {
             val mGMTformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
             val calendar: Calendar = Calendar.getInstance()
             calendar[Calendar.HOUR] = 0
             calendar[Calendar.MINUTE] = 0
             calendar[Calendar.SECOND] = 0
             calendar[Calendar.AM_PM] = 0
             calendar.add(Calendar.DAY_OF_MONTH, -1)
             val strDate = mGMTformat.format(calendar.time)
             commonLogDebug("filter_date_ ", strDate)
             return strDate
         }

         /**
          * The first day of the current month at 00:00:00.
          */
         fun previous1MonthHoursDateTime(): String {
             val mGMTformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
             val calendar: Calendar = Calendar.getInstance()
             calendar[Calendar.HOUR] = 0
             calendar[Calendar.MINUTE] = 0
             calendar[Calendar.SECOND] = 0
             calendar[Calendar.AM_PM] = 0
             calendar.set(Calendar.DAY_OF_MONTH, 1)
             val strDate = mGMTformat.format(calendar.time)
             commonLogDebug("filter_date_ ", strDate)
             return strDate
         }

         /**
          * Now as yyyy-MM-dd HH:mm:ss in device time.
          */
         fun yyyyMMddHHmmss(): String {
             val currentDateTime = Date()
             val mGMTformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
             val strDate = mGMTformat.format(currentDateTime)
             debug("filter_date_ $strDate")
             return strDate
         }

         /**
          * Six days back at midnight, then moved to the Monday of the calendar week containing
          * that day; which week that is follows the default locale's first day of week.
          */
         fun previous1WeekDateTime(): String {
             val mGMTformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
             val calendar: Calendar = Calendar.getInstance()
             calendar[Calendar.HOUR] = 0
             calendar[Calendar.MINUTE] = 0
             calendar[Calendar.SECOND] = 0
             calendar[Calendar.AM_PM] = 0
             calendar.add(Calendar.DAY_OF_MONTH, -6)
             calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
             val strDate = mGMTformat.format(calendar.time)
             commonLogDebug("filter_date_ ", strDate)
             return strDate
         }

         /**
          * Today shifted by currentDate days, as yyyy-MM-dd.
          */
         fun getCurrentDay(currentDate: Int): String {
             val mGMTformat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
             val calendar: Calendar = Calendar.getInstance()
             calendar.time = Date()
             calendar.add(Calendar.DAY_OF_MONTH, currentDate)
             val strDate: String = mGMTformat.format(calendar.time)
             return strDate
         }

         /**
          * Builds the day currentDate days from today with endTime as its clock time and returns
          * it as hh:mm aa, MMM dd, yyyy. endTime must be a 12-hour time with an English marker,
          * such as 09:30 PM, or ParseException is thrown.
          */
         @Throws(ParseException::class)
         fun getEndDate(currentDate: Int, endTime: String): String {
             val sdf = SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.ENGLISH)
             val calendar: Calendar = Calendar.getInstance()
             calendar.time = Date()
             calendar.add(Calendar.DAY_OF_MONTH, currentDate)
             // The shifted day's date with endTime ("hh:mm aa") as its time.
             val stt: String = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(calendar.time) + " " + endTime
             return sdf.format(SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.ENGLISH).parse(stt))
         }


         /**
          * Today's device-local date as yyyy-MM-dd; Locale(languages, "") needs a stored language.
          */
         fun getCurrentDateTrial(): String {

             val languages = SessionManager.getInstance(Application.applicationContext())?.language

             val mGMTformat = SimpleDateFormat("yyyy-MM-dd", Locale(languages, ""))
             val currentDateTime = Date()
             val calendar: Calendar = Calendar.getInstance()
             calendar.time = currentDateTime
             val strDate: String = mGMTformat.format(calendar.time)
             commonLogDebug("current_date_ ", strDate)

             return strDate

         }

         /**
          * Server time to dd MMM yyyy | hh:mm:ss aa in the user's language. The fallback parses
          * with the output pattern itself, so text already in that shape passes through; null
          * gives an empty string, other failures null.
          */
         fun getFormattedTaskTime(dateString: String?): String? {

             if (dateString == null) return ""

             val languages = SessionManager.getInstance(Application.applicationContext())?.language

             val inputFormat =
                 SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale(languages, ""))
             val outputFormat = SimpleDateFormat(
                 "dd MMM yyyy | hh:mm:ss aa", Locale(languages, "")
             )

             return try {
                 outputFormat.format(inputFormat.parse(dateString))
             } catch (e: ParseException) {
                 try {
                     outputFormat.format(outputFormat.parse(dateString))
                 } catch (e: ParseException) {
                     null
                 }
             }
         }

         /**
          * Same as getFormattedTaskTime, but the primary input is yyyy-MM-dd HH:mm:ss.
          */
         fun getFormattedKeystrokeTime(dateString: String?): String? {

             if (dateString == null) return ""

             val languages = SessionManager.getInstance(Application.applicationContext())?.language

             val inputFormat =
                 SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(languages, ""))
             val outputFormat = SimpleDateFormat(
                 "dd MMM yyyy | hh:mm:ss aa", Locale(languages, "")
             )

             return try {
                 val date: Date? = inputFormat.parse(dateString)
                 if (date != null) outputFormat.format(date) else null
             } catch (e: ParseException) {
                 try {
                     val date: Date? = outputFormat.parse(dateString)
                     if (date != null) outputFormat.format(date) else null
                 } catch (e: ParseException) {
                     null
                 }
             }
         }

         /**
          * Only the 12-hour time of day, from the same two ISO-like input patterns as
          * getFormattedDate; null gives an empty string and text fitting neither gives null.
          */
         fun getFormattedTime(dateString: String?): String? {

             if (dateString == null) return ""

             val languages = SessionManager.getInstance(Application.applicationContext())?.language

             val inputFormat =
                 SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale(languages, ""))
             val outputFormat = SimpleDateFormat(
                 "hh:mm:ss aa", Locale(languages, "")
             )

             return try {
                 outputFormat.format(inputFormat.parse(dateString))
             } catch (e: ParseException) {
                 val dtStart: SimpleDateFormat = SimpleDateFormat(
                     "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale(languages, "")
                 )
                 try {
                     outputFormat.format(dtStart.parse(dateString))
                 } catch (e1: ParseException) {
                     null
                 }
             }
         }

         /**
          * Formats a notification time with the caller's pattern. The chain retries the
          * T-separated pattern, the space-separated one and sourceFormatByType, which is always
          * one of those two, so two shapes are accepted; when all fail, the last ParseException
          * leaves the method. Sources are read in the device zone, and empty input gives an empty
          * string.
          */
         fun getFormattedDateTimeNotification(format: String, createdDate: String, getLocaleFormattedYear: Int): String {

             if (createdDate.length > 0) {
                 val languages =
                     SessionManager.getInstance(Application.applicationContext())?.language ?: "en"

                 // getLocaleFormattedYear 1 picks the T-separated pattern, any other value the
                 // space-separated one.
                 val sourceFormatByType = SimpleDateFormat(
                     if (getLocaleFormattedYear == 1) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd HH:mm:ss",
                     Locale(languages)
                 )
                 val sourceFormatT =
                     SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(languages))
                 val sourceFormat =
                     SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(languages))


                 val destFormat = SimpleDateFormat(format, Locale(languages))

                 destFormat.timeZone = TimeZone.getDefault()

                 var date: Date? = null
                 try {
                     date = sourceFormatT.parse(createdDate)
                 } catch (e: Exception) {
                     try {
                         date = sourceFormat.parse(createdDate)
                     } catch (e: Exception) {
                         try {
                             date = sourceFormatByType.parse(createdDate)
                         } catch (e: Exception) {
                             try {
                                 date = sourceFormatT.parse(createdDate)
                             } catch (e: Exception) {
                                 try {
                                     date = sourceFormat.parse(createdDate)
                                 } catch (e: Exception) {
                                     date = sourceFormatByType.parse(createdDate)
                                 }
                             }

                         }
                     }


                 }


                 val timestamp = destFormat.format(date!!)
                 return timestamp ?: ""

             } else {
                 return ""
             }

         }
         /**
          * Like getFormattedDateTimeNotification, but sources are read as UTC and shown in the
          * device zone, and any parse or format failure yields an empty string instead of
          * throwing. A source time of 10:00:00 shows as 12:00 on a device at UTC+02:00.
          */
         fun getFormattedLocationDateTimeNotification(format: String, createdDate: String, getLocaleFormattedYear: Int): String {

             val languages =
                 SessionManager.getInstance(Application.applicationContext())?.language ?: "en"

             if (createdDate.length > 0) {
                 val sourceFormatByType = SimpleDateFormat(
                     if (getLocaleFormattedYear == 1) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd HH:mm:ss",
                     Locale(languages)
                 )
                 val sourceFormatT =
                     SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(languages))
                 val sourceFormat =
                     SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(languages))


                 val destFormat = SimpleDateFormat(format, Locale(languages))

                 destFormat.timeZone = TimeZone.getDefault()

                 // Marking the inputs as UTC is what shifts the shown time by the device's offset.
                 sourceFormatByType.timeZone = TimeZone.getTimeZone("UTC")
                 sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
                 sourceFormatT.timeZone = TimeZone.getTimeZone("UTC")

                 var date: Date? = null
                 try {
                     date = sourceFormatT.parse(createdDate)
                 } catch (e: Exception) {
                     try {
                         date = sourceFormat.parse(createdDate)
                     } catch (e: Exception) {
                         try {
                             date = sourceFormatT.parse(createdDate)
                         } catch (e: Exception) {
                             try {
                                 date = sourceFormatT.parse(createdDate)
                             } catch (e: Exception) {
                                 try {
                                     date = sourceFormat.parse(createdDate)
                                 } catch (e: Exception) {
                                     try {
                                         date = sourceFormatT.parse(createdDate)
                                     } catch (e: Exception) {
                                         return ""
                                     }
                                 }
                             }

                         }
                     }


                 }

                 date?.let {
                     try {
                         val timestamp = destFormat.format(date)

                         return  timestamp
                     }catch (e : Exception) {
                         return ""
                     }

                 } ?: run {
                     return ""
                 }

             } else {
                 return ""
             }

         }

         /**
          * yyyy-MM-dd HH:mm:ss to MMM dd, yyyy h:mm aa in the user's language; text already in the
          * output shape passes through, null gives an empty string and other text null.
          */
         fun getFormattedScreenshotHistoryDateTime(dateString: String?): String? {

             if (dateString == null) return ""
             val languages = SessionManager.getInstance(Application.applicationContext())?.language
             val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(languages, ""))
             val outputFormat = SimpleDateFormat("MMM dd, yyyy h:mm aa", Locale(languages, ""))

             return try {
                 outputFormat.format(inputFormat.parse(dateString))
             } catch (e: ParseException) {
                 try {
                     outputFormat.format(outputFormat.parse(dateString))
                 } catch (e: ParseException) {
                     null
                 }
             }
         }

         /**
          * UTC yyyy-MM-dd'T'HH:mm:ss or FORMAT_DATE_TIME input to the caller's pattern in device
          * time. If neither pattern fits, the second ParseException leaves the method; empty input
          * gives an empty string.
          */
         fun getFormattedDateTime(format: String, createdDate: String, getLocaleFormattedYear: Int): String {

             val languages =
                 SessionManager.getInstance(Application.applicationContext())?.language ?: "en"

             if (createdDate.isNotEmpty()) {

                 val sourceFormatT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(languages))
                 val sourceFormat = SimpleDateFormat(FORMAT_DATE_TIME, Locale(languages))
                 val destFormat = SimpleDateFormat(format, Locale(languages))
                 sourceFormatT.timeZone = TimeZone.getTimeZone("UTC")
                 sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
                 destFormat.timeZone = TimeZone.getDefault()
                 val date: Date? = try {
                     sourceFormatT.parse(createdDate)
                 } catch (e: Exception) {
                     sourceFormat.parse(createdDate)
                 }
                 val timestamp = if (date != null) destFormat.format(date) else null
                 return timestamp ?: ""
             } else {
                 return ""
             }

         }

         /**
          * Forward-geocodes with up to five candidates and keeps the first; null context, empty
          * text, no match or an IOException give null.
          */
         fun getLocationFromAddress(context: Context?, addressString: String?): LatLng? {
             if (context == null || addressString.isNullOrEmpty()) return null

             val geocoder = Geocoder(context)
             try {
                 val addresses: List<Address>? = geocoder.getFromLocationName(addressString, 5)

                 if (addresses.isNullOrEmpty()) return null

                 val address: Address = addresses[0]

                 return LatLng(address.latitude, address.longitude)

             } catch (e: IOException) {
                 e.printStackTrace()
             }
             return null
         }
         /**
          * Suspending notification formatter that runs on the IO dispatcher. Sources are read in
          * the device zone, getLocaleFormattedYear 1 prefers the T-separated pattern on the third
          * try, and when nothing fits the final T-separated parse throws. An empty string gives an
          * empty result.
          */
         suspend fun getFormattedDateTimeNotificationNew(
             getFormatDate: String,
             dateString: String?,
             getLocaleFormattedYear: Int
         ): String {
             return withContext(Dispatchers.IO) {  // Run in background thread
                 val languages =
                     SessionManager.getInstance(Application.applicationContext())?.language

                 if (dateString.toString().isNotEmpty()) {
                     val sourceFormatT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(languages.toString(), ""))
                     val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(languages.toString(), ""))
                     val destFormat = SimpleDateFormat(getFormatDate, Locale(languages.toString(), ""))

                     destFormat.timeZone = TimeZone.getDefault()

                     var date: Date? = null
                     try {
                         date = sourceFormatT.parse(dateString)
                     } catch (e: Exception) {
                         try {
                             date = sourceFormat.parse(dateString)
                         } catch (e: Exception) {
                             try {
                                 if (getLocaleFormattedYear == 1)
                                     date = sourceFormatT.parse(dateString)
                                 else
                                     date = sourceFormat.parse(dateString)
                             } catch (e: Exception) {
                                 try {
                                     date = sourceFormatT.parse(dateString)
                                 } catch (e: Exception) {
                                     try {
                                         date = sourceFormat.parse(dateString)
                                     } catch (e: Exception) {
                                         date = sourceFormatT.parse(dateString)
                                     }
                                 }
                             }
                         }
                     }

                     return@withContext destFormat.format(date!!) ?: ""
                 } else {
                     return@withContext ""
                 }
             }
         }

         // Helpers that callers use and the first commit lacks (written from their callers).

         /** Calls f whenever the list is scrolled close to its end. */
         @JvmName("addOnScrolledToEndOf")
         fun addOnScrolledToEnd(recyclerView: RecyclerView, f: () -> Unit) {
             // Registers AddOnScrolledToEndListener on the given list. The @JvmName keeps this
             // from clashing with the RecyclerView.addOnScrolledToEnd extension, which compiles to
             // the same JVM signature of a RecyclerView and a function.
             recyclerView.addOnScrollListener(AddOnScrolledToEndListener(recyclerView, f))
         }

         /**
          * Passes result straight to callback; onFireStoreValueUpdated below does the same.
          */
         fun handleSuccess(callback: (Any?) -> Unit, result: Any?) = callback(result)

         fun onFireStoreValueUpdated(callback: (Any?) -> Unit, result: Any?) = callback(result)

         /** getGeoLocationData's failure path: logged, and the callback gets null. */
         @Suppress("UNCHECKED_CAST")
         fun onGeoLocationError(callback: Function1<*, *>, exception: Exception) {
             TALogError("Manage Notification", "Manage Notification Failed")
             (callback as (Any?) -> Unit)(null)
         }

         /** getParentLanguage's failure path: the stored language, else "en". */
         @Suppress("UNCHECKED_CAST")
         fun handleFailure(callback: Function1<*, *>, context: Context, exception: Exception) {
             (callback as (String) -> Unit)(SessionManager.getInstance(context).language ?: "en")
         }

         /** getParentLanguage's success path: the parent's language from the device status document. */
         @Suppress("UNCHECKED_CAST")
         fun invokeParentLanguageCallback(callback: (Any?) -> Any?, document: Any?) {
             // Anything that is not a DocumentSnapshot gives null data, which Gson maps to a null
             // model, so the callback then receives the text "null".
             val data = (document as? DocumentSnapshot)?.data
             val model = Gson().fromJson(Gson().toJson(data), GeoLocationStatusApproved::class.java)
             callback(model?.parentLanguage.toString())
         }

}
}
