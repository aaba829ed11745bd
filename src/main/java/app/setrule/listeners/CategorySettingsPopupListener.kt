/*
 * Opens a category's settings popup from the row's more-options icon, offering allow, warn and
 * block. onClick does nothing while app monitoring is off or while the adapter already shows a
 * popup. Otherwise it builds and labels the popup, creates an overlay view and places the popup
 * beside the anchor, or leaves that to a layout listener when the anchor is not laid out yet. The
 * adapter's isPopupShowing flag is shared state: it is set here and cleared by
 * CategoryPopupDismissListener, so a new popup can open only after the current one is dismissed.
 */
package app.setrule.listeners

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.elrilin.app.Application
import com.elrilin.app.databinding.ItemViewAppCategoryDetailedListBinding
import com.elrilin.app.databinding.ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.adapter.ShowSettingsPopupAttachListener
import com.elrilin.app.home.parent.setrule.presentation.adapter.ShowSettingsPopupLayoutListener
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import app.click.fragments.FragmentClickListener
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class CategorySettingsPopupListener(
    val adapter: CategoryWiseAppListingAdapter,
    val binding: ItemViewAppCategoryDetailedListBinding,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The settings popup is only offered while app monitoring is enabled
        if (!AppStates.IS_APP_MONITORING_ENABLE) return
        // The more-options icon is both the popup's anchor and the view whose size sets the
        // offsets.
        val ivMoreOptions = binding.ivMoreOptions
        val popupWindow: PopupWindow?
        val category = adapter.categoryList[position] as AppAndWebCategory.Categories
        // Builds a new list from the row's apps at click time; the allow, warn and block listeners
        // all receive this same list.
        val apps = ArrayList(adapter.categoryList[position].appList)
        // Guard flag to ensure only one popup window is open at a time
        if (!adapter.isPopupShowing) {
            // Set before any building, so further taps are ignored until the dismiss listener
            // clears the flag.
            adapter.isPopupShowing = true
            // Inflate the popup layout
            val popupBinding = ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding.inflate(
                LayoutInflater.from(
                    ivMoreOptions.context
                )
            )
            // When the application has no language map, each label below is set to null and its
            // TextView shows no text.
            val language = (Application.applicationContext() as Application).languageMap
            popupBinding.tvSettingsTitle.text = language?.let {
                getLangValue(it, "APP_WEB_CATEGORY_SETTINGS")
            }
            popupBinding.tvBlock.text = language?.let {
                getLangValue(it,"APP_WEB_CATEGORY_STATUS_BLOCK")
            }
            popupBinding.tvAllow.text = language?.let {
                getLangValue(it,"APP_WEB_CATEGORY_STATUS_ALLOW")
            }
            popupBinding.tvWarn.text = language?.let {
                getLangValue(it,"APP_WEB_CATEGORY_STATUS_WARN")
            }
            // Create PopupWindow with appropriate width and height
            val popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow = PopupWindow(
                popupBinding.root,
                popupWidth,
                popupHeight
            )

            // Set popup window properties
            popupWindow.isTouchable = true
            // A focusable popup receives key events, so the back key can close it, which runs the
            // dismiss listener.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = false

            // Create overlay view for blocking background interaction
            val overlayView = View(adapter.activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The overlay covers the full window, and as a clickable, focusable view it takes
                // taps so they do not reach the views beneath.
                setBackgroundColor(Color.parseColor("#80000000"))
                isClickable = true
                isFocusable = true
            }
            // The attach listener gets the same overlay instance that the dismiss listener later
            // removes, so both must share this one object.
            popupWindow.contentView.addOnAttachStateChangeListener(ShowSettingsPopupAttachListener(adapter, overlayView))
            // Reset the guard flag and remove the overlay when the popup is dismissed
            popupWindow.setOnDismissListener(CategoryPopupDismissListener(adapter,overlayView))
            // Measure popup and anchor
            popupBinding.root.measure(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ivMoreOptions.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Determine layout direction
            val currentLanguage = SessionManager.getInstance(adapter.activity)?.language
            // Arabic and Urdu count as right-to-left; a null or any other language gives
            // left-to-right, because equals on a null string returns false here.
            val isRtl =
                currentLanguage.equals("ar", ignoreCase = true) || currentLanguage.equals(
                    "ur",
                    ignoreCase = true
                )
            // Calculate popup position
            val location = IntArray(2)
            // location[1] is the anchor's top edge in screen pixels, used to find how much space
            // is left below it.
            ivMoreOptions.getLocationOnScreen(location)
            val windowManager =
                ivMoreOptions.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val screenHeight =
                windowManager.defaultDisplay.height
            // Check if popup can be shown immediately
            if (ivMoreOptions.isLaidOut && !ivMoreOptions.isLayoutRequested) {
                // Re-measure before positioning
                ivMoreOptions.measure(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                popupBinding.root.measure(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Example: a screen height of 2000, an anchor top of 1700 and an anchor height of
                // 48 leave 252 px below. A 300 px popup plus the 100 margin needs 400, so y
                // becomes -(300 + 48) = -348 and the popup opens above the anchor.
                val popupHeightWithContent = popupBinding.root.measuredHeight
                val anchorHeight = ivMoreOptions.measuredHeight

                // Calculate the x offset
                val xOffset = if (isRtl) {
                    // Positive in RTL and negative in LTR; the offset is doubled when shown, so a
                    // 48 px wide icon moves the popup 96 px right or left.
                    ivMoreOptions.measuredWidth
                } else {
                    -ivMoreOptions.measuredWidth
                }
                // Calculate the y offset
                val y: Int = if ((screenHeight - location[1] - anchorHeight) < ((popupHeightWithContent) + 100)) {
                    -(popupHeightWithContent + anchorHeight)
                } else {
                    0
                }
                // The popup is placed under the anchor's bottom-left corner, then these offsets
                // are added. When the anchor is not laid out, the layout listener gets the same
                // values, including the location captured above. The item click listeners below
                // are attached in both cases.
                popupWindow.showAsDropDown(ivMoreOptions,2*xOffset,y)
            } else {
                // Attach layout change listener if not ready
                ivMoreOptions.addOnLayoutChangeListener(
                    ShowSettingsPopupLayoutListener(
                        ivMoreOptions,
                        popupBinding, isRtl, screenHeight,
                        location, popupWindow
                    )
                )
            }

            // Set click listeners on popup items
            //close
            popupBinding.closePopup.setOnClickListener(FragmentClickListener(popupWindow,3))
            //allow
            popupBinding.tvAllow.setOnClickListener(CategoryAllowClickListener(adapter,position,category,apps,popupWindow))
            //warn
            popupBinding.tvWarn.setOnClickListener(CategoryWarnClickListener(adapter,position,category,apps,popupWindow))
            //block
            popupBinding.tvBlock.setOnClickListener(CategoryBlockClickListener(adapter,position,category,apps,popupWindow))
        }
    }
}
