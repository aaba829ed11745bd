package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elrilin.app.databinding.ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding

/**
 * Shows a category's status popup beside its options icon once the icon is laid out: above the
 * icon when less than the popup's height plus 100 px is left below it, then stops listening.
 */
class ShowSettingsPopupLayoutListener(
    private val ivMoreOptions: View,
    private val popupBinding: ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding,
    private val isRtl: Boolean,
    private val screenHeight: Int,
    private val location: IntArray,
    private val popupWindow: PopupWindow
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        ivMoreOptions.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupBinding.root.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val popupHeight = popupBinding.root.measuredHeight
        val anchorHeight = ivMoreOptions.measuredHeight
        val xOffset = if (isRtl) ivMoreOptions.measuredWidth else -ivMoreOptions.measuredWidth
        val y = if (screenHeight - location[1] - anchorHeight < popupHeight + 100) -(popupHeight + anchorHeight) else 0
        popupWindow.showAsDropDown(ivMoreOptions, 2 * xOffset, y)
        v.removeOnLayoutChangeListener(this)
    }
}
