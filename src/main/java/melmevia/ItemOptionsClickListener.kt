/*
 * Handles a click on a list row's options control for one of two adapters. In alert mode (mType 0)
 * it passes the row position and alert data to the DashboardAlertAdapter's listener. In category
 * mode it opens an Allow/Warn/Block popup next to the row's ivMoreOptions icon, using the
 * multi-category layout when more than one category is selected. Both popup branches run the same
 * steps: check the adapter-wide isPopupShowing flag, build and label the layout, add a dimming
 * overlay to the activity's decor view, choose a position from the space left on screen and the
 * text direction, then wire the buttons to action handlers.
 */
package melmevia

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.setrule.listeners.MultiWebCategoryAllowClickListener
import app.setrule.listeners.MultiWebCategoryPopupDismissListener
import app.setrule.listeners.MultiWebCategoryWarnClickListener
import app.setrule.listeners.WebCategoryAllowClickListener
import app.setrule.listeners.WebCategoryBlockClickListener
import app.setrule.listeners.WebCategoryPopupDismissListener
import app.setrule.listeners.WebCategoryWarnClickListener
import com.elrilin.app.Application
import com.elrilin.app.databinding.ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding
import com.elrilin.app.databinding.ItemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding
import com.elrilin.app.databinding.ItemViewWebMonitoringCategoriesStatusBinding
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.dashboard.presentation.adapter.DashboardAlertAdapter
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue

/**
 * The constructor chosen sets mType, and onClick relies on it. Fields that constructor does not
 * set keep their defaults: data stays null in category mode, and item stays uninitialised in alert
 * mode.
 */
class ItemOptionsClickListener : View.OnClickListener {
    /**
     * The row index captured at construction. It is passed unchanged to the alert listener or to
     * each popup action handler.
     */
    private var position = 0
    /**
     * The alert payload. Only the alert constructor sets it.
     */
    private var data: DashboardAlertData? = null
    /**
     * The row binding. Its ivMoreOptions view anchors the popup and supplies the sizes used in the
     * offsets. It is lateinit and set only by the category constructor, so reading it in alert
     * mode throws.
     */
    private lateinit var item: ItemViewWebMonitoringCategoriesStatusBinding
    /**
     * The adapter is kept as the generic type and cast back in onClick according to mType. If the
     * cast does not match the constructor used, it throws ClassCastException.
     */
    private lateinit var adapter: RecyclerView.Adapter<*>
    /**
     * 0 means alert mode and 1 means category mode. onClick treats every value other than 0 as
     * category mode. The field is public, so it must keep matching the constructor used, because
     * onClick casts the adapter and reads item on that basis.
     */
    var mType = 0

    /**
     * Category mode: keeps the row binding so the popup can be anchored to its icon.
     */
    constructor(adapter: WebWiseMonitoringCategoryListAdapter, item: ItemViewWebMonitoringCategoriesStatusBinding, position: Int) {
        this.item = item
        this.adapter = adapter
        mType = 1
        this.position = position
    }

    /**
     * Alert mode: keeps the data that onClick forwards. No row binding is stored.
     */
    constructor(adapter: DashboardAlertAdapter, position: Int, data: DashboardAlertData) {
        this.adapter = adapter
        this.position = position
        this.data = data
        mType = 0
    }

    /**
     * Branches only on mType. The clicked view argument is never read.
     */
    override fun onClick(v: View?) {
        when (mType) {
            // data is non-null here only because the alert constructor always sets it together
            // with mType 0.
            0 -> (adapter as DashboardAlertAdapter).listener.onPickMeUpReachedComplete(position, data!!)
            else -> {
                // Shadows the field with the cast adapter. The branches below use its
                // selectedCategories, categoryList, activity and isPopupShowing.
                val adapter = this.adapter as WebWiseMonitoringCategoryListAdapter
                // With more than one category selected, the multi-select layout and the
                // MultiWebCategoryAllow/Warn handlers are used. With one or none selected, the
                // single-category layout below is used.
                if (adapter.selectedCategories.size > 1) {
                    // The options icon anchors the popup. Its measured width and height drive
                    // every offset passed to showAsDropDown.
                    val ivMainThumb = item.ivMoreOptions
                    val webCategoryWiseApps: ArrayList<AppAndWebCategory.Categories> = adapter.categoryList
                    // One popup at a time. The flag lives on the adapter, so every row's listener
                    // shares it. This class only ever sets it to true, and while it is true a
                    // click here does nothing.
                    if (!adapter.isPopupShowing) {
                        adapter.isPopupShowing = true
                        // Inflated with the icon's context, so the popup uses the same theme as
                        // the row.
                        val itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding = ItemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.inflate(LayoutInflater.from(ivMainThumb.context))
                        val popupWindow = PopupWindow(itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Focusable lets the popup window take key focus while it is open.
                        popupWindow.isTouchable = true
                        popupWindow.isFocusable = true
                        popupWindow.isOutsideTouchable = false
                        // Labels come from the app-wide languageMap through getLangValue. When the
                        // map is null, the let yields null and the TextView shows empty text.
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.tvBlock.text =
                            (Application.applicationContext() as Application).languageMap?.let {
                                getLangValue(it, "APP_WEB_CATEGORY_STATUS_BLOCK")
                            }
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.tvAllow.text =
                            (Application.applicationContext() as Application).languageMap?.let {
                                getLangValue(it, "APP_WEB_CATEGORY_STATUS_ALLOW")
                            }
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.tvWarn.text =
                            (Application.applicationContext() as Application).languageMap?.let {
                                getLangValue(it, "APP_WEB_CATEGORY_STATUS_WARN")
                            }
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.tvSettingsTitle.text =
                            (Application.applicationContext() as Application).languageMap?.let {
                                getLangValue(it, "APP_WEB_CATEGORY_SETTINGS")
                            }
                        // A full-screen overlay in half-transparent black. Because it is clickable
                        // and focusable, touches that reach it are consumed instead of passing to
                        // the views beneath.
                        val dimView = View(adapter.activity)
                        dimView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        dimView.setBackgroundColor(Color.parseColor("#80000000"))
                        dimView.isClickable = true
                        dimView.isFocusable = true

                        // Shows the dimming overlay while the popup is attached
                        popupWindow.contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            // Runs once the popup's content is attached by showAsDropDown. The
                            // overlay is added only if the decor view is a FrameLayout; otherwise
                            // the popup shows with no dimming.
                            override fun onViewAttachedToWindow(v: View) {
                                val frameLayout = adapter.activity.window?.decorView as? FrameLayout
                                frameLayout?.addView(dimView)
                            }

                            // Dismissing the popup detaches its content, which lands here and
                            // takes the overlay off the decor view. Any exception from removeView
                            // is printed, not rethrown.
                            override fun onViewDetachedFromWindow(v: View) {
                                val frameLayout: FrameLayout =
                                    adapter.activity.window?.decorView as FrameLayout
                                try {
                                    frameLayout.removeView(dimView)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        // This is set before the popup is shown, so every dismiss runs through it,
                        // including the close button's below.
                        popupWindow.setOnDismissListener(MultiWebCategoryPopupDismissListener(adapter, dimView))
                        // Measuring now gives the popup root a measuredHeight before it is shown.
                        // The space check and the raised offset below read that value.
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.root.measure(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                        ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                        // Right-to-left is decided by comparing the session language code,
                        // ignoring case, with a fixed list. A null SessionManager or language
                        // leaves isRtl false, because String?.equals returns false for null
                        // against a non-null string.
                        var isRtl=false
                        var languageRaw= SessionManager.getInstance(adapter.activity)?.language
                        if((languageRaw.equals("ar",true))
                            || (languageRaw.equals("arc",true))
                            || (languageRaw.equals("dv",true))
                            || (languageRaw.equals("fa",true))
                            || (languageRaw.equals("ha",true))
                            || (languageRaw.equals("he",true))
                            || (languageRaw.equals("khw",true))
                            || (languageRaw.equals("ks",true))
                            || (languageRaw.equals("ku",true))
                            || (languageRaw.equals("ps",true))
                            || (languageRaw.equals("ur",true))
                            || (languageRaw.equals("yi",true))){
                            isRtl=true
                        }

                        // Receives the icon's on-screen position in pixels. Index 1, the y
                        // coordinate, is the only value used.
                        val listIconToViewLocation = IntArray(2)
                        ivMainThumb.getLocationOnScreen(listIconToViewLocation)
                        val disTopTemp = ivMainThumb.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        // The room left below the popup if its top sat at the icon's top: display
                        // height minus popup height minus icon y. Example: 2000 - 600 - 1500 =
                        // -100, which is not below -100, so the normal placement applies. With the
                        // icon at y 1600 the result is -200, and the popup is raised.
                        val disTop = disTopTemp.defaultDisplay.height - itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.root.measuredHeight - listIconToViewLocation[1]

                        // Up to 100 px of overflow is allowed before the raised placement is used.
                        if (disTop < -100) {
                            // If the icon has a current layout, its size is valid and the popup is
                            // shown at once. Otherwise showing waits for the icon's next layout
                            // pass.
                            if (ivMainThumb.isLaidOut && !ivMainThumb.isLayoutRequested) {
                                ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                if(isRtl){
                                    // RTL shifts the popup right by twice the icon width, with no
                                    // vertical shift. LTR shifts it left by twice the width and up
                                    // by popup height minus icon height. For example, a 600 px
                                    // popup and a 48 px icon give a y offset of -552, so the
                                    // popup's bottom edge ends 48 px below the icon's bottom.
                                    popupWindow.showAsDropDown(ivMainThumb, ivMainThumb.measuredWidth*2, 0)
                                }else {
                                    popupWindow.showAsDropDown(ivMainThumb, -(ivMainThumb.measuredWidth*2), -(itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.root.measuredHeight - ivMainThumb.measuredHeight))
                                }
                            } else {
                                // A one-shot listener: it removes itself first, so later layout
                                // changes of the icon do not show the popup again.
                                ivMainThumb.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                        ivMainThumb.removeOnLayoutChangeListener(this)
                                        ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        if(isRtl){
                                            popupWindow.showAsDropDown(ivMainThumb, ivMainThumb.measuredWidth*2, 0)
                                        }else {
                                            popupWindow.showAsDropDown(ivMainThumb, -(ivMainThumb.measuredWidth*2), -(itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.root.measuredHeight - ivMainThumb.measuredHeight))
                                        }
                                    }
                                })
                            }
                        } else {
                            // Normal placement, used when the overflow is at most 100 px.
                            if (ivMainThumb.isLaidOut && !ivMainThumb.isLayoutRequested) {
                                ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                if(isRtl){
                                    popupWindow.showAsDropDown(ivMainThumb, ivMainThumb.measuredWidth*2, 0)
                                }else {
                                    // The LTR offset moves left by twice the icon width and up by
                                    // half its height. For a 48 px icon that is (-96, -24).
                                    popupWindow.showAsDropDown(ivMainThumb, -(ivMainThumb.measuredWidth*2), -ivMainThumb.measuredHeight / 2)
                                }
                            } else {
                                // Deferred show with the same offsets as the immediate case just
                                // above.
                                ivMainThumb.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                        ivMainThumb.removeOnLayoutChangeListener(this)
                                        ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        if(isRtl){
                                            popupWindow.showAsDropDown(ivMainThumb, ivMainThumb.measuredWidth*2, 0)
                                        }else {
                                            popupWindow.showAsDropDown(ivMainThumb, -(ivMainThumb.measuredWidth*2), -ivMainThumb.measuredHeight / 2)
                                        }
                                    }
                                })
                            }
                        }
                        // The close button only dismisses. The detach callback then removes the
                        // overlay, and the dismiss listener runs.
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.closePopup.setOnClickListener {
                            popupWindow.dismiss()
                        }
                        // Each action handler gets the row position, the popup, the adapter, the
                        // full category list and the current selection. In this branch the list
                        // comes before the selection.
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.tvAllow.setOnClickListener(
                            MultiWebCategoryAllowClickListener(position,popupWindow, adapter, webCategoryWiseApps, adapter.selectedCategories)
                        )
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.tvWarn.setOnClickListener(
                            MultiWebCategoryWarnClickListener(position,popupWindow, adapter, webCategoryWiseApps, adapter.selectedCategories)
                        )
                        itemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding.tvBlock.setOnClickListener(
                            WebCategoryBlockClickListener(position,popupWindow, adapter,webCategoryWiseApps, adapter.selectedCategories)
                        )
                    }
                } else {
                    // Single-category branch. It repeats the steps above with the single-selection
                    // layout, dismiss listener and action handlers, so a change to one branch's
                    // layout logic usually has to be made in both.
                    val ivMainThumb =  item.ivMoreOptions
                    val webCategoryWiseApps: ArrayList<AppAndWebCategory.Categories> = adapter.categoryList
                    // This branch shares the adapter-wide guard with the multi branch, so an open
                    // popup of either kind blocks the other.
                    if (!adapter.isPopupShowing) {
                        adapter.isPopupShowing = true
                        // Single-selection layout, inflated with the icon's context as in the
                        // multi branch.
                        val itemViewPopupSelectedMonitoringAppsCategorySettingsBinding = ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding.inflate(LayoutInflater.from(ivMainThumb.context))
                        val popupWindow = PopupWindow(itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        popupWindow.isTouchable = true
                        popupWindow.isFocusable = true
                        popupWindow.isOutsideTouchable = false
                        // The same four label keys as the multi layout. Null from a missing
                        // languageMap leaves a label empty.
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.tvBlock.text =
                            (Application.applicationContext() as Application).languageMap?.let {
                                getLangValue(it, "APP_WEB_CATEGORY_STATUS_BLOCK")
                            }
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.tvAllow.text =
                            (Application.applicationContext() as Application).languageMap?.let {
                                getLangValue(it, "APP_WEB_CATEGORY_STATUS_ALLOW")
                            }
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.tvWarn.text =
                            (Application.applicationContext() as Application).languageMap?.let {
                                getLangValue(it, "APP_WEB_CATEGORY_STATUS_WARN")
                            }
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.tvSettingsTitle.text =
                            (Application.applicationContext() as Application).languageMap?.let {
                                getLangValue(it, "APP_WEB_CATEGORY_SETTINGS")
                            }
                        // Each popup gets its own overlay, added when that popup's content
                        // attaches and removed when it detaches.
                        val dimView = View(adapter.activity)
                        dimView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        dimView.setBackgroundColor(Color.parseColor("#80000000"))
                        dimView.isClickable = true
                        dimView.isFocusable = true

                        // Shows the dimming overlay while the popup is attached
                        popupWindow.contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                val frameLayout = adapter.activity.window?.decorView as? FrameLayout
                                frameLayout?.addView(dimView)
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                val frameLayout: FrameLayout =
                                    adapter.activity.window?.decorView as FrameLayout
                                try {
                                    frameLayout.removeView(dimView)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        // The dismiss listener for the single layout. Like the multi one, it
                        // receives the adapter and the overlay and is set before the popup is
                        // shown.
                        popupWindow.setOnDismissListener(WebCategoryPopupDismissListener(adapter, dimView))
                        // Gives this layout's root the measuredHeight read by the space check and
                        // the raised offset.
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.root.measure(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                        ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                        var isRtl=false
                        // This is a separate copy of the RTL language list. Any change to the list
                        // must also be made in the multi branch.
                        var languageRaw= SessionManager.getInstance(adapter.activity)?.language
                        if((languageRaw.equals("ar",true))
                            || (languageRaw.equals("arc",true))
                            || (languageRaw.equals("dv",true))
                            || (languageRaw.equals("fa",true))
                            || (languageRaw.equals("ha",true))
                            || (languageRaw.equals("he",true))
                            || (languageRaw.equals("khw",true))
                            || (languageRaw.equals("ks",true))
                            || (languageRaw.equals("ku",true))
                            || (languageRaw.equals("ps",true))
                            || (languageRaw.equals("ur",true))
                            || (languageRaw.equals("yi",true))){
                            isRtl=true
                        }

                        val listIconToViewLocation = IntArray(2)
                        ivMainThumb.getLocationOnScreen(listIconToViewLocation)
                        val disTopTemp = ivMainThumb.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        // The same overflow check, using this layout's measured height.
                        val disTop = disTopTemp.defaultDisplay.height - itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.root.measuredHeight - listIconToViewLocation[1]

                        // Beyond 100 px of overflow the popup is raised, exactly as in the multi
                        // branch.
                        if (disTop < -100) {
                            if (ivMainThumb.isLaidOut && !ivMainThumb.isLayoutRequested) {
                                ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                if(isRtl){
                                    popupWindow.showAsDropDown(ivMainThumb, ivMainThumb.measuredWidth*2, 0)
                                }else {
                                    popupWindow.showAsDropDown(ivMainThumb, -(ivMainThumb.measuredWidth*2), -(itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.root.measuredHeight - ivMainThumb.measuredHeight))
                                }
                            } else {
                                // Waits for the icon's layout and removes itself before showing,
                                // so the popup is shown only once.
                                ivMainThumb.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                        ivMainThumb.removeOnLayoutChangeListener(this)
                                        ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        if(isRtl){
                                            popupWindow.showAsDropDown(ivMainThumb, ivMainThumb.measuredWidth*2, 0)
                                        }else {
                                            popupWindow.showAsDropDown(ivMainThumb, -(ivMainThumb.measuredWidth*2), -(itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.root.measuredHeight - ivMainThumb.measuredHeight))
                                        }
                                    }
                                })
                            }
                        } else {
                            if (ivMainThumb.isLaidOut && !ivMainThumb.isLayoutRequested) {
                                ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                if(isRtl){
                                    popupWindow.showAsDropDown(ivMainThumb, ivMainThumb.measuredWidth*2, 0)
                                }else {
                                    // The LTR normal offset: twice the icon width to the left and
                                    // half its height up.
                                    popupWindow.showAsDropDown(ivMainThumb, -(ivMainThumb.measuredWidth*2), -ivMainThumb.measuredHeight / 2)
                                }
                            } else {
                                ivMainThumb.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                        ivMainThumb.removeOnLayoutChangeListener(this)
                                        ivMainThumb.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        if(isRtl){
                                            popupWindow.showAsDropDown(ivMainThumb, ivMainThumb.measuredWidth*2, 0)
                                        }else {
                                            popupWindow.showAsDropDown(ivMainThumb, -(ivMainThumb.measuredWidth*2), -ivMainThumb.measuredHeight / 2)
                                        }
                                    }
                                })
                            }
                        }
                        // Dismisses the popup. Overlay removal and the dismiss listener follow
                        // from that.
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.closePopup.setOnClickListener {
                            popupWindow.dismiss()
                        }
                        // The single-selection handlers take the selection before the category
                        // list, which is the reverse of the multi handlers' order.
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.tvAllow.setOnClickListener(
                            WebCategoryAllowClickListener(position,popupWindow, adapter,
                            adapter.selectedCategories,
                            webCategoryWiseApps)
                        )
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.tvWarn.setOnClickListener(
                            WebCategoryWarnClickListener(position,popupWindow, adapter,
                                adapter.selectedCategories,
                                webCategoryWiseApps)
                        )
                        // The Block handler for this branch. It receives the same arguments in the
                        // same order as Allow and Warn here.
                        itemViewPopupSelectedMonitoringAppsCategorySettingsBinding.tvBlock.setOnClickListener(
                            FamilyKidOrWebCategoryBlockClickListener(position,popupWindow, adapter, adapter.selectedCategories,
                            webCategoryWiseApps)
                        )
                    }
                }
            }
        }
    }
}
