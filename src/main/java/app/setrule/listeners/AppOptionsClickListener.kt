/*
 * Opens the per-app options popup for one row of the monitoring app list, anchored to that row's
 * more-options icon. A click does this only if monitoring is enabled and no popup is already open.
 * It then inflates the popup, fills its labels from the language map, dims the screen with an
 * overlay added to the activity's decor view, and places the popup below or above the icon. Each
 * option row gets its own listener carrying the adapter, row position, app, icon and popup. The
 * adapter's isPopupShowing flag is set here and cleared by AppPopupDismissListener, which also
 * restores the icon and removes the overlay.
 */
package app.setrule.listeners

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import app.ui.clicks2.FragmentClickListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ItemViewAppDetailsWithOptionsBinding
import com.elrilin.app.databinding.ItemViewPopupSelectedMonitoringAppsSettingsBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.disableClick
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * One instance is built per row with that row's binding and position, and the position stays
 * fixed. Each click looks the app up again by that index in the adapter's list.
 */
class AppOptionsClickListener(
    private val binding: ItemViewAppDetailsWithOptionsBinding,
    private val monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // When monitoring is off the click does nothing at all: the icon is not changed and no
        // popup is created.
        if (AppStates.IS_APP_MONITORING_ENABLE) {
            // The icon takes its selected look even when a popup is already open. It returns to
            // the plain dots only through the dismiss listener or an option listener such as
            // AppAllowClickListener.
            this@AppOptionsClickListener.binding.ivMoreOptions.setImageDrawable(
                this@AppOptionsClickListener.binding.ivMoreOptions.resources.getDrawable(
                    R.drawable.ic_menu_dots_selected, null
                )
            )
            // The app is read from the adapter's list at click time, so the popup reflects the
            // row's current data. This same object is handed to every option listener below.
            val app = monitoringWiseAppListAdapter.apps[position]
            // This guard keeps popups from stacking: a second click while one is open only changes
            // the icon. The flag is cleared in AppPopupDismissListener.onDismiss, so every way of
            // closing the popup has to go through dismiss().
            if (!monitoringWiseAppListAdapter.isPopupShowing) {
                // Set the flag to indicate that the popup is now showing
                monitoringWiseAppListAdapter.isPopupShowing = true

                // Inflate the settings popup layout
                val inflater =
                    LayoutInflater.from(this@AppOptionsClickListener.binding.ivMoreOptions.context)
                // The layout is inflated without a parent because its root becomes the popup
                // window's own content view.
                val popupSelectAppsSettingsBinding =
                    ItemViewPopupSelectedMonitoringAppsSettingsBinding.inflate(inflater)
                // WRAP_CONTENT on both sides lets the popup take the size of the inflated layout.
                // That size is measured again later to decide where the popup goes.
                val popupWindow = PopupWindow(
                    popupSelectAppsSettingsBinding.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Touchable and focusable let the option rows receive clicks. With outside touches
                // off, a tap beside the popup is not used to dismiss it, which leaves the close
                // button and the option rows as the ways out.
                popupWindow.isTouchable = true
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = false

                // Add a transparent overlay view to the popup window
                val overlayView = View(monitoringWiseAppListAdapter.activity)
                overlayView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                overlayView.setBackgroundColor(Color.parseColor("#80000000"))
                // Because the overlay is clickable, it consumes taps on the dimmed area so they do
                // not reach the list beneath it.
                overlayView.isClickable = true
                overlayView.isFocusable = true

                // Add the transparent overlay view when the popup window is shown
                popupWindow.contentView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    // The overlay is added only when the popup's content attaches, that is when
                    // showAsDropDown actually shows it. So the dim layer never appears for a popup
                    // that is never shown, including while the deferred path is still waiting for
                    // layout.
                    override fun onViewAttachedToWindow(v: View) {
                        val decorView =
                            monitoringWiseAppListAdapter.activity.window.decorView as ViewGroup
                        decorView.addView(overlayView)
                    }

                    // Removal is done in the dismiss listener instead, which runs on every close
                    // through dismiss().
                    override fun onViewDetachedFromWindow(v: View) {
                        // no-op
                    }
                })

                // Remove the transparent overlay view when the popup window is dismissed
                popupWindow.setOnDismissListener(
                    AppPopupDismissListener(
                        monitoringWiseAppListAdapter,
                        this@AppOptionsClickListener.binding.ivMoreOptions,
                        overlayView
                    )
                )
                // The label texts come from the application's language map. When the map is null
                // the whole block is skipped and every label keeps the text from the inflated
                // layout.
                val app1 = Application.applicationContext() as Application
                val strings = app1.languageMap
                strings?.let {
                    popupSelectAppsSettingsBinding.tvBlock.text =
                        getLangValue(it, "APP_WEB_CATEGORY_STATUS_BLOCK")
                    popupSelectAppsSettingsBinding.tvAllow.text =
                        getLangValue(it, "APP_WEB_CATEGORY_STATUS_ALLOW")
                    popupSelectAppsSettingsBinding.tvWarn.text =
                        getLangValue(it, "APP_WEB_CATEGORY_STATUS_WARN")
                    popupSelectAppsSettingsBinding.tvSettingsTitle.text =
                        getLangValue(it, "APP_WEB_CATEGORY_SETTINGS")
                    popupSelectAppsSettingsBinding.tvSetADailyLimit.text =
                        getLangValue(it, "APP_WEB_CATEGORY_SET_A_DAILY_LIMIT")
                    popupSelectAppsSettingsBinding.tvSetSchedule.text =
                        getLangValue(it, "APP_WEB_CATEGORY_SET_A_SCHEDULE")
                    popupSelectAppsSettingsBinding.tvDeleteTheApp.text =
                        getLangValue(it, "APP_WEB_CATEGORY_DELETE_THE_APP")
                    // The alert row reads as a toggle. Apps with notifications already on get the
                    // do-not-warn text, while false or null gets the warn text.
                    if (app.enableNotificationWhenUsed == true) {
                        popupSelectAppsSettingsBinding.tvWarnMeIfUsed.text =
                            getLangValue(it, "APP_WEB_CATEGORY_DO_NOT_WARN_APP_WHEN_USED")
                    } else {
                        popupSelectAppsSettingsBinding.tvWarnMeIfUsed.text =
                            getLangValue(it, "APP_WEB_CATEGORY_WARN_APP_WHEN_USED")
                    }
                }
                // Determine the width and height of the popup window
                popupSelectAppsSettingsBinding.root.measure(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Both views are measured here and again just before showing. The positioning
                // values are read from the later measure.
                this@AppOptionsClickListener.binding.ivMoreOptions.measure(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Check if current language is RTL (right-to-left)
                val manager = SessionManager.getInstance(monitoringWiseAppListAdapter.activity)
                // A null session manager or a null language leaves langCode null. Null equals none
                // of the codes below, so the layout is then treated as left-to-right.
                val langCode = manager?.language
                // Matching ignores case, so "AR" and "ar" both count as right-to-left. Only these
                // exact codes match, so a value with a region suffix such as "ar-EG" does not.
                val isRTL = (langCode.equals("ar", true)
                        || langCode.equals("arc", true)
                        || langCode.equals("dv", true)
                        || langCode.equals("fa", true)
                        || langCode.equals("ha", true)
                        || langCode.equals("he", true)
                        || langCode.equals("khw", true)
                        || langCode.equals("ks", true)
                        || langCode.equals("ku", true)
                        || langCode.equals("ps", true)
                        || langCode.equals("ur", true)
                        || langCode.equals("yi", true))

                // Get the coordinates of the anchor view
                val anchorLocation = IntArray(2)
                // These are the icon's screen coordinates, and index 1 is its top edge. That top
                // edge is used below to find how much room lies under the icon.
                this@AppOptionsClickListener.binding.ivMoreOptions.getLocationOnScreen(
                    anchorLocation
                )

                // Get the height of the screen
                val windowManager =
                    this@AppOptionsClickListener.binding.ivMoreOptions.context.getSystemService(
                        Context.WINDOW_SERVICE
                    ) as WindowManager
                // The display height in pixels is read once here and is reused by the deferred
                // path as well.
                val screenHeight = windowManager.defaultDisplay.height
                // Wait for the layout to be calculated
                if (this@AppOptionsClickListener.binding.ivMoreOptions.isLaidOut
                    && !this@AppOptionsClickListener.binding.ivMoreOptions.isLayoutRequested
                ) {
                    // Layout is already calculated, so we can show the popup window
                    binding.ivMoreOptions.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    popupSelectAppsSettingsBinding.root.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // popupWidth holds the popup's measured height and anchorWidth holds the
                    // icon's measured height, while anchorHeight2 holds the icon's measured width.
                    // The vertical placement uses the two heights and the horizontal offset uses
                    // the width.
                    val popupWidth =
                        popupSelectAppsSettingsBinding.root.measuredHeight
                    val anchorWidth = binding.ivMoreOptions.measuredHeight
                    val anchorHeight2 = binding.ivMoreOptions.measuredWidth
                    // The room below the icon is the screen height minus the icon's top minus the
                    // icon's height.
                    val heightFromTop = screenHeight - anchorLocation[1] - anchorWidth
                    // Set the x and y values for the popup window
                    val popupX = if (isRTL) anchorHeight2 else -anchorHeight2
                    // The popup goes above when the room below is less than its height plus a
                    // 100-pixel margin. Example: a screen of 2000, an icon top of 1700 and an icon
                    // height of 48 leave 252 below. A popup 400 high needs 500, so y = -(400 + 48)
                    // = -448, and the popup ends at the icon's top edge.
                    val showAbove = heightFromTop < popupWidth + 100
                    // The horizontal offset is the icon's width, negative for left-to-right and
                    // positive for right-to-left, and it is doubled at the call. A 48-pixel icon
                    // therefore shifts the popup 96 pixels left in LTR or 96 pixels right in RTL.
                    val popupY = if (showAbove) -(popupWidth + anchorWidth) else 0

// Show the popup window below or above the anchor view, depending on the language direction
                    popupWindow.showAsDropDown(
                        binding.ivMoreOptions,
                        popupX * 2,
                        popupY
                    )
                } else {
                    // Layout is not calculated yet, so we wait for the layout to be calculated and then show the popup window
                    this@AppOptionsClickListener.binding.ivMoreOptions.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            // This deferred path runs on the icon's next layout pass. It shows the
                            // popup with the same calculation as the immediate path, then removes
                            // itself.
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Anchor layout is calculated, so we can show the popup window
                                binding.ivMoreOptions.measure(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                popupSelectAppsSettingsBinding.root.measure(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // These are the same measurements and placement as the immediate
                                // path. The screen location and height are the values captured
                                // before the wait began.
                                val popupWidth =
                                    popupSelectAppsSettingsBinding.root.measuredHeight
                                val anchorWidth =
                                    binding.ivMoreOptions.measuredHeight
                                val anchorHeight2 =
                                    binding.ivMoreOptions.measuredWidth
                                val heightFromTop =
                                    screenHeight - anchorLocation[1] - anchorWidth
                                // Set the x and y values for the popup window
                                val popupX = if (isRTL) anchorHeight2 else -anchorHeight2
                                val showAbove = heightFromTop < popupWidth + 100
                                val popupY =
                                    if (showAbove) -(popupWidth + anchorWidth) else 0

// Show the popup window below or above the anchor view, depending on the language direction
                                popupWindow.showAsDropDown(
                                    binding.ivMoreOptions,
                                    popupX * 2,
                                    popupY
                                )
                                // Removing the listener inside its own callback makes the popup
                                // show only once. Without it, every later relayout of the icon
                                // would call showAsDropDown again.
                                v.removeOnLayoutChangeListener(this)
                            }
                        })
                }


                popupSelectAppsSettingsBinding.closePopup.setOnClickListener(
                    FragmentClickListener(
                        popupWindow,
                        4
                    )
                )

                // disable delete option if this system app
                if (app.isSystemApp == 1) {
                    // System apps, marked by isSystemApp == 1, get the delete row disabled. Any
                    // other value, including 0, leaves that row as inflated.
                    popupSelectAppsSettingsBinding.tvDeleteTheApp.disableClick()
                }

                // disable block/warn/allow options if static rule created
                if (app.isBlockAppByApp == 1) {
                    popupSelectAppsSettingsBinding.tvAllow.disableClick()
                    popupSelectAppsSettingsBinding.tvWarn.disableClick()
                    popupSelectAppsSettingsBinding.tvBlock.disableClick()
                }
                // Every option listener gets the same adapter, position, app, icon and popup. As
                // AppAllowClickListener shows, an option updates the row in edit mode, reports the
                // event through the adapter's callback, resets the icon and dismisses this popup.
                popupSelectAppsSettingsBinding.tvAllow.setOnClickListener(
                    AppAllowClickListener(
                        monitoringWiseAppListAdapter,
                        position,
                        app,
                        this@AppOptionsClickListener.binding.ivMoreOptions,
                        popupWindow
                    )
                )

                popupSelectAppsSettingsBinding.tvWarn.setOnClickListener(
                    AppWarnClickListener(
                        monitoringWiseAppListAdapter,
                        position,
                        app,
                        this@AppOptionsClickListener.binding.ivMoreOptions,
                        popupWindow
                    )
                )

                popupSelectAppsSettingsBinding.tvBlock.setOnClickListener(
                    AppMenuBlockClickListener(
                        monitoringWiseAppListAdapter,
                        position,
                        app,
                        this@AppOptionsClickListener.binding.ivMoreOptions,
                        popupWindow
                    )
                )

                popupSelectAppsSettingsBinding.tvSetADailyLimit.setOnClickListener(
                    AppMenuDailyLimitClickListener(
                        monitoringWiseAppListAdapter,
                        position,
                        app,
                        this@AppOptionsClickListener.binding.ivMoreOptions,
                        popupWindow
                    )
                )

                popupSelectAppsSettingsBinding.tvSetSchedule.setOnClickListener(
                    AppMenuScheduleClickListener(
                        monitoringWiseAppListAdapter,
                        position,
                        app,
                        this@AppOptionsClickListener.binding.ivMoreOptions,
                        popupWindow
                    )
                )

                popupSelectAppsSettingsBinding.tvDeleteTheApp.setOnClickListener(
                    AppMenuDeleteClickListener(
                        monitoringWiseAppListAdapter,
                        position,
                        app,
                        this@AppOptionsClickListener.binding.ivMoreOptions,
                        popupWindow
                    )
                )

                // The alert row's listener gets the same arguments. Its label above was chosen
                // from the app's enableNotificationWhenUsed value at the moment the popup opened.
                popupSelectAppsSettingsBinding.tvWarnMeIfUsed.setOnClickListener(
                    AppMenuAlertOnUseClickListener(
                        monitoringWiseAppListAdapter,
                        position,
                        app,
                        this@AppOptionsClickListener.binding.ivMoreOptions,
                        popupWindow
                    )
                )
            }
        }
    }
}
