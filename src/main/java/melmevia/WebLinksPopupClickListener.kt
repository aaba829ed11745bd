/*
 * Click listener with two modes, chosen by which constructor built it. The alert form forwards an
 * email-unverified cancel click. The web-link form opens a settings popup for one allowed link: it
 * inflates the popup, prepares a dim overlay, localizes the labels, places the popup beside the
 * more-options icon according to free space and text direction, and wires the close, edit and
 * delete actions. The adapter's isPopupShowing flag keeps a second popup from opening while it is
 * set.
 */
package melmevia

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.databinding.ItemViewWebLinksAllowedBinding
import com.elrilin.app.databinding.ItemViewWeblinksActionViewBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.presentation.adapter.SettingsPopupAttachListener
import com.elrilin.app.home.parent.setrule.presentation.adapter.SettingsPopupLayoutFallbackListener
import com.elrilin.app.home.parent.setrule.presentation.adapter.SettingsPopupLayoutListener
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinksAllowedAdapter
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import app.setrule.listeners.AllowedWebLinkDeleteClickListener
import app.setrule.listeners.AllowedWebLinkDismissListener
import app.setrule.listeners.AllowedWebLinkEditClickListener
import app.setrule.listeners.MultiActionClickListener

// Index 0: email-unverified cancel click; index 1: web link "more options" popup
class WebLinksPopupClickListener : View.OnClickListener {

    /**
     * This is set only by the constructors. onClick treats any value other than 0 as the popup
     * case.
     */
    val index: Int
    /**
     * Held as the common adapter type. onClick casts it back, which works only because each
     * constructor pairs its adapter with its index.
     */
    val listAdapter: RecyclerView.Adapter<*>
    val position: Int
    /**
     * Holds the alert data in mode 0 or the row binding in mode 1, and is cast back by the same
     * pairing.
     */
    val payload: Any

    constructor(adapter: DashboardAlertAdapter, position: Int, data: DashboardAlertData) {
        index = 0
        this.listAdapter = adapter
        this.position = position
        this.payload = data
    }

    constructor(adapter: WebLinksAllowedAdapter, binding: ItemViewWebLinksAllowedBinding, position: Int) {
        index = 1
        this.listAdapter = adapter
        this.payload = binding
        this.position = position
    }


    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val dashboardAlertAdapter = listAdapter as DashboardAlertAdapter
                val data = payload as DashboardAlertData
                dashboardAlertAdapter.listener.onEmailUnVerifyCancelClick(position, data)
            }

            else -> {
                val adapter = listAdapter as WebLinksAllowedAdapter
                val binding = payload as ItemViewWebLinksAllowedBinding
                val moreIcon: ImageView = binding.ivMoreOptions
                // The item is read from webLinkList at click time, so position must still be in
                // range or this throws.
                val item: RestrictedAndAllowedWebsites = adapter.webLinkList[position]

                // While the flag is true, clicks do nothing. This method only ever sets it, so it
                // must be cleared elsewhere before another popup can open.
                if (!adapter.isPopupShowing) {
                    adapter.isPopupShowing = true

                    val layoutInflater =
                        LayoutInflater.from(moreIcon.context)
                    val popupBinding =
                        ItemViewWeblinksActionViewBinding.inflate(layoutInflater)

                    val popupWindow = PopupWindow(
                        popupBinding.root,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    popupWindow.isTouchable = true
                    popupWindow.isFocusable = true
                    popupWindow.isOutsideTouchable = false

                    // A full-screen, half-transparent black view that takes the touches landing on
                    // it. It is not added here; it is handed to the attach and dismiss listeners.
                    val dimView = View(adapter.activity).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setBackgroundColor(Color.parseColor("#80000000"))
                        isClickable = true
                        isFocusable = true
                    }
                    popupWindow.contentView.addOnAttachStateChangeListener(SettingsPopupAttachListener(adapter, dimView))

                    (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                        popupBinding.tvEdit.text =
                            languageMap.getLangValue("APP_WEB_CATEGORY_EDIT")
                        popupBinding.tvDelete.text =
                            languageMap.getLangValue("APP_WEB_CATEGORY_DELETE")
                        popupBinding.tvSettingsTitle.text =
                            languageMap.getLangValue("APP_WEB_CATEGORY_SETTINGS")
                    }
                    popupWindow.setOnDismissListener(AllowedWebLinkDismissListener(adapter, dimView))

                    // Measured first so that pmHeight holds the popup's height before any
                    // placement decision.
                    popupBinding.root.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    moreIcon.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val pmHeight = popupBinding.root.measuredHeight
                    val language = SessionManager.getInstance(adapter.activity)?.language
                    // Right-to-left languages place the popup on the other side of the icon
                    val isRtl = language.equals("ar", true) || language.equals("arc", true)
                            || language.equals("dv", true) || language.equals("fa", true)
                            || language.equals("ha", true) || language.equals("he", true)
                            || language.equals("khw", true) || language.equals("ks", true)
                            || language.equals("ku", true) || language.equals("ps", true)
                            || language.equals("ur", true) || language.equals("yi", true)
                    val point = IntArray(2)
                    moreIcon.getLocationOnScreen(point)
                    val wm = moreIcon.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val height = display.height
                    // The space test is screen height minus popup height minus the icon's top. For
                    // example, 2000 - 400 - 1750 = -150, which is below -100, so the popup is
                    // lifted. An icon top of 1500 gives 100, so the lower branch runs.
                    if (height - pmHeight - point[1] < -100) {

                        // When the icon is not laid out yet or awaits a new layout, its size is
                        // not settled. Placement is then handed to a layout-change listener
                        // instead of showing now.
                        if (!moreIcon.isLaidOut || moreIcon.isLayoutRequested) {
                            moreIcon.addOnLayoutChangeListener(SettingsPopupLayoutListener(isRtl, moreIcon, popupBinding, popupWindow))
                        } else {
                            moreIcon.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // The x offset is twice the icon width, to the right for right-to-left
                            // text and to the left otherwise. The y offset raises the popup by its
                            // height less the icon height.
                            popupWindow.showAsDropDown(
                                moreIcon,
                                if (isRtl) moreIcon.measuredWidth * 2 else -moreIcon.measuredWidth * 2,
                                -(pmHeight - moreIcon.measuredHeight)
                            )
                        }

                    } else {
                        if (!moreIcon.isLaidOut || moreIcon.isLayoutRequested) {
                            moreIcon.addOnLayoutChangeListener(SettingsPopupLayoutFallbackListener(isRtl, moreIcon, popupWindow))
                        } else {
                            moreIcon.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // The horizontal offset is the same as above. Vertically,
                            // right-to-left layouts use no shift, while others move up by half the
                            // icon height.
                            popupWindow.showAsDropDown(
                                moreIcon,
                                if (isRtl) moreIcon.measuredWidth * 2 else -moreIcon.measuredWidth * 2,
                                if (isRtl) 0 else -(moreIcon.measuredHeight / 2)
                            )
                        }

                    }

                    // The close action gets only the popup. Edit and delete also get the adapter,
                    // position and the item read at click time.
                    popupBinding.closePopup.setOnClickListener(MultiActionClickListener(popupWindow, 0))

                    popupBinding.tvEdit.setOnClickListener(
                        AllowedWebLinkEditClickListener(adapter, position, item, popupWindow)
                    )
                    popupBinding.tvDelete.setOnClickListener(
                        AllowedWebLinkDeleteClickListener(adapter, position, item, popupWindow)
                    )


                }
            }
        }
    }


}
