package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elrilin.app.databinding.ItemViewWeblinksActionViewBinding

/**
 * Shows a web link's edit/delete popup above its options icon once the icon is laid out (the
 * placement used when the popup would not fit below), then stops listening.
 */
class SettingsPopupLayoutListener(
    private val isRTL: Boolean,
    private val moreOptionView: View,
    private val binding: ItemViewWeblinksActionViewBinding,
    private val settingsMenu: PopupWindow
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        moreOptionView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val width = moreOptionView.measuredWidth * 2
        val height = binding.root.measuredHeight - moreOptionView.measuredHeight
        settingsMenu.showAsDropDown(moreOptionView, if (isRTL) width else -width, -height)
        v.removeOnLayoutChangeListener(this)
    }
}
