/*
 * Shared helpers for UI styling, time formatting, session-backed supervision state, connectivity,
 * screen size, running-service checks and a single HTTP client. Most session reads go through
 * SessionManager.getInstance, either with the caller's context or with
 * Application.applicationContext(). The pause-supervision check also writes back to the session
 * once the pause has expired. The two permission-view helpers set the same binding views to
 * opposite looks and take their labels from the application's languageMap.
 */
package com.elrilin.app.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.auth.domain.model.ClickableData
import com.elrilin.app.auth.domain.model.MyClickableSpan
import com.elrilin.app.databinding.IncludeChildPermissionBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object AppUtils {

    /**
     * The declared order is not numeric: YoutubeFragment (20) comes before ChildMessageClick (18)
     * and ParentMessageClick (19). Any ordinal therefore differs from type for these entries, so
     * lookups should compare type.
     */
    enum class SubHomeType(val type: Int) {
        AddChild(0),
        Tutorial(1),
        PARENT_SETTING(2),
        AddADevice(3),
        MESSAGE(4),
        CHILD_MESSAGE(5),
        CHILD_DETAIL_DASHBOARD(6),
        SetUpWizard(7),
        ChildTask(8),
        SCREEN_TIME(9),
        PARENT_NOTIFICATION(10),
        CHILD_NOTIFICATION(11),
        CHILD_HOUSE_RULE(12),
        ChildAppActivity(13),
        KeyStrokesFragment(14),
        ScreenshotHistoryFragment(15),
        ChildTaskDetail(16),
        ParentTaskDetail(17),
        YoutubeFragment(20),
        ChildMessageClick(18),
        ParentMessageClick(19),
        SocialHistoryFragment(21),
        CallAndSMSFragment(22),
        GalleryHistoryFragment(23),
        NudityHistoryFragment(24),
        AppActivityFragment(25),
        WebHistoryFragment(26),
        BlockNudeFragment(27)
    }

    /**
     * Each data entry gets two spans over the same start to end range: its own click span and a
     * color span, so every clickable range is also tinted. The TextView then gets a link movement
     * method so touches reach the click spans. Its highlight is made transparent so a press leaves
     * no visible tint.
     */
    fun spanText(context: Context, clickableSpan: MyClickableSpan) {
        val text = SpannableString(clickableSpan.text)
        for (data in clickableSpan.data) {
            // An element that is not a ClickableData makes this cast throw.
            data as ClickableData
            text.setSpan(data.clickable, data.start, data.end, 0)

            text.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_0069CC
                    )
                ), data.start, data.end, 0
            )

        }
        val textview = clickableSpan.textView
        textview.movementMethod = LinkMovementMethod.getInstance()
        textview.setText(text, TextView.BufferType.SPANNABLE)
        textview.isSelected = true
        textview.highlightColor = Color.TRANSPARENT

    }

    /**
     * Returns false when no SessionManager instance is available.
     */
    fun isRemovedRestrictionFromKid(context: Context): Boolean {
        return SessionManager.getInstance(context)?.removeRestrictionFromKid ?: false
    }

    /**
     * Formats in the device's default time zone, because both Calendar.getInstance and
     * SimpleDateFormat use it here. For example, timestamp 0 on a UTC+05:30 device gives
     * "1970-01-01 05:30:00". Any exception gives an empty string.
     */
    fun getDateCurrentTimeZone(timestamp: Long): String {
        try {
            var lanugage =
                SessionManager.getInstance(Application.applicationContext())?.language;

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            // Locale.ENGLISH keeps the digits and separators fixed whatever the device locale is.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val currenTimeZone =
                (calendar.time)

            return sdf.format(currenTimeZone)
        } catch (e: Exception) {
            return ""
        }

    }


    /**
     * Recomputed on each read. The JvmName stops the generated getter from clashing with
     * getTimeZoneOffsetInMinut on the JVM.
     */
    val timeZoneOffsetInMinut: String
        @JvmName("timeZoneOffsetInMinutValue") get() = getTimeZoneOffsetInMinut()

    /**
     * Same JvmName reason as above, here to avoid a clash with getDeviceLanguage.
     */
    val deviceLanguage: String
        @JvmName("deviceLanguageValue") get() = getDeviceLanguage()

    fun getTimeZoneOffsetInMinut(): String {
        val tz = TimeZone.getDefault()
        val cal: Calendar = Calendar.getInstance(tz)
        // The offset is taken at the current instant, so daylight saving in effect now is
        // included.
        val offsetInMillis = tz.getOffset(cal.timeInMillis)

        // Whole hours times 60, plus leftover minutes, both taken as absolute values, with the
        // sign added separately. For +05:30 (19,800,000 ms) this gives 300 + 30 = "+330". For
        // -03:30 it gives 180 + 30 = "-210".
        val offset = (Math.abs(offsetInMillis / 3600000) * 60) + (Math.abs(offsetInMillis / 60000 % 60))
        return "${if (offsetInMillis >= 0) "+" else "-"}${offset}"
    }

    /**
     * Returns true while the stored pause end time has not yet passed. Once it has passed, every
     * pause-related session field is cleared and the method returns false. Because the end time is
     * reset to 0, later calls keep taking the expired branch until a new time is stored.
     */
    fun isPauseSuperVisionEnable(context: Context): Boolean {
        val pauseSupervisionTime =
            SessionManager.getInstance(context)?.pauseSupervisionTime
        val currentTime = System.currentTimeMillis()
        var isPauseSupervisionEnable: Boolean
        // The !! makes this throw when there is no SessionManager instance.
        if (currentTime > pauseSupervisionTime!!) {
            isPauseSupervisionEnable =
                SessionManager.getInstance(context)?.pauseSuperVisionEnabled!!
            isPauseSupervisionEnable = false
            SessionManager.getInstance(context)?.pauseSupervisionTime = 0L
            SessionManager.getInstance(context)?.pauseSuperVisionEnabled = false
            SessionManager.getInstance(context)?.pauseSupervisionTimeEnbaledOffline = false
            SessionManager.getInstance(context)?.setDeviceSupervisionPausedWhenDeviceIsOffline("")
        } else {
            isPauseSupervisionEnable = true
        }
        return isPauseSupervisionEnable
    }

    /**
     * Reports online only when the active network has internet, validated and not-suspended
     * capabilities all together. No active network means null capabilities, which gives false.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Getting network capabilities of the active network
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )

        networkCapabilities?.run {
            if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) {
                // Connected to the Internet
                return true
            } else {
                // Not connected to the Internet
                TALogDebug("internet_", "Not connected to Internet")
            }
        }

        return false
    }

    /**
     * Built on first access and then shared by every caller, with 60-second connect, read and
     * write timeouts.
     */
    val globalOkHttpClient: OkHttpClient by lazy {
        OkHttpClient().newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Throws if there is no SessionManager instance or the stored language is null.
     */
    fun getDeviceLanguage(): String {
        return SessionManager.getInstance(Application.applicationContext())?.language!!
    }

    /**
     * Works out the physical diagonal from pixel counts and the actual dpi on each axis. For
     * example, 1080x2340 at 420 dpi gives about 2.57 by 5.57 inches, a diagonal of about 6.1
     * inches, so this returns false.
     */
    fun isSmallScreen(context: Context): Boolean {
        val metrics = context.resources.displayMetrics
        val widthInInches = metrics.widthPixels / metrics.xdpi.toDouble()
        val heightInInches = metrics.heightPixels / metrics.ydpi.toDouble()
        val diagonalInInches = Math.sqrt(widthInInches * widthInInches + heightInInches * heightInInches)

        // You can adjust this threshold as needed, depending on your definition of a small screen
        val smallScreenThreshold = 5.0 // Inches

        return diagonalInInches < smallScreenThreshold
    }


    /**
     * Enabled look: granted background, grey text and green icon. The label is null when
     * languageMap is absent.
     */
    fun setupPermissionView(context: Context, permissionBinding: IncludeChildPermissionBinding) {

        permissionBinding.tvPermissionBtn.setBackgroundResource(R.drawable.allowed_permissions_bg)
        permissionBinding.tvPermissionBtn.setText((Application.applicationContext() as Application).languageMap
            ?.let { getLangValue(it, "PERMISSION_ENABLED") }?.trim())
        permissionBinding.tvPermissionBtn.setTextColor(ContextCompat.getColor(context, R.color.color_919EB1))
        permissionBinding.ivRejectPermisison.setImageDrawable(ContextCompat.getDrawable(context,
            R.drawable.ic_allow_green))
    }

    /**
     * Disabled look, setting the same views as setupPermissionView: call-to-action background,
     * white text and red icon.
     */
    fun setupPermissionDisabledView(context: Context, permissionBinding: IncludeChildPermissionBinding) {

        permissionBinding.tvPermissionBtn.setBackgroundResource(R.drawable.allow_permissions_bg)
        permissionBinding.tvPermissionBtn.setText((Application.applicationContext() as Application).languageMap
            ?.let { getLangValue(it, "PERMISSION_ENABLE_NOW") }?.trim())
        permissionBinding.tvPermissionBtn.setTextColor(ContextCompat.getColor(context, R.color.white))
        permissionBinding.ivRejectPermisison.setImageDrawable(ContextCompat.getDrawable(context,
            R.drawable.ic_reject_red))
    }

    /**
     * Matches the fully qualified service class name exactly against each running service the
     * system returns.
     */
    fun isServiceRunning(className: String): Boolean {
        val activityManager = Application.applicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val runningServices = activityManager.getRunningServices(Integer.MAX_VALUE)
        for (serviceInfo in runningServices) {
            if (className == serviceInfo.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the system display density rather than a context's. At density 2.75, 16 dp gives 44 px.
     */
    fun dpToPx(dp: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale)
    }

    fun newAppVersion() :String {
        return "14.1"
    }


}
