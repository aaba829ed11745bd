/*
 * Dispatches one click by kind to one of two handlers. Kind 0 casts first and second to a
 * screenshots settings binding and fragment and forwards the tapped view to the fragment's
 * companion handler. Any other kind treats them as an alert dialog and a logout listener. The
 * casts run only when a click arrives, so arguments that don't match the kind fail then with
 * ClassCastException.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.databinding.FragmentSreenshotsSettingsBinding
import com.elrilin.app.home.parent.dialog.LogoutListener

/**
 * OnClickListener shared by ScreenshotsSettingsFragment (kind 0) and the logout dialog (other kinds)
 */
class DashboardDialogClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = first as FragmentSreenshotsSettingsBinding
                val fragment = second as ScreenshotsSettingsFragment
                        ScreenshotsSettingsFragment.onSettingClick(binding, fragment, view)
            }
            else -> {
                val mAlertDialog = first as AlertDialog
                val logoutListener = second as LogoutListener
                        mAlertDialog.dismiss()
                        // Flag the kid list API to be called again
                        DashboardFragment.setCallKidListApi(true)
                        logoutListener.onSuccessClick()            }
        }
    }
}
