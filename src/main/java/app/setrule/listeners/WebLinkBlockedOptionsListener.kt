/*
 * Opens an options popup for one blocked web link when its more-options icon is tapped. The
 * adapter's isPopupShowing flag blocks a second popup; this class sets the flag but does not clear
 * it. The popup gets translated labels and a dimmed overlay for its attach and dismiss listeners.
 * It is placed below the icon based on the screen space left and whether the session language
 * reads right to left.
 */
package app.setrule.listeners

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.elrilin.app.Application
import com.elrilin.app.databinding.ItemViewWebLinksBlockedBinding
import com.elrilin.app.databinding.ItemViewWeblinksActionViewBinding
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinkBlockedAdapter
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinkBlockedAttachListener
import com.elrilin.app.home.parent.setrule.presentation.adapter.SettingsPopupLayoutListener
import com.elrilin.app.home.parent.setrule.presentation.adapter.SettingsPopupLayoutFallbackListener
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class WebLinkBlockedOptionsListener(
    private val adapter: WebLinkBlockedAdapter,
    private val binding: ItemViewWebLinksBlockedBinding,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val moreOptionView = binding.ivMoreOptions
        val webLinkData = adapter.webLinkList[position]
        val settingsPopUpOpened = adapter.isPopupShowing
        // Only a tap made while the flag is false opens a popup; later taps do nothing.
        if (settingsPopUpOpened.not()) {
            adapter.isPopupShowing = true
            // From here on, binding names the popup's layout; the row's binding was needed only
            // for the icon above.
            val binding = ItemViewWeblinksActionViewBinding.inflate(
                LayoutInflater.from(
                    moreOptionView.context
                )
            )
            val settingsMenu = PopupWindow(binding.root, -2, -2)
            settingsMenu.isTouchable = true
            // Outside touches don't dismiss the popup, so it closes through closePopup or the
            // listeners that receive settingsMenu below.
            settingsMenu.isFocusable = true
            settingsMenu.isOutsideTouchable = false
            val activity = adapter.activity
            // Dimmed, clickable full-size overlay view
            val dimmedView = View(activity)
            dimmedView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dimmedView.setBackgroundColor(Color.parseColor("#80000000"))

            dimmedView.isClickable = true
            dimmedView.isFocusable = true

            // The overlay goes to the attach listener, which fires when the popup content joins or
            // leaves a window, and to the dismiss listener.
            settingsMenu.contentView.addOnAttachStateChangeListener(
                WebLinkBlockedAttachListener(
                    adapter,
                    dimmedView
                )
            )

            settingsMenu.setOnDismissListener(WebLinkBlockedPopupDismissListener(adapter, dimmedView))
            val languageMap = (Application.applicationContext() as Application).getLanguageMap()
            // Without a language map, the three labels keep the layout's own text.
            if (languageMap != null) {
                binding.tvEdit.text = languageMap.getLangValue("APP_WEB_CATEGORY_EDIT")
                binding.tvDelete.text = languageMap.getLangValue("APP_WEB_CATEGORY_DELETE")
                binding.tvSettingsTitle.text = languageMap.getLangValue("APP_WEB_CATEGORY_SETTINGS")
            }
            binding.root.measure(-2, -2)
            moreOptionView.measure(-2, -2)
            val sessionManager: SessionManager? =
                SessionManager.getInstance(activity)
            // A null session manager or language equals none of the codes, so placement falls back
            // to left to right.
            val language = sessionManager?.getLanguage()
            val isRTL = language.equals("ar", ignoreCase = true) ||
                    language.equals("arc", ignoreCase = true) ||
                    language.equals("dv", ignoreCase = true) ||
                    language.equals("fa", ignoreCase = true) ||
                    language.equals("ha", ignoreCase = true) ||
                    language.equals("he", ignoreCase = true) ||
                    language.equals("khw", ignoreCase = true) ||
                    language.equals("ks", ignoreCase = true) ||
                    language.equals("ku", ignoreCase = true) ||
                    language.equals("ps", ignoreCase = true) ||
                    language.equals("ur", ignoreCase = true) ||
                    language.equals("yi", ignoreCase = true)
            val locations = IntArray(2)
            moreOptionView.getLocationOnScreen(locations)
            // Screen height left below the anchor once the popup height is taken off
            val anchorHeightGap: Int = moreOptionView.context.getSystemService(
                Context.WINDOW_SERVICE
            ).let { it as WindowManager }.defaultDisplay.height.minus(binding.root.measuredHeight)
                .minus(locations[1])
            // A gap below -100 px means the popup would run well past the screen bottom. In LTR and
            // RTL it is then raised by its own height less the anchor's, e.g. a 400 px popup and a
            // 48 px anchor lift it 352 px.
            if (anchorHeightGap < -100) {
                // For a 2000 px display and a 400 px popup, an icon top at 1800 px gives a gap of
                // -200 and takes this branch; at 1700 px the gap is -100 and a lower branch runs.
                if (moreOptionView.isLaidOut && moreOptionView.isLayoutRequested.not()) {
                    moreOptionView.measure(-2, -2)
                    // The x offset is twice the icon width, rightward in RTL and leftward in LTR,
                    // so a 48 px icon gives +96 or -96.
                    val defWidth = moreOptionView.measuredWidth * 2
                    val defHeight = binding.root.measuredHeight - moreOptionView.measuredHeight
                    settingsMenu.showAsDropDown(
                        moreOptionView, if (isRTL) defWidth else -defWidth, -defHeight
                    )
                } else {
                    // Before the icon is laid out its sizes are not final, so placement goes to a
                    // layout change listener with the same RTL flag, icon, popup binding and
                    // popup.
                    moreOptionView.addOnLayoutChangeListener(
                        SettingsPopupLayoutListener(
                            isRTL, moreOptionView, binding, settingsMenu
                        )
                    )
                }
            } else if (moreOptionView.isLaidOut && moreOptionView.isLayoutRequested.not()) {
                // Here the popup opens just below the icon with the same x offset, raised by half
                // the icon height in LTR only; a 48 px icon gives y -24 in LTR and 0 in RTL.
                moreOptionView.measure(-2, -2)
                val defWidth = moreOptionView.measuredWidth * 2
                val defHeight = moreOptionView.measuredHeight / 2
                settingsMenu.showAsDropDown(
                    moreOptionView, if (isRTL) defWidth else -defWidth, if (isRTL) 0 else -defHeight
                )
            } else {
                // The fallback listener gets no popup binding, matching the branch above, which
                // does not use the popup height.
                moreOptionView.addOnLayoutChangeListener(
                    SettingsPopupLayoutFallbackListener(isRTL, moreOptionView, settingsMenu)
                )
            }
            binding.closePopup.setOnClickListener {
                settingsMenu.dismiss()
            }
            // Edit and delete get the position, popup and link captured when the menu opened, not
            // values read when they are tapped.
            binding.tvEdit.setOnClickListener(
                BlockedWebLinkEditClickListener(
                    position,
                    settingsMenu,
                    webLinkData,
                    adapter
                )
            )
            binding.tvDelete.setOnClickListener(
                BlockedWebLinkDeleteClickListener(
                    position,
                    settingsMenu,
                    webLinkData,
                    adapter

                )
            )
        }
    }
}
