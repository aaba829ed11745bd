/*
 * Builds the full-screen lock-device dialog with start and end time fields, plus a 24-hour time
 * picker used to fill such fields. Texts come from the application's languageMap; when that map is
 * null, no texts or click handlers are set, but the dialog is still shown. The end-time field
 * starts disabled, and a TextWatcher enables it once the start field has text. The Yes button
 * hands the dialog, context and successListener to RejectLockDeviceClickListener. startTime and
 * endTime live on the object, so every dialog shares them.
 */
package com.elrilin.app.home.parent.dashboard.presentation.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.DialogLockDeviceLayoutBinding
import com.elrilin.app.home.parent.dashboard.presentation.helper.SuccessListener
import com.elrilin.app.utility.ArabicTextView
import com.elrilin.app.utils.disableClick
import com.elrilin.app.utils.enableClick
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import app.ui.clicks.DeleteAccountClickListener
import app.ui.clicks.LockDialogClickListener
import app.ui.clicks.SwitchingClickListener
import app.ui.dialogs2.DialogClickListener
import app.ui.dialogs2.TimeSetListener
import app.listeners3.RejectLockDeviceClickListener
import java.util.Calendar

object LockDeviceDialog {


    @SuppressLint("UseKtx")
    fun showTimePicker(view: ArabicTextView, isStart: Boolean) {
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)

        val picker = TimePickerDialog(
            view.context,
            TimeSetListener(view, isStart),
            hour, minute, true
        )
        // The cast requires the application context to be this Application class; any other class
        // throws here.
        val app= Application.applicationContext() as Application
        val languageMap = app.languageMap
        // The title becomes null when the map or the SELECT_TIME key is missing; otherwise it is
        // trimmed.
        val s=languageMap?.getLangValue("SELECT_TIME")?.let { it.trim().toString() }
        picker.setTitle(s)

        picker.show()
    }
    /**
     * Object properties last for the whole process, so values set here persist between dialog
     * shows.
     */
    var startTime=""
    var endTime=""

    @SuppressLint("SetTextI18n", "MissingInflatedId")
    fun showWithCustomButton(context: Context,successListener: SuccessListener) {
        val binding = DialogLockDeviceLayoutBinding.inflate(LayoutInflater.from(context))
        var dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()
        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)        // center vertically
        // This is overridden by the later setCancelable(true) before show, so the back key can
        // still dismiss the dialog.
        dialog.setCancelable(false)
        // A full-width, full-height window with a transparent background lets the inflated layout
        // place its own card on screen.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,          // full width
            ViewGroup.LayoutParams.MATCH_PARENT           // full height
        )
        dialog.window?.let {
            // Color 0 is fully transparent, which removes the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        val app= Application.applicationContext() as Application
        val languageMap = app.languageMap
        if (languageMap != null) {

            binding.tvTitle.text= languageMap.getLangValue("LOCK_DEVICE_DIALOG_TITLE")

            // DESCRIPTION
            binding.tvDescription.text=
                languageMap.getLangValue("LOCK_DEVICE_DIALOG_DESCRIPTION")

            // FROM LABEL
            binding.tvStartTimeLabel.text=
                languageMap.getLangValue("LOCK_DEVICE_DIALOG_FROM_LABEL")

            // TO LABEL
            binding.tvEndTimeLabel.text = languageMap.getLangValue("LOCK_DEVICE_DIALOG_TO_LABEL")

            // BUTTONS
            binding.btnCancel.text = languageMap.getLangValue("LOCK_DEVICE_DIALOG_BUTTON_CANCEL")
            binding.btnYes.text =  languageMap.getLangValue("LOCK_DEVICE_DIALOG_BUTTON_LOCK_DEVICE")


            // The end time cannot be picked until a start time exists; the watcher below lifts
            // this.
            binding.tvEndTime.disableClick()
            binding.btnCancel.setOnClickListener(LockDialogClickListener( dialog, 1))

            binding.btnYes.setOnClickListener(RejectLockDeviceClickListener(1,dialog,context,successListener))


            binding.ivClose.setOnClickListener(DeleteAccountClickListener( dialog,1))
            // When start time changes → enable end time
            binding.tvStartTime.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // For example, setting the start to "09:00" enables the end field, and
                    // clearing it disables the field again.
                    if (!binding.tvStartTime.text.isNullOrEmpty()) {
                        binding.tvEndTime.enableClick()
                    } else {
                        binding.tvEndTime.disableClick()
                    }
                }
            })

            // Start Time click
            binding.tvStartTime.setOnClickListener(
                DialogClickListener( binding,0)
            )

            // End Time click
            binding.tvEndTime.setOnClickListener(SwitchingClickListener( binding,1))

        }
        // This is the effective cancelable setting at show time.
        dialog.setCancelable(true)
        dialog.show()

    }




}
