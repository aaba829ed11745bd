package com.elrilin.app.utils.extensionsFunctions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.BlurTransformation
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.SafeClickListener
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The value is appended as is, without URL encoding.
 */
fun String?.toTikTokURL() = "https://www.tiktok.com/search/user?q=" + this
fun String?.toLink() = if (this == null || !contains("http")) "https://$this" else this

/**
 * Keys are looked up lowercased. A missing or empty value returns the key itself. Otherwise the
 * $child_name$ and $device_name$ placeholders are filled in and a literal backslash-n becomes
 * CRLF.
 */
fun Map<String, String>?.getLangValue(key: String): String {
    // A null or empty map falls back to LanguageCache.getCache().
    val mMap = if (this.isNullOrEmpty()) {
        if (!this.isNullOrEmpty()) this else null
        ?: LanguageCache.getCache()
    } else this

    val cacheManager = SessionManager.getInstance(Application.applicationContext())
    var selectedKidName = ""
    var kidFound = false

    // Locale.ENGLISH keeps lowercasing independent of the device locale, so "I" does not become a
    // dotless i under Turkish.
    if (mMap[key.lowercase(Locale.ENGLISH)] == null || mMap[key.lowercase(Locale.ENGLISH)].toString().isEmpty()) {
        return key
    } else {
        // The child name from kidDetailsModel wins when non-empty. Otherwise the session's kidName
        // is used, and otherwise "".
        if (cacheManager != null && cacheManager.kidDetailsModel != null) {

            if (!TextUtils.isEmpty(cacheManager.kidDetailsModel?.childName)) {
                selectedKidName = if (cacheManager.kidDetailsModel != null) {
                    cacheManager.kidDetailsModel?.childName ?: ""
                } else {
                    ""
                }
                kidFound = true
            }
        }

        if (!kidFound) {
            selectedKidName = cacheManager?.kidName ?: ""
        }

        var localString = mMap[key.lowercase(Locale.ENGLISH)]
        localString =
            localString?.replace("\$child_name\$", selectedKidName)
        localString =
            localString?.replace("\$device_name\$", AppStates.SELECTED_DEVICE)
        // "\\n" here is the two characters backslash and n as stored in the text, not a newline.
        localString = localString?.replace("\\n", "\r\n")
        return localString.toString()
    }
}

/**
 * "abcdef".getLastChar(3) is "def". A string no longer than count comes back whole.
 */
fun String.getLastChar(count: Int): String {
    if (length > count) {
        return substring(length - count)
    }
    return this
}

/**
 * The result, suffix included, is at most maxLength characters. With the defaults,
 * "LivingRoomTablet" (16) becomes "LivingRoom..." (13). This requires maxLength >= suffix.length.
 */
fun String.getUnderlinedDeviceName(maxLength: Int = 13, suffix: String = "..."): SpannableString {
    var name = this
    if (name.length > maxLength) {
        name = name.substring(0, maxLength - suffix.length) + suffix
    }
    val underlined = SpannableString(name)
    underlined.setSpan(UnderlineSpan(), 0, underlined.length, 0)
    return underlined
}

/**
 * Plain substring match, unlike isContain. Results are the trimmed items, deduplicated by that
 * trimmed form.
 */
infix fun ArrayList<String>.containWith(text: String): HashSet<String> {
    if (text.isEmpty()) {
        return hashSetOf()
    }
    val hashSet = HashSet<String>()
    for (item in this) {
        if (text.trim().contains(item.trim(), ignoreCase = true)) {
            if (item.isNotEmpty()) {
                hashSet.add(item.trim())
            }
        }
    }
    return hashSet
}

private val okFileExtensions =
    arrayOf("jpg", "png", "gif", "jpeg", "tiff", "bmp", "webp")

/**
 * Suffix test only, with no dot required, after lowercasing in the default locale.
 */
fun String.isImage(): Boolean {
    for (extension in okFileExtensions) {
        if (this.lowercase(Locale.getDefault()).endsWith(extension)) {
            return true
        }
    }
    return false
}

/**
 * Returns the first item, in list order, that ends the text, trimmed, or "" if none does.
 * Zero-width spaces are removed from the text only.
 */
infix fun ArrayList<String>.endsWith(text: String): String {
    if (text.isEmpty()) {
        return ""
    }
    for (item in this) {
        val cleanText = text.trim().replace("\u200B", "")
        if (cleanText.endsWith(item.trim(), ignoreCase = true)) {
            if (item.isNotEmpty()) {
                return item.trim()
            }
        }
    }
    return ""
}

/**
 * SimpleDateFormat is not thread-safe, so a new parser is built per call. An unparseable string
 * throws ParseException.
 */
fun String.toDate(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date {
    val parser = SimpleDateFormat(dateFormat, Locale.ENGLISH)
    parser.timeZone = timeZone
    return parser.parse(this)
}

fun String.toDateSubscription(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date {
    // Any failure returns the current time, so a bad string cannot be told apart from "now".
    return try {
        val parser = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        parser.timeZone = timeZone
        parser.parse(this)!!
    } catch (e: java.lang.Exception) {
        Date()
    }
}

/**
 * For each item, isEqual mode first tries trimmed, case-insensitive equality. It then compares
 * with every ordinary space removed, so "You Tube" matches "youtube". Without isEqual, the item
 * must appear as a whole word in the text. The stored item is returned untrimmed, "" means no
 * match or an exception, and only findInsteadOfContain records the trimmed match in the session.
 */
fun ArrayList<String>.getContainIgnoreCase(
    text: String,
    isEqual: Boolean = false,
    findInsteadOfContain: Boolean = true
): String {
    if (text.isEmpty()) {
        return ""
    }
    var found: String? = null
    try {
        TALogDebug("KeyWord:", "$text isEqual $isEqual")
        for (item in this) {
            if (isEqual) {
                if (item.trim().equals(text.trim(), ignoreCase = true) && item.isNotEmpty()) {
                    found = item
                    break
                }

                // Drop non-breaking spaces and zero-width spaces before comparing
                val cleanText = text.toCharArray().filter { it != '\u00A0' }.joinToString("")
                    .replace("\u200B", "")
                if (item.isNotEmpty() && item.trim().replace(" ", "")
                        .equals(cleanText.trim().replace(" ", ""), ignoreCase = true)
                ) {
                    found = item
                    break
                }
            } else if (text.trim().replace("\u200B", "").lowercase(Locale.ROOT)
                    .isContain(item.trim().lowercase(Locale.ROOT)) && item.isNotEmpty()
            ) {
                found = item
                break
            }
        }
    } catch (ignored: Exception) {
        return ""
    }
    if (found == null) {
        return ""
    }
    try {
        TALogDebug("key_searched_", found)
        if (findInsteadOfContain) {
            SessionManager.getInstance(Application.applicationContext())
                ?.setSearchedKey(found.trim())
        }
    } catch (ignored: Exception) {
    }
    return found
}

/**
 * Same as getContainIgnoreCase, but zero-width spaces are not stripped. HashSet order is
 * unspecified, so when several items match, which one is returned is not fixed.
 */
fun HashSet<String>.getHashSetContainIgnoreCase(
    text: String,
    isEqual: Boolean = false,
    findInsteadOfContain: Boolean = true
): String {
    if (text.isEmpty()) {
        return ""
    }
    var found: String? = null
    try {
        for (item in this) {
            if (isEqual) {
                if (item.trim().equals(text.trim(), ignoreCase = true) && item.isNotEmpty()) {
                    found = item
                    break
                }

                // Drop non-breaking spaces before comparing
                val cleanText = text.toCharArray().filter { it != '\u00A0' }.joinToString("")
                if (item.isNotEmpty() && item.trim().replace(" ", "")
                        .equals(cleanText.trim().replace(" ", ""), ignoreCase = true)
                ) {
                    found = item
                    break
                }
            } else if (text.trim().lowercase(Locale.ROOT)
                    .isContain(item.trim().lowercase(Locale.ROOT)) && item.isNotEmpty()
            ) {
                found = item
                break
            }
        }
    } catch (ignored: Exception) {
        return ""
    }
    if (found == null) {
        return ""
    }
    try {
        TALogDebug("key_searched_", found)
        if (findInsteadOfContain) {
            SessionManager.getInstance(Application.applicationContext())
                ?.setSearchedKey(found.trim())
        }
    } catch (ignored: Exception) {
    }
    return found
}


fun ArrayList<String>.isContainIgnoreCase(text: String, isEqual: Boolean = false): Boolean {
    if (text.isEmpty()) {
        return false
    }
    for (item in this) {
        try {
            if (isEqual) {
                if ((item.trim().equals(text.trim(), ignoreCase = true))) {
                    if (item.isNotEmpty())
                        return true
                }
            }
            // This whole-word check runs whether or not isEqual is set. isEqual therefore only
            // adds exact matches the word-boundary test misses, such as items ending in
            // punctuation.
            if (text.trim().lowercase(Locale.ROOT).isContain(item.trim().lowercase(Locale.ROOT))) {
                if (item.isNotEmpty())
                    return true
            }
        } catch (ignored: Exception) {
        }
    }
    return false
}

fun HashSet<String>.isSetContainIgnoreCase(text: String, isEqual: Boolean = false): Boolean {
    if (text.isEmpty()) {
        return false
    }
    for (item in this) {
        try {
            if (isEqual) {
                if (item.trim().equals(text.trim().replace("\u200B", ""), ignoreCase = true)) {
                    if (item.isNotEmpty())
                        return true
                }
            }
            // Zero-width spaces are removed from the text, never from the items.
            if (text.trim().replace("\u200B", "").lowercase(Locale.ROOT)
                    .isContain(item.trim().lowercase(Locale.ROOT))
            ) {
                if (item.isNotEmpty())
                    return true
            }
        } catch (ignored: Exception) {
        }
    }
    return false
}

/**
 * Without isEqual the direction is reversed: the text must appear as a whole word inside the item.
 * With isSimilar, a score of at least 40.0 from Utility.calculateMatchThreshold, or text starting
 * with the item, counts as a match.
 */
fun ArrayList<String>.isContainArrayIgnoreCase(
    text: String,
    isEqual: Boolean = false,
    isSimilar: Boolean = false
): Boolean {
    if (text.isEmpty()) {
        return false
    }
    for (item in this) {
        try {
            if (isEqual) {
                // Drop non-breaking spaces and zero-width spaces before comparing
                val cleanText = text.toCharArray().filter { it != '\u00A0' }.joinToString("")
                    .replace("\u200B", "")
                if (isSimilar) {
                    val similarity =
                        Utility.calculateMatchThreshold(cleanText.trim(), item.trim())
                    if (similarity >= 40.0 || cleanText.trim().startsWith(item.trim(), ignoreCase = true)) {
                        if (item.isNotEmpty())
                            return true
                    }
                } else {
                    if ((item.trim().equals(cleanText.trim(), ignoreCase = true))) {
                        if (item.isNotEmpty())
                            return true
                    }
                }
            } else if (item.trim().lowercase(Locale.ROOT).isContain(
                    text.trim().replace("\u200B", "").lowercase(Locale.ROOT)
                )
            ) {
                if (item.isNotEmpty())
                    return true
            }
        } catch (ignored: Exception) {
        }
    }
    return false
}

// Whole-word match of subItem inside this string
fun String.isContain(subItem: String): Boolean {
    // Whole-word match, case-sensitive, with subItem taken literally through Pattern.quote. "play
    // games".isContain("games") is true, but isContain("game") is false. A subItem that starts or
    // ends with a non-word character needs a word character next to it on that side, so "a #tag"
    // does not match "#tag". An empty subItem matches any text that holds a word character, which
    // is why callers also check item.isNotEmpty().
    return Pattern.compile("\\b" + Pattern.quote(subItem) + "\\b")
        .matcher(this).find()
}

/**
 * The class name is compared lowercased, and a node without text never counts.
 */
fun AccessibilityNodeInfo.isWebViewKit(): Boolean {
    return className.toString().lowercase(Locale.ROOT) == "android.webkit.webview" && text != null
}

/**
 * Text holding the Arabic comma U+060C is trimmed of periods and split on that comma; other text
 * is trimmed of commas and split on ",". Pieces keep their spaces: "a, b," gives ["a", " b"].
 */
fun String.splitWithComma(): List<String> {
    return if (this.contains("\u060C")) this.trim('.')
        .split("\u060C") else this.trim(',').split(",")
}

/**
 * Each allowed entry is cut at its first "-" and the title must contain the normalized remainder.
 * "Chess - Puzzles" gives "chess", which matches "Play Chess & Win". An entry that normalizes to
 * "" matches every title.
 */
fun ArrayList<String>?.isMatchingTitle(
    title: String?,
): Boolean {
    try {
        if (this.isNullOrEmpty() || title == null || title.isBlank()) {
            return false
        }
        val normalizedTitle = title.normalizeMatchingTitle()
        if (isEmpty()) return false
        return any { allowed ->
            val normalizedAllowed = (allowed.split("-")
                .firstOrNull()
                ?.trim() ?: "")
                .normalizeMatchingTitle()
            normalizedTitle.contains(normalizedAllowed)
        }
    } catch (ignored: Exception) {
        return false
    }
}

/**
 * "&amp;" is turned into "and" before symbols are stripped, so an escaped ampersand survives as a
 * word. Every character outside a-z, 0-9 and space is dropped, so "Café" becomes "caf".
 */
private fun String.normalizeMatchingTitle(): String {
    return try {
        lowercase()
            .replace("&amp;", "and")
            .replace(Regex("[^a-z0-9 ]"), "")
            .replace(Regex("\\s+"), " ")
            .trim()
    } catch (ignored: Exception) {
        ""
    }
}

fun Snackbar.gravityTop() {
    this.view.updateLayoutParams<FrameLayout.LayoutParams> {
        gravity = Gravity.TOP
    }
}

/**
 * Checks run only on scroll-state changes, not on every scrolled pixel. The loading flag blocks a
 * second request until itemCount grows past previousTotal, so the callback fires once per page. It
 * throws ClassCastException unless the layout manager is a LinearLayoutManager.
 */
fun RecyclerView.addOnScrolledToEnd(onScrolledToEnd: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private val VISIBLE_THRESHOLD = 5
        private var previousTotal = 0
        private var loading = true
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val visibleItemCount = linearLayoutManager.childCount
            val totalItemCount = linearLayoutManager.itemCount
            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
            }
            // Fires when ten or fewer items lie beyond the visible window. With 50 items, 8
            // visible and first visible 32, 50 - 8 = 42 <= 32 + 10, so it fires.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + 10) {
                onScrolledToEnd()
                loading = true
            }
        }
    })
}

/**
 * The page counter lives in CommonConstants.PREVIOUS_TOTAL, so it outlives this listener and is
 * shared by every list using it. If a list is reloaded with no more items than the stored total,
 * loading never clears and onScrolledToEnd stops firing.
 */
fun RecyclerView.addOnScrolledToEndAppSuperVision(onScrolledToEnd: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        private var loading = true
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val mLayoutManager = layoutManager as LinearLayoutManager
            val visibleItemCount = mLayoutManager.childCount
            val totalItemCount = mLayoutManager.itemCount
            val firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
            if (loading) {
                if (totalItemCount > CommonConstants.PREVIOUS_TOTAL) {
                    loading = false
                    CommonConstants.PREVIOUS_TOTAL = totalItemCount
                }
            }
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + 10) {
                onScrolledToEnd()
                loading = true
            }
        }
    })
}

fun Snackbar.backgroundTint(@ColorRes colorRes: Int) {
    val color = ColorStateList.valueOf(ContextCompat.getColor(Application.applicationContext(), colorRes))
    this.view.backgroundTintList = color
}

/**
 * Assumes the snackbar view's first child is a SnackbarContentLayout. Any other layout throws
 * ClassCastException here.
 */
fun Snackbar.textColor(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(Application.applicationContext(), colorRes)
    ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
        .setTextColor(color)
}

/**
 * Messages that are null, empty, "success" or "VERSION_MISMATCH_LOGGED_OUT" (any case) are never
 * shown.
 */
fun Fragment.toast(message: String?) {
    if (message.equals("VERSION_MISMATCH_LOGGED_OUT", ignoreCase = true)) return
    if ("success".equals(message, ignoreCase = true) || message == null || message.isEmpty()) return
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun Fragment.shortToast(message: String?) {
    if (message.equals("VERSION_MISMATCH_LOGGED_OUT", ignoreCase = true)) return
    if ("success".equals(message, ignoreCase = true) || message == null || message.isEmpty()) return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun Context?.toast(message: String, length: Int = Toast.LENGTH_LONG) {
    if (this == null) return
    Toast.makeText(this, message, length).show()
}

/**
 * Sets visibility directly, so it must be called on the main thread. invisibleView and
 * showViewhideView instead post through ThreadUtils.runOnUiThread.
 */
fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.invisibleView() {
    ThreadUtils.runOnUiThread {
        visibility = View.INVISIBLE
    }
}

/**
 * Sets GONE, posted to the UI thread.
 */
fun View.showViewhideView() {
    ThreadUtils.runOnUiThread {
        visibility = View.GONE
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun ImageView.loadAppImage(imageUrl: String?, errorImage: Int? = null, addBluer: Boolean = false) {
    val requestBuilder = Glide.with(this).asBitmap().load(imageUrl)
    // Decoded at 300x300. A failed load shows errorImage or the gray_100 color.
    val request = requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.HIGH).override(300, 300)
    if (addBluer) {
        request.transform(BlurTransformation(context))
    }
    request.error(errorImage ?: R.color.gray_100).into(this)
}

fun ImageView.loadImage(imageUrl: Int, errorImage: Int? = null) {
    if (errorImage != null) {
        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.HIGH).error(errorImage)
            .into(this)
    } else {
        Glide.with(this).load(imageUrl).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(this)
    }
}

fun ImageView.loadImageAllActivity(fileName: Drawable) {
    Glide.with(this).load(fileName).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).into(this)
}

fun ImageView.loadImageApp(fileName: String, errorImage: Int? = null) {
    if (errorImage != null) {
        Glide.with(this).load(fileName).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorImage).into(this)
    }
}

fun ImageView.loadImageVideo(fileName: String, errorImage: Int? = null) {
    if (errorImage != null) {
        Glide.with(this).load(fileName).diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.HIGH).error(errorImage).into(this)
    } else {
        Glide.with(this).load(fileName).diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.HIGH).error(R.color.gray_100).into(this)
    }
}

fun ImageView.loadCroppedImageScreenShotManual(
    fileName: String,
    errorImage: Int? = null
) {
    TALogDebug("_manual_screenshot_ ", Utility.S3_IMAGE_BASE_URL_CROPPED_MANUAL_SCREENSHOT() + fileName)
    // Decoded at 200x200 with LOW priority, showing gray_100 while loading.
    Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_CROPPED_MANUAL_SCREENSHOT() + fileName)
        .override(200, 200).priority(Priority.LOW).placeholder(R.color.gray_100).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(this)
}

fun ImageView.loadImageScreenCroppedShotScheduled(
    fileName: String,
    errorImage: Int? = null,
    addBluer: Boolean = false
) {
    if (addBluer) {
        Glide.with(this).load(fileName).diskCacheStrategy(DiskCacheStrategy.DATA).apply(bitmapTransform(
            BlurTransformation(context))).priority(Priority.LOW).error(R.color.gray_100).into(this)
    } else {
        Glide.with(this).load(fileName).diskCacheStrategy(DiskCacheStrategy.DATA).priority(
            Priority.LOW).error(R.color.gray_100).into(
            this)
    }
}

fun ImageView.loadImageScreenShotScheduled(fileName: String, errorImage: Int? = null) {
    if (errorImage != null) {
        Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT() + fileName).priority(
            Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorImage).into(this)
    } else {
        Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT() + fileName).priority(
            Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(
            this)
    }
}


fun ImageView.loadImageScreenShotScheduledChildAlert(
    fileName: String,
    errorImage: Int? = null
) {
    TALogDebug("screenshot_ ", Utility.S3_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT() + fileName)
    if (errorImage != null) {
        // Decoded at 300x150 for alert thumbnails.
        Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT() + fileName)
            .override(300, 150).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorImage).into(this)
    } else {
        Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT() + fileName)
            .override(300, 150).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(this)
    }
}

fun ImageView.loadImageScreenShotManualChildAlert(
    fileName: String,
    errorImage: Int? = null
) {
    TALogDebug("screenshot_ ", Utility.S3_IMAGE_BASE_URL_MANUAL_SCREENSHOT() + fileName)
    if (errorImage != null) {
        Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_MANUAL_SCREENSHOT() + fileName)
            .override(300, 150).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorImage).into(this)
    } else {
        Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_MANUAL_SCREENSHOT() + fileName)
            .override(300, 150).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(this)
    }
}

fun ImageView.loadImageScreenShotManual(
    fileName: String,
    errorImage: Int? = null,
    addBluer: Boolean = false
) {
    if (addBluer) {
        Glide.with(this).load(fileName).priority(Priority.HIGH).apply(bitmapTransform(
            BlurTransformation(context))).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(this)
    } else {
        if (errorImage != null) {
            Glide.with(this).load(fileName).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorImage).into(this)
        } else {
            Glide.with(this).load(fileName).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(this)
        }
    }
}

/**
 * A crop name containing "Cropped_", or one that isImage rejects, loads fileName from the full
 * manual screenshot base. Otherwise the cropped base plus cropScreenshots is loaded.
 */
fun ImageView.loadImageScreenShotManualList(fileName: String, cropScreenshots: String) {
    if (cropScreenshots.contains("Cropped_") || !cropScreenshots.isImage()) {
        TALogDebug("manual_screenshot_ ", Utility.S3_IMAGE_BASE_URL_MANUAL_SCREENSHOT() + fileName)
        Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_MANUAL_SCREENSHOT() + fileName).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(this)
    } else {
        TALogDebug("manual_screenshot_ ", Utility.S3_IMAGE_BASE_URL_CROPPED_MANUAL_SCREENSHOT() + cropScreenshots)
        Glide.with(this).load(Utility.S3_IMAGE_BASE_URL_CROPPED_MANUAL_SCREENSHOT() + cropScreenshots).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(this)
    }

}

fun ImageView.loadFullImageScreenShotScheduled(
    fileName: String,
    errorImage: Int? = null
) {
    val imageUrl = Utility.S3_FULL_IMAGE_BASE_URL_SCHEDULED_SCREENSHOT() + fileName
    TALogDebug("image_media_url_ ", imageUrl)
    if (errorImage != null) {
        Glide.with(this).load(imageUrl).priority(
            Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorImage).into(this)
    } else {
        Glide.with(this).load(imageUrl).priority(
            Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(
            this)
    }
}

fun ImageView.loadFullImageScreenShotManual(
    fileName: String,
    errorImage: Int? = null
) {
    val imageUrl = Utility.S3_FULL_IMAGE_BASE_URL_MANUAL_SCREENSHOT() + fileName
    TALogDebug("image_media_url_ ", imageUrl)
    if (errorImage != null) {
        Glide.with(this).load(imageUrl).priority(
            Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorImage).into(this)
    } else {
        Glide.with(this).load(imageUrl).priority(
            Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.color.gray_100).into(
            this)
    }
}

fun ImageView.loadFullImageNudity(
    fileName: String,
    errorImage: Int? = null,
    addBluer: Boolean = false
) {
    val imageUrl = Utility.S3_FULL_IMAGE_BASE_URL_NUDITY() + fileName
    TALogDebug("image_media_url_ ", imageUrl)
    Glide.with(this).load(imageUrl).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA)
        .error(errorImage).into(this)
}

fun ImageView.loadImageNudity(
    fileName: String, errorImage: Int? = null,
    addBluer: Boolean = false,
    setScreenShot: Boolean = false,
) {
    // Glide's video frame time is in microseconds, so this takes the frame 2 seconds into a video.
    // It has no effect on still images.
    val options = RequestOptions().frame(2000000L)
    // Only this branch applies BlurTransformation.
    if (setScreenShot) {
        if (errorImage != null) {
            Glide.with(this).load(fileName).priority(Priority.HIGH)
                .apply(bitmapTransform(
                    BlurTransformation(context))).apply(options).override(200, 200)
                .error(errorImage).into(this)
        } else {
            Glide.with(this).load(fileName)
                .apply(bitmapTransform(
                    BlurTransformation(context))).apply(options).override(200, 200).priority(
                    Priority.HIGH).error(R.color.gray_100).into(this)
        }
    } else {
        if (addBluer) {
            TALogDebug("nudity_new_1 ", fileName)
            if (errorImage != null) {
                Glide.with(this).load(fileName).priority(Priority.HIGH).apply(options).override(200, 200).error(errorImage).into(this)
            } else {
                Glide.with(this).load(fileName).apply(options).override(200, 200).priority(Priority.HIGH).error(R.color.gray_100).into(this)
            }
        } else {
            TALogDebug("nudity_new_2 ", fileName)
            if (errorImage != null) {
                Glide.with(this).load(fileName).apply(options).priority(Priority.HIGH).error(errorImage).into(this)
            } else {
                Glide.with(this).load(fileName).apply(options).priority(Priority.HIGH).error(R.color.gray_100).into(this)
            }
        }
    }
}

/**
 * These logging functions have empty bodies, but callers still build their argument strings.
 */
fun TALogDebug(title: String, description: String) {
}

fun TALogInfo(title: String, description: String) {
}

fun TALogWarning(title: String, description: String) {
}

fun TALogError(title: String, description: String) {
}

fun debug(description: String?) {
}

fun showSnackbar(
    view: View,
    @StringRes messageId: Int,
    duration: Int
) {
    showSnackbar(
        view, view.context.getString(messageId),
        duration
    )
}

fun showSnackbar(
    view: View,
    msg: String,
    duration: Int
) = showSnackbar(view, msg, duration, null) {}

fun showSnackbar(
    view: View,
    msg: String,
    length: Int,
    actionMessage: CharSequence?,
    action: (View) -> Unit
) {
    val snackbar = Snackbar.make(view, msg, length)
    if (actionMessage != null) {
        snackbar.setAction(actionMessage) {
            action(view)
        }.show()
    }
}

fun showSnackbar(
    view: View,
    @StringRes messageId: Int, duration: Int,
    @StringRes actionMessageId: Int,
    action: (View) -> Unit
) {
    showSnackbar(
        view, view.context.getString(messageId),
        duration, view.context.getString(actionMessageId), action
    )
}

/**
 * Runs a snackbar's action with the view the snackbar was shown on, as showSnackbar does; the
 * clicked view is not used.
 */
fun ((View) -> Unit).invokeSnackbarAction(view: View, clicked: View) = this(view)
