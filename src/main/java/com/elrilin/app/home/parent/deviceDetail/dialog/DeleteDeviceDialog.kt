/*
 * Builds and shows a full-screen confirmation dialog from an inflated binding, labels its button
 * from the application's language map and reports a confirmed delete through DeleteDeviceListener.
 * The caller's context inflates the layout and owns the window, while the label text comes from
 * the Application instance. The close icon and back press only dismiss; the listener is called
 * only from the button.
 */
package com.elrilin.app.home.parent.deviceDetail.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogDeleteDeviceBinding
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

object DeleteDeviceDialog {
    /**
     * Show confirmation dialog.
     */
    fun showWithCustomButton(
        desc: String,
        listener: DeleteDeviceListener,
        context: Context
    ) {
        // Inflation and the builder use the context parameter, because the local named context
        // declared further down shadows it only from that point on.
        val dialogBinding = DialogDeleteDeviceBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(context, R.style.CustomDialogStyle).setView(dialogBinding.root)
            .create()

        // Set dialog position and size
        alertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alertDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        // Get language map from the application
        val context = Application.applicationContext() as Application
        // Text and click handlers are set only when languageMap is non-null; with a null map the
        // dialog still opens, but desc is not shown and neither the button nor the close icon
        // reacts, so back press is the way out.
        context.languageMap?.let { languageMap ->
            dialogBinding.apply {
                btn.text = languageMap.getLangValue("DEVICE_DETAIL_DELETE_DEVICE_BUTTON")
                tvDescription.text = desc

                // set btn click listener
                ivClose.setOnClickListener {
                    alertDialog.dismiss()
                }
                btn.setOnClickListener {
                    // The listener runs before dismiss, so if it throws, the dialog stays open.
                    listener.onDeviceDelete()
                    alertDialog.dismiss()
                }
            }
        }

        // Allow cancelling the dialog
        alertDialog.setCancelable(true)

        // Show dialog
        alertDialog.show()
    }

}
