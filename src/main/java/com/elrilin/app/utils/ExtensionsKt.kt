/*
 * Gathers the app's shared helpers as top-level Kotlin functions: text spans for TextViews,
 * language-table lookups, Glide image loads, navigation and visibility guards, date parsing and
 * formatting, and a device identifier cached in a file. Every language helper ends in
 * getLangValue. getLangValue reads the given map or LanguageCache and fills the $child_name$ and
 * $device_name$ placeholders from SessionManager and AppStates. Most image loaders build a URL
 * from a Utility base plus the file name and choose an error drawable. The only mutable state
 * defined here is the list behind Context.listData. The file-level JvmName keeps the Java class
 * name ExtensionsKt for Java callers.
 */
@file:JvmName("ExtensionsKt")

package com.elrilin.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chaos.view.PinView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.internet.NoInternetActivity
import com.elrilin.app.utils.extensionsFunctions.LanguageCache
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.isContain
import com.kosalgeek.android.caching.FileCacher

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.OnBalloonOutsideTouchListener

import java.io.IOException
import java.net.URLDecoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

/**
 * Shows text1 and text2 joined by one space, with only text2 tappable and drawn in color_339CFF;
 * it replaces the view's text, movement method and highlight color.
 */
fun TextView.mySpannable(text1: String, text2: String, clickableSpan: ClickableSpan) {
    // Combine the two texts with a space between them

    val combinedText = "$text1 $text2"

    // Create a SpannableString with the combined text
    val spannableString = SpannableString(combinedText)

    // Calculate the start and end positions for the second text
    val startIndex = text1.length + 1
    // The bounds skip the joining space. For "Read" and "more", startIndex is 5 and endIndex is 9,
    // which is the combined length, so the span covers exactly "more".
    val endIndex = startIndex + text2.length

    // Set a ClickableSpan for the second text
    spannableString.setSpan(
        clickableSpan,
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Colors the same range as the click target, so the tappable word reads as a link in
    // color_339CFF.
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context,
                R.color.color_339CFF
            )
        ),
        startIndex,
        endIndex,
        0
    )

    // Set the SpannableString to the TextView
    this.movementMethod = LinkMovementMethod.getInstance()
    // The LinkMovementMethod set just above is what routes taps to a ClickableSpan; without it the
    // span is drawn but never fires.
    this.text = spannableString
    // A transparent highlight hides the tint that LinkMovementMethod paints over a pressed span.
    this.highlightColor = Color.TRANSPARENT

}


/**
 * Returns the translation for key, using LanguageCache when the given map is null or empty. If
 * reading the cache throws, the key itself is returned untranslated.
 */
fun getLangValue(languageMapper: Map<String, String>?, key: String): String {
    val langMap = try {
        if (languageMapper.isNullOrEmpty()) LanguageCache.getCache() else languageMapper
    } catch (e: Exception) {
        return key
    }

    // Keys are matched in lowercase with the English locale, so "NO_INTERNET_TITLE" is looked up
    // as "no_internet_title" whatever the device language is.
    val result = langMap[key.lowercase(Locale.ENGLISH)]
    // A missing or empty translation falls through to return the key unchanged.
    if (!result.isNullOrEmpty()) {
        // Fill in the child and device placeholders of the translated text
        val sessionManager = SessionManager.getInstance(Application.applicationContext())
        // The child name is the kid details model's childName when that is non-empty, then
        // SessionManager.kidName, then an empty string, so the placeholder is always replaced.
        val childName = sessionManager?.getKidDetailsModel()?.childName?.takeIf { it.isNotEmpty() }
            ?: (sessionManager?.kidName ?: "")

        // Fills $child_name$ and $device_name$, and turns the two-character sequence backslash-n
        // stored in the table into a real CRLF. For example, "Hi $child_name$\n" with kidName
        // "Sam" gives "Hi Sam" followed by CRLF.
        return result.replace("\$child_name\$", childName)
            .replace("\$device_name\$", AppStates.SELECTED_DEVICE)
            .replace("\\n", "\r\n")
    }
    return key
}

fun debug(message: String?) {
}

fun String.getKeyString(): String {
    val applicationContext = Application.applicationContext() as Application
    // Looks the receiver up as a key in the application's language map; a null result becomes an
    // empty string rather than the key.
    return applicationContext.getLanguageMap().getLangValue(this) ?: ""
}

/**
 * The whole of text1 becomes one tappable span in color_339CFF; an empty text1 gives an empty
 * range, leaving nothing to tap.
 */
fun TextView.mySpannable(text1: String, clickableSpan: ClickableSpan) {
    // Create a SpannableString with the text
    val spannableString = SpannableString(text1)

    // Set a ClickableSpan for the whole text
    spannableString.setSpan(
        clickableSpan,
        0,
        text1.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context,
                R.color.color_339CFF
            )
        ),
        0,
        text1.length,
        0
    )

    // Set the SpannableString to the TextView
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = spannableString
    this.highlightColor = Color.TRANSPARENT

}

/**
 * Joins the texts like mySpannable but only colors text2, choosing the color by connectionStatus.
 * A value of 1 gives color_247E04, 2 gives color_FAC233, and any other value, null included, gives
 * color_919EB1.
 */
fun TextView.myFindDeviceSpannable(text1: String, text2: String, connectionStatus: Int?) {
    // Combine the two texts with a space between them

    val combinedText = "$text1 $text2"

    // Create a SpannableString with the combined text
    val spannableString = SpannableString(combinedText)

    // Calculate the start and end positions for the second text
    val startIndex = text1.length + 1
    val endIndex = startIndex + text2.length

    // Color the second text by the connection status
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context, when (connectionStatus) {
                    1 -> R.color.color_247E04
                    2 -> R.color.color_FAC233
                    else -> R.color.color_919EB1
                }
            )
        ),
        startIndex,
        endIndex,
        0
    )

    // Set the SpannableString to the TextView
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = spannableString
    this.highlightColor = Color.TRANSPARENT

}

/**
 * Same join and range as myFindDeviceSpannable, with text2 always in color_003566; nothing is
 * tappable.
 */
fun TextView.myNewTaskSpannable(text1: String, text2: String) {
    // Combine the two texts with a space between them

    val combinedText = "$text1 $text2"

    // Create a SpannableString with the combined text
    val spannableString = SpannableString(combinedText)

    // Calculate the start and end positions for the second text
    val startIndex = text1.length + 1
    val endIndex = startIndex + text2.length

    // Color the second text
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context, R.color.color_003566
            )
        ),
        startIndex,
        endIndex,
        0
    )

    // Set the SpannableString to the TextView
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = spannableString
    this.highlightColor = Color.TRANSPARENT

}

/**
 * Same as myNewTaskSpannable, but text2 is drawn in color_001A33.
 */
fun TextView.myTaskSpannable(text1: String, text2: String) {
    // Combine the two texts with a space between them

    val combinedText = "$text1 $text2"

    // Create a SpannableString with the combined text
    val spannableString = SpannableString(combinedText)

    // Calculate the start and end positions for the second text
    val startIndex = text1.length + 1
    val endIndex = startIndex + text2.length

    // Color the second text
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context, R.color.color_001A33
            )
        ),
        startIndex,
        endIndex,
        0
    )

    // Set the SpannableString to the TextView
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = spannableString
    this.highlightColor = Color.TRANSPARENT

}


/**
 * Lays out all four texts on one line with two tappable color_339CFF ranges: the first uses
 * termsServiceClickableSpan and the second uses privacyPolicyClickableSpan.
 */
fun TextView.myTermsSingleLineSpannable(text1: String, text2: String, text3: String, text4: String, termsServiceClickableSpan : ClickableSpan, privacyPolicyClickableSpan: ClickableSpan) {
    // Combine the four texts with spaces between them

    val combinedText = "$text1 $text2 $text3 $text4"

    // Create a SpannableString with the combined text
    val spannableString = SpannableString(combinedText)

    // Calculate the start and end positions for the second text
    val startIndex1 = text1.length + 1
    val endIndex1 = text2.length + 1 + startIndex1

    // Set a ClickableSpan for the second text
    spannableString.setSpan(
        termsServiceClickableSpan,
        startIndex1,
        endIndex1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context, R.color.color_339CFF
            )
        ),
        startIndex1,
        endIndex1,
        0
    )
    val len = text2.length + text1.length
    // In the same example len is 12, startIndex2 is 3 + 12 + 2 = 17 (the space before text4) and
    // endIndex2 is 7 + 1 + 17 = 25, the full length, so the second range is " Privacy".
    val startIndex2 = text3.length + len + 2
    val endIndex2 = text4.length + 1 + startIndex2
    spannableString.setSpan(
        privacyPolicyClickableSpan,
        startIndex2,
        endIndex2,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context, R.color.color_339CFF
            )
        ),
        startIndex2,
        endIndex2,
        0
    )

    // Set the SpannableString to the TextView
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = spannableString
    this.highlightColor = Color.TRANSPARENT

}

/**
 * Terms text with the first text on its own line and two clickable spans
 */
fun TextView.myTermsSpannable(text1: String, text2: String, text3: String, text4: String, termsServiceClickableSpan : ClickableSpan, privacyPolicyClickableSpan: ClickableSpan) {
    // Combine the texts, the first one on its own line

    val combinedText = "$text1\n$text2 $text3 $text4"

    // Create a SpannableString with the combined text
    val spannableString = SpannableString(combinedText)

    // Calculate the start and end positions for the second text
    val startIndex1 = text1.length + 1
    // The newline is one character, like the space it replaces, so every offset matches the
    // one-line variant; the ranges hold only while each separator stays a single character.
    val endIndex1 = text2.length + 1 + startIndex1

    // Set a ClickableSpan for the second text
    spannableString.setSpan(
        termsServiceClickableSpan,
        startIndex1,
        endIndex1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context, R.color.color_339CFF
            )
        ),
        startIndex1,
        endIndex1,
        0
    )
    // Uses the same arithmetic as myTermsSingleLineSpannable, so the second range again starts at
    // the separator before text4 and ends at the string's end.
    val len = text2.length + text1.length
    val startIndex2 = text3.length + len + 2
    val endIndex2 = text4.length + 1 + startIndex2
    spannableString.setSpan(
        privacyPolicyClickableSpan,
        startIndex2,
        endIndex2,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this.context, R.color.color_339CFF
            )
        ),
        startIndex2,
        endIndex2,
        0
    )

    // Set the SpannableString to the TextView
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = spannableString
    this.highlightColor = Color.TRANSPARENT

}

/**
 * Returns the device identifier stored in the file cache imei_kido_cache. On the first call it
 * creates the cache from getDeviceIMEI, so later calls return that stored value instead of reading
 * the system setting again.
 */
fun getIMEIByFileCache(context: Context) : String {

    val fileCacher = FileCacher<String>(context, "imei_kido_cache")

    if (fileCacher.hasCache()) {
        val imei = try {
            // A cache that can't be read, or that holds another type, yields an empty string. That
            // empty string is returned as is; the cache is neither re-read nor rewritten.
            fileCacher.readCache()
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } catch (e: ClassCastException) {
            e.printStackTrace()
            ""
        }
        TALogDebug("imei>>>> ", imei)
        return imei
    }
    val imei = getDeviceIMEI(context)
    // The freshly read value is stored before it is returned, so the next call takes the hasCache
    // branch.
    fileCacher.writeCache(imei)
    TALogDebug("IMEI>>>> ", imei)
    return imei
}

fun getDeviceIMEI(context: Context): String {
    // Reads ANDROID_ID through the content resolver and logs it, then forces the result non-null,
    // so a null value throws NullPointerException instead of returning.
    return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        .also {
            TALogDebug("ANDROID_ID ", it.toString())
        }!!
}

fun Float.getPx() : Float {
    // Multiplies by the system display density, so 10f at density 2.5 gives 25f. It reads
    // Resources.getSystem(), not the context's resources.
    return this * (Resources.getSystem().displayMetrics.density)
}

/**
 * Float.getPx() and this function would both compile to a static getPx(float) in ExtensionsKt; the
 * JVM name getPxOf keeps them from clashing.
 */
@JvmName("getPxOf")
fun getPx(value: Float): Float = value.getPx()

fun Float.getDp() : Float {
    // Inverse of getPx: 25f at density 2.5 gives 10f.
    return this / (Resources.getSystem().displayMetrics.density)
}


/**
 * Builds a Balloon tooltip with fixed sizes and colors and shows it below this view. Any touch
 * outside the balloon dismisses it.
 */
fun View.showTooltip(text: String, context: Context) {
    // Tooltip balloon with padding, width ratio, text and colors
    val builder = Balloon.Builder(context)
    // Dip sizes are turned into pixels with the system metrics and rounded. The 10dp arrow is 20
    // px at density 2, and 26 px at density 2.625 (26.25 rounded).
    builder.arrowSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        Resources.getSystem().displayMetrics
    ).roundToInt()
    // The balloon takes 70% of the screen width; the arrowPosition below is a fraction of the
    // balloon's width, so 0.91 puts the arrow near its right edge.
    builder.widthRatio = 0.7f
    val padding = 5f
    builder.paddingLeft = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        padding,
        Resources.getSystem().displayMetrics
    ).roundToInt()
    builder.paddingTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        padding,
        Resources.getSystem().displayMetrics
    ).roundToInt()
    builder.paddingRight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        padding,
        Resources.getSystem().displayMetrics
    ).roundToInt()
    builder.paddingBottom = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        padding,
        Resources.getSystem().displayMetrics
    ).roundToInt()
    builder.arrowPosition = 0.91f
    builder.cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        4f,
        Resources.getSystem().displayMetrics
    )

    builder.text = text
    builder.textColor = ContextCompat.getColor(context, R.color.white)
    builder.backgroundColor = ContextCompat.getColor(context, R.color.color_66B5FF)
    val animation = BalloonAnimation.FADE
    builder.balloonAnimation = animation
    if (animation == BalloonAnimation.CIRCULAR) {
        builder.setFocusable(false)
    }
    builder.textGravity = Gravity.START

    // The outside-touch listener has to reference the built balloon, so it is created after
    // build().
    val balloon = builder.build()
    // Dismiss the balloon on any touch
    val touchListener = OnBalloonOutsideTouchListener { _: View, _: MotionEvent ->
        balloon.dismiss()
    }
    balloon.setOnBalloonOutsideTouchListener(touchListener)
    // Showing is posted to the view's queue, so it runs after the current pass, once the anchor is
    // laid out; the drop-down sits directly under the anchor with no offset.
    this.post { balloon.showAsDropDown(this, 0, 0) }
}

/**
 * Debounces edits: each change restarts the timer, and action runs once, delayMs after the last
 * change. Three keystrokes each under two seconds apart fire action once, two seconds after the
 * third.
 */
fun EditText.addDelayedTextChangedListener(delayMs: Long = 2000, action: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so this must be called on a thread that has
    // one, usually the main thread, and action runs there.
    val handler = Handler()
    // A single Runnable instance is kept so that removeCallbacks can find and cancel the pending
    // post.
    val runnable = Runnable { action.invoke() }

    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Remove any existing callbacks (if any) to reset the timer
            handler.removeCallbacks(runnable)
            // Schedule the action to be invoked after the specified time
            handler.postDelayed(runnable, delayMs)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}




fun Activity.noInternetToast() {
    val sessionManager = SessionManager.getInstance(this)
    // Only rollID 3 stays on the current screen and shows a toast. Any other value, or a null
    // SessionManager, opens NoInternetActivity and finishes this activity.
    if (sessionManager?.rollID == 3) {
        // The message is the trimmed NO_INTERNET_TITLE translation, or the no_internet string
        // resource when the map or the entry is null.
        val message =
            (Application.applicationContext() as Application).getLanguageMap()
                ?.getLangValue("NO_INTERNET_TITLE")
                ?.trim()
                ?: getString(R.string.no_internet)
        CustomToast.makeText(this, message)
    } else {
        this.startActivity(Intent(this, NoInternetActivity::class.java))
        this.finish()
    }
}


fun Fragment.noInternetToast() {
    // The guard stops requireActivity from throwing while the fragment is detached; in that case
    // nothing happens.
    if (isAdded && activity != null) {
        this.requireActivity().apply {
            val sessionManager = SessionManager.getInstance(requireActivity())
            if (sessionManager?.rollID == 3) {
                // Inside apply, this is the activity, so the fallback names the fragment
                // explicitly for getString.
                val message = (Application.applicationContext() as Application).getLanguageMap()
                    ?.getLangValue("NO_INTERNET_TITLE")
                    ?.trim() ?: this@noInternetToast.getString(R.string.no_internet)
                CustomToast.makeText(requireActivity(), message)
            } else {
                this.startActivity(Intent(this, NoInternetActivity::class.java))
                this.finish()
            }
        }
    }
}

/** The same for callers that hand in the fragment. */
@JvmName("noInternetToastOf")
fun noInternetToast(fragment: Fragment) = fragment.noInternetToast()

/**
 * Navigates only when the current destination declares the action. A repeated tap after the first
 * navigation is then ignored, instead of making navigate throw for an action it can't find.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}

/**
 * Navigates only when the current destination's id equals graphId; a null current destination
 * never matches.
 */
fun NavController.safeNavigate(graphId : Int,destinationId: Int, args: Bundle? = null) {
    if(graphId == currentDestination?.id){
        navigate(destinationId,args)
    }
}

/**
 * A disabled view stops taking clicks and is drawn at half opacity; enableClick restores both.
 */
fun View.disableClick() {
    this.isEnabled = false
    this.alpha = 0.5f
}

fun View.enableClick() {
    this.isEnabled = true
    this.alpha = 1.0f
}

fun TALogDebug(title: String, description: String) {
}

fun TALogError(title: String, description: String) {
}

fun logLifecycle(tag: String = "", message: String) {
}



fun View.invisibleView(){
    // runOnUiThread lets this be called from a background thread; INVISIBLE keeps the view's
    // layout space but doesn't draw it.
    ThreadUtils.runOnUiThread {  this.visibility = View.INVISIBLE  }
}


fun View.showViewhideView(){
    // Sets GONE on the UI thread, so the view also gives up its layout space.
    ThreadUtils.runOnUiThread {  this.visibility = View.GONE  }
}

fun View.setVisible(visible: Boolean) {
    // true sets VISIBLE through showView; false goes to hideView.
    if (visible) this.showView()
    else this.hideView()
}

fun View.showView(){
    this.visibility = View.VISIBLE
}

/**
 * Sets the pin view item background to the invalid pin box
 * when the otp input is not valid, else to the normal pin box.
 */

fun changePinViewStroke(otpInputValidation: OtpInputValidation,
                        otpView: PinView,context: Context){
    // Every state other than VALID gets the ic_invalid_pin box background.
    if (otpInputValidation != OtpInputValidation.VALID) {
        otpView.setItemBackground(
            ContextCompat.getDrawable(context,
                R.drawable.ic_invalid_pin)
        )
    } else {
        otpView.setItemBackground(
            ContextCompat.getDrawable(context,
                R.drawable.ic_pin_box)
        )
    }
}

/**
 * Matches the whole string: up to 30 letters, combining marks and spaces. "" and "Anna Maria"
 * pass, while "Anna3" and a 31-letter name fail.
 */
fun String.isValidName() =
    Regex("[\\p{L}\\p{M} ]{0,30}").matches(this)

/**
 * extension function for isParseable
 */
fun String.isParseable(): Boolean {
    // The regex allows only a non-empty run of digits, with no sign or blanks. parseInt then
    // rejects anything above Int.MAX_VALUE, so "2147483647" is true and "2147483648" is false.
    return this.matches(Regex("^\\d+$")) && try {
        Integer.parseInt(this)
        true
    } catch (e: NumberFormatException) {
        false
    }
}
/**
 * extension function for of dp to px
 */
fun Int.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Truncates rather than rounds: 10 at density 2.625 is 26.25, which gives 26.
    return (this * density).toInt()
}

fun extractFilename(url: String): String {
    var encodedUrl = url
    // split always returns at least one item, so the last segment is decoded. "a/b/My%20File.png"
    // gives "My File.png", and a string without slashes is decoded whole; URLDecoder also turns
    // "+" into a space.
    val pathSegments = encodedUrl.split("/")
    if (pathSegments.isNotEmpty()) {
        encodedUrl = URLDecoder.decode(pathSegments.last(), "UTF-8")
    }
    return encodedUrl
}

@Throws(ParseException::class)
fun String.toDate(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date {
    // A new SimpleDateFormat is made on each call because instances are not thread-safe; the
    // English locale keeps parsing independent of the device language.
    val format: DateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)
    format.timeZone = timeZone
    // Throws ParseException when the start of the text doesn't fit the pattern; DateFormat.parse
    // may leave trailing text unread.
    return format.parse(this)
}

// A value that doesn't decrypt (or encrypt) reads as an empty string.
fun String.toDecrypt(): String {
    return AesAlgo.decrypt(this) ?: ""
}

fun String.toEncrypt(): String {
    return AesAlgo.encrypt(this) ?: ""
}

fun toast(context: Context?, message: String, length : Int = Toast.LENGTH_LONG) {
    // A null context shows nothing; length defaults to LENGTH_LONG.
    context?.let {
        Toast.makeText(it, message, length).show()
    }
}
/**
 * Loads fileName as given, at high priority, without Glide's scale transformation or animation,
 * caching both the source and the resized data. placeHolder serves as both the loading image and
 * the error image, falling back to ic_android_img_parent.
 */
fun ImageView.loadAppLogo(fileName: String, placeHolder: Int?=null) {
    // Any exception while starting the load is dropped, leaving the view unchanged.
    try {
        if (placeHolder != null) {
            Glide.with(this)
                .load(fileName)
                .priority(Priority.HIGH)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(this)
        } else {
            Glide.with(this)
                .load(fileName)
                .priority(Priority.HIGH)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_android_img_parent)
                .error(R.drawable.ic_android_img_parent)
                .into(this)
        }
    } catch (e: Exception) {

    }

}
/**
 * Picks an avatar set from gender, then loads either the profile picture or the avatar at 150 by
 * 150 px. A failed picture load shows the avatar.
 */
fun ImageView.loadKidListImageWithoutPlaceholder(fileName: String, gender: String = (Application.applicationContext() as Application).getLanguageMap()?.getLangValue("ADD_CHILD_MALE")?: "".trim(), position : Int,thumbnail:String,kidName : String, isFemale : Boolean = true) {
    // Takes the first branch only when gender is non-empty and, ignoring case, matches neither the
    // ADD_CHILD_MALE translation nor any of the literals listed. When the language map is null,
    // only the literals and the empty check decide.
    if (!gender.equals((Application.applicationContext() as Application).getLanguageMap()?.getLangValue("ADD_CHILD_MALE"),true) && !gender.equals("Male",true) && !gender.equals("\u0630\u0643\u0631",true) && !gender.equals("Gar\u00e7on",true) && !gender.equals("Maschio",true) && !gender.equals("Hombre",true) && gender != "") {
        // An empty or "NaN" file name skips the network and loads the avatar drawable directly.
        if (!TextUtils.isEmpty(fileName) && fileName != "NaN") {
            // Names without "http" are treated as keys under the profile-picture base, so "k1.png"
            // becomes S3_IMAGE_BASE_URL_PROFILE_PIC() + "k1.png".
            val kidProfilePicUrl: String = if (!fileName.contains("http")) {
                Utility.S3_IMAGE_BASE_URL_PROFILE_PIC() + fileName
            } else {
                fileName
            }

            // Loads through the application context, so the request isn't tied to the hosting
            // screen. The size is forced to 150 by 150 px, and a failure shows girl_avatar, or
            // ic_kid_female when isFemale is false.
            Glide.with(Application.applicationContext())
                .load(kidProfilePicUrl)
                .apply(RequestOptions().override(150, 150))
                .override(150, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(if(isFemale) R.drawable.girl_avatar else R.drawable.ic_kid_female)
                .into(this)
        } else {
            Glide.with(Application.applicationContext())
                .load(if(isFemale) R.drawable.girl_avatar else R.drawable.ic_kid_female)
                .placeholder(if(isFemale) R.drawable.girl_avatar else R.drawable.ic_kid_female)
                .override(150, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    } else {
        // All other genders use boy_avatar, or ic_kid_female when isFemale is false.
        if (!TextUtils.isEmpty(fileName) && fileName != "NaN") {
            val kidProfilePicUrl: String = if (!fileName.contains("http")) {
                Utility.S3_IMAGE_BASE_URL_PROFILE_PIC() + fileName
            } else {
                fileName
            }
            Glide.with(Application.applicationContext())
                .load(kidProfilePicUrl)
                .apply(RequestOptions().override(150, 150))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(150, 150)
                .error(if(isFemale) R.drawable.boy_avatar else R.drawable.ic_kid_female)
                .into(this)
        } else {
            Glide.with(Application.applicationContext())
                .load(if(isFemale) R.drawable.boy_avatar else R.drawable.ic_kid_female)
                .placeholder(if(isFemale) R.drawable.boy_avatar else R.drawable.ic_kid_female)
                .override(150, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }

    }
}


/**
 * Uses the same gender and file-name rules as loadKidListImageWithoutPlaceholder but with fixed
 * avatars: girl_avatar in the first branch and boy_avatar otherwise, shown while loading and on
 * error.
 */
fun ImageView.loadKidListImageWithPlaceholder(fileName: String, gender: String = (Application.applicationContext() as Application).getLanguageMap()?.getLangValue("ADD_CHILD_MALE")?: "".trim()) {
    if (!gender.equals((Application.applicationContext() as Application).getLanguageMap()?.getLangValue("ADD_CHILD_MALE"),true) && !gender.equals("Male",true) && !gender.equals("\u0630\u0643\u0631",true) && !gender.equals("Gar\u00e7on",true) && !gender.equals("Maschio",true) && !gender.equals("Hombre",true) && gender != "") {
        if (!TextUtils.isEmpty(fileName) && fileName != "NaN") {
            val kidProfilePicUrl: String = if (!fileName.contains("http")) {
                Utility.S3_IMAGE_BASE_URL_PROFILE_PIC() + fileName
            } else {
                fileName
            }
            // thumbnail(.005f) first draws a copy at 0.5% of the target size while the full image
            // loads.
            Glide.with(Application.applicationContext())
                .load(kidProfilePicUrl)
                .apply(RequestOptions().override(150, 150))
                .placeholder(R.drawable.girl_avatar)
                .thumbnail(.005f)
                .override(150, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.girl_avatar)
                .into(this)
        } else {
            Glide.with(Application.applicationContext())
                .load(R.drawable.girl_avatar)
                .placeholder(R.drawable.girl_avatar)
                .override(150, 150)
                .thumbnail(0.01f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    } else {
        if (!TextUtils.isEmpty(fileName) && fileName != "NaN") {
            val kidProfilePicUrl: String = if (!fileName.contains("http")) {
                Utility.S3_IMAGE_BASE_URL_PROFILE_PIC() + fileName
            } else {
                fileName
            }
            Glide.with(Application.applicationContext())
                .load(kidProfilePicUrl)
                .apply(RequestOptions().override(150, 150))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.boy_avatar)
                .override(150, 150)
                .error(R.drawable.boy_avatar)
                .into(this)
        } else {
            Glide.with(Application.applicationContext())
                .load(R.drawable.boy_avatar)
                .placeholder(R.drawable.boy_avatar)
                .override(150, 150)
                .thumbnail(0.01f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }

    }
}
fun ImageView.loadImageWithoutPlaceholderFromSetupWizard(fileName: String, gender: String = (Application.applicationContext() as Application).getLanguageMap()?.getLangValue("ADD_CHILD_MALE")?: "") {
    // Chooses a single default avatar by gender. Because isNotBlank is used here, a gender made
    // only of whitespace gets boy_avatar.
    val defaultProfile =
        if (!gender.equals(
                (Application.applicationContext() as Application).getLanguageMap()?.getLangValue("ADD_CHILD_MALE"),
                true
            ) && !gender.equals(
                "Male",
                true
            ) && !gender.equals("\u0630\u0643\u0631", true) && !gender.equals(
                "Gar\u00e7on",
                true
            ) && !gender.equals("Maschio", true) && !gender.equals("Hombre", true) && gender.isNotBlank()
        ) {
            R.drawable.girl_avatar
        } else {
            R.drawable.boy_avatar
        }
    // The URL is built even when the name is empty, but it is loaded only when fileName is
    // non-empty and not "NaN"; otherwise the avatar itself is loaded.
    val kidProfilePicUrl: String = if (!fileName.contains("http")) {
        Utility.S3_IMAGE_BASE_URL_PROFILE_PIC() + fileName
    } else {
        fileName
    }
    TALogDebug("kidProfilePicUrl", "Extension $kidProfilePicUrl")
    Glide.with(Application.applicationContext())
        .load(if (TextUtils.isEmpty(fileName) || fileName == "NaN") defaultProfile else kidProfilePicUrl)
        .apply(RequestOptions().override(150, 150))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(defaultProfile)
        .into(this)

}


fun ImageView.loadImageAppActivity(fileName: String, placeHolder: Int?=null, category: String = "" ) {
    // Loads fileName as given. Nothing is shown while loading; on error the view shows
    // placeHolder, or the gray_100 color when it is null.
    if (placeHolder != null) {
        Glide.with(this)
            .load(fileName)
            .priority(Priority.HIGH)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(placeHolder)
            .into(this)
    } else {
        Glide.with(this)
            .load(fileName)
            .priority(Priority.HIGH)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.color.gray_100)
            .into(this)
    }
}

fun ImageView.loadChatImage(fileName: String, placeHolder: Int?=null) {
    // Chat images are always keys under S3_CHAT_IMAGE_BASE_URL(), with no check for a full URL.
    val kidChatImageUrl = Utility.S3_CHAT_IMAGE_BASE_URL() + fileName
    TALogDebug("chatbase_url", kidChatImageUrl)
    if (placeHolder != null) {
        Glide.with(this)
            .load(kidChatImageUrl)
            .priority(Priority.HIGH)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(placeHolder)
            .into(this)
    } else {
        Glide.with(this)
            .load(kidChatImageUrl)
            .priority(Priority.HIGH)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.color.gray_100)
            .into(this)
    }
}

fun ImageView.loadImage(fileName: String, placeHolder: Int?=null) {
    // Task images: fileName is appended to S3_IMAGE_BASE_URL_TASK(), with the same error rule as
    // loadImageAppActivity.
    if (placeHolder != null) {
        Glide.with(this)
            .load(Utility.S3_IMAGE_BASE_URL_TASK()+fileName)
            .priority(Priority.HIGH)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(placeHolder)
            .into(this)
    } else {
        Glide.with(this)
            .load(Utility.S3_IMAGE_BASE_URL_TASK()+fileName)
            .priority(Priority.HIGH)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.color.gray_100)
            .into(this)
    }
}

fun ImageView.loadImageKeyword(fileName: String, placeHolder: Int?=null) {
    // Loads fileName as given and always shows gray_100 on error.
    Glide.with(this)
        .load(fileName)
        .priority(Priority.HIGH)
        .dontTransform()
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(R.color.gray_100)
        .into(this)
}

fun ImageView.loadFullImageScreenShotManual(fileName: String, placeHolder: Int?=null) {
    // Without dontTransform, Glide applies its default transformation from the ImageView's
    // scaleType when it fits the full screenshot.
    val realURL = Utility.S3_FULL_IMAGE_BASE_URL_MANUAL_SCREENSHOT() + fileName
    TALogDebug("image_media_url_ ", realURL)
    if (placeHolder != null) {
        Glide.with(this)
            .load(realURL)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(placeHolder)
            .into(this)
    } else {
        Glide.with(this)
            .load(realURL)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.color.gray_100)
            .into(this)
    }
}

fun ImageView.loadFullImageScreenShotScheduled(fileName: String, placeHolder: Int?=null) {
    // Same as the manual variant, with S3_FULL_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT() as the
    // prefix.
    val realURL = Utility.S3_FULL_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT() + fileName
    TALogDebug("image_media_url_ ", realURL)
    if (placeHolder != null) {
        Glide.with(this)
            .load(realURL)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(placeHolder)
            .into(this)
    } else {
        Glide.with(this)
            .load(realURL)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.color.gray_100)
            .into(this)
    }
}

fun ImageView.loadFullImageNudity(fileName: String, placeHolder: Int? = null, isAppScreenshot : Boolean = false ) {
    // fileName is appended to S3_FULL_IMAGE_BASE_URL_NUDITY(), and placeHolder is passed straight
    // to error().
    val realURL = Utility.S3_FULL_IMAGE_BASE_URL_NUDITY() + fileName
    TALogDebug("image_media_url_ ", realURL)
    Glide.with(this)
        .load(realURL)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(placeHolder)
        .into(this)
}

fun ArrayList<String>.isContainIgnoreCase(text: String, needToCheckNullValueinArray: Boolean = false): Boolean {
    // An empty text never matches, not even an empty element.
    if (text.isEmpty()) {
        return false
    }
    for (element in this) {
        try {
            // With the flag set, a trimmed, case-insensitive exact match against a non-empty
            // element returns true. If there is no such match, or the flag is off, the isContain
            // test on the trimmed, lowercased pair decides.
            if (needToCheckNullValueinArray && element.trim().equals(text.trim(), ignoreCase = true) && element.isNotEmpty()) {
                return true
            } else if (text.trim().lowercase().isContain(element.trim().lowercase()) && element.isNotEmpty()) {
                return true
            }
        } catch (e: Exception) {
            // An element that throws is skipped, so one bad entry doesn't end the search.
            continue
        }

    }

    return false

}

/**
 * Reads JSON text into the type given, e.g. a stored list (SessionManager.appStatusUpdateData).
 */
inline fun <reified T> String.fromJson(): T =
    com.google.gson.Gson().fromJson(this, object : com.google.gson.reflect.TypeToken<T>() {}.type)

// The view, date and language helpers that callers import from this package and the first
// commit lacks (written from their callers).

fun View.hideView() {
    // GONE removes the view from layout as well as from drawing.
    this.visibility = View.GONE
}

/**
 * View.hideView() and hideView(view) would both compile to a static hideView(View); the JVM name
 * keeps them apart.
 */
@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

/**
 * Same clash as hideViewOf, this time between showView(view) and View.showView().
 */
@JvmName("showViewOf")
fun showView(view: View) = view.showView()

/** The time part of an ISO date, as CommonFunctions.getFormattedTime gives it. */
fun String.getFormattedTime(): String? = CommonFunctions.getFormattedTime(this)

/** A date read with the input pattern and written with the output pattern; "" when it can't be read. */
fun getFormatDate(date: String?, outputPattern: String, inputPattern: String, isUtc: Boolean): String = try {
    // The input is read with the English locale, and as UTC when isUtc is true. The output uses
    // the device locale and default time zone, so a UTC 10:00 prints as the local time.
    val input = SimpleDateFormat(inputPattern, Locale.ENGLISH)
    if (isUtc) input.timeZone = java.util.TimeZone.getTimeZone("UTC")
    // A null date becomes "", which fails to parse; every failure, including a bad pattern,
    // returns "" through the catch.
    SimpleDateFormat(outputPattern, Locale.getDefault()).format(input.parse(date ?: "")!!)
} catch (e: Exception) {
    ""
}

/** An ISO date ("...T...Z", with or without milliseconds) as a Date; null when it can't be read. */
fun String.formatDate(): Date? = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'").firstNotNullOfOrNull {
    // Patterns are tried in order and the first successful parse wins. The millisecond pattern
    // fails on text without milliseconds, so the second pattern reads those.
    try {
        // 'Z' is matched as a literal character, so UTC has to be set explicitly for the time to
        // be read as UTC.
        SimpleDateFormat(it, Locale.ENGLISH).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.parse(this)
    } catch (e: ParseException) {
        // Only ParseException counts as a miss; any other exception propagates.
        null
    }
}

/** How long ago the date was, e.g. "5 minutes ago". */
fun Date.getRelativeTimeString(): String =
    android.text.format.DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString()

fun getCurrentCalendar(): java.util.Calendar = java.util.Calendar.getInstance()

/**
 * Formats the calendar's instant in the device locale; the formatter uses the default time zone,
 * not the calendar's own.
 */
fun java.util.Calendar.getString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)

/** The text of a key in the language table. */
fun Map<String, String>?.returnValue(key: String): String = getLangValue(this, key).trim()

fun TextView.setLanguageText(languageMap: Map<String, String>?, key: String) {
    // Shows the trimmed translation; a missing key shows the key itself, as getLangValue returns
    // it.
    text = languageMap.returnValue(key)
}

/**
 * Alias of setLanguageText.
 */
fun TextView.pushLanguageData(languageMap: Map<String, String>?, key: String) = setLanguageText(languageMap, key)

fun EditText.pushHint(languageMap: Map<String, String>?, key: String) {
    // Same lookup as setLanguageText, applied to the hint instead of the text.
    hint = languageMap.returnValue(key)
}

/** The label as HTML, with line breaks kept. */
fun generateHTML(text: String): String = text.replace("\n", "<br>")

/**
 * Every Context returns this same instance, and the receiver is never used. Items added on one
 * screen are seen by all others until they are removed.
 */
private val sharedListData = ArrayList<Any?>()

/** The list the screens share while a kid's profile is edited. */
val Context.listData: ArrayList<Any?> get() = sharedListData
