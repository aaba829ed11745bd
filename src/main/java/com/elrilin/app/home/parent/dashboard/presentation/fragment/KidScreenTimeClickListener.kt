/*
 * Dispatches one click by kind. Kind 0 forwards the fragment, binding and view to
 * KidScreenTimeFragment's seven-day filter handler, and kind 1 toggles the app list of a category
 * row. Any other kind passes a no-argument function and a dialog to DialogUtils' promotion popup
 * handler.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.Dialog
import android.view.View
import com.elrilin.app.databinding.FragmentKidScreenTimeBinding
import com.elrilin.app.databinding.ItemViewAppCategoryDetailedListBinding
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.hideWithAnimation
import com.elrilin.app.utils.showWithAnimation

/**
 * OnClickListener shared by KidScreenTimeFragment (kind 0), CategoryWiseAppListingAdapter (kind 1)
 * and DialogUtils (other kinds)
 */
class KidScreenTimeClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = first as KidScreenTimeFragment
                val binding = second as FragmentKidScreenTimeBinding
                        KidScreenTimeFragment.onSevenDayFilterClick(fragment, binding, view)
            }
            1 -> {
                val it = second as ItemViewAppCategoryDetailedListBinding
                        with(it.cvAppListRecyclerParent){
                            // Only a GONE list is shown. Any other visibility, INVISIBLE included,
                            // takes the hide path, so each tap on a GONE list alternates show and
                            // hide.
                            if (this.visibility == View.GONE) showWithAnimation() else it.cvAppListRecyclerParent.hideWithAnimation()
                        }
            }
            else -> {
                val function = first as () -> Unit
                val mAlertDialog = second as Dialog
                        DialogUtils.promotionPopupClick(mAlertDialog, function,view)
            }
        }
    }
}
