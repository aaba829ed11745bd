/*
 * Builds and shows a full-screen filter dialog for child notifications, filling its date fields
 * and type radio buttons from a ChildNotificationFilter and its texts from the application
 * language map. showWithCustomButton inflates the layout, sizes the window and clears its
 * background, and picks a layout direction for the radio buttons from the session language. It
 * then binds the texts and calls bindFilter to restore the current filter state. Click handlers on
 * the date fields, the clear button and the save button are separate listener classes that all
 * receive the same binding, and the save handler also gets the caller's listener and the dialog.
 * showDatePicker opens a Material date picker limited to past dates and hands the chosen date to
 * DateFieldUpdater with a binding.
 */
package com.elrilin.app.home.kid.notification.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import android.graphics.drawable.ColorDrawable
import app.sync.LanguageTextBinder
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter
import com.elrilin.app.databinding.DialogChildNotificationFilterBinding
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import app.listeners.FragmentClickDispatcher
import ui.DateFieldUpdater
import ui.DateSelectionListener
import ui.FilterDialogOpenClickListener
import ui.NotificationFilterApplyOrViewClickListener
import ui.NotificationFilterOrDeleteClickListener

/**
 * Holds no state of its own; every call inflates its own binding and builds its own dialog, so
 * nothing carries over between openings.
 */
object ChildNotificationFilterDialog {

    /**
     * Copies filter state into an already inflated binding. An empty startDate or endDate clears
     * that field's text and shows the localized hint instead. An empty endDate also dims the To
     * field to alpha 0.3 and disables it, so it gets no clicks. Example: startDate "05/03" with
     * endDate "" leaves From showing its date and To blank, dimmed and disabled.
     */
    @JvmStatic
    fun bindFilter(binding: DialogChildNotificationFilterBinding,
                   data: ChildNotificationFilter){
        val languageMap = (Application.applicationContext() as Application).getLanguageMap()
        if (data.startDate != ""){
            binding.tvFromDate.text = data.startDate
        }
        else{
            binding.tvFromDate.text = ""
            binding.tvFromDate.hint = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_FROM_DATE").trim()
        }
        if (data.endDate != ""){
            binding.tvToDate.text = data.endDate
        }
        else{
            binding.tvToDate.text = ""
            binding.tvToDate.hint = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_TO_DATE").trim()
        }
        // Runs after the text branch above, so for an empty endDate the text is cleared a second
        // time, and the enabled state always follows endDate.
        if (data.endDate == ""){
            binding.tvToDate.text = ""
            binding.tvToDate.alpha = 0.3f
            binding.tvToDate.isEnabled = false
        }
        else{
            binding.tvToDate.alpha = 1f
            binding.tvToDate.isEnabled = true
        }

        // Each type code checks one radio button: 1 web, 2 app, 3 time, 4 task created and 5 task
        // confirmed. Any other value, such as 0, unchecks all five. rbTaskAuthorization is not set
        // by this method.
        when(data.type){
            1 ->{
                binding.rbWebAuthorization.isChecked = true
            }
            2 ->{
                binding.rbAppAuthorization.isChecked = true
            }
            3 ->{
                binding.rbTimeAuthorization.isChecked = true
            }
            4 ->{
                binding.rbTaskCreated.isChecked = true
            }
            5 ->{
                binding.rbTaskConfirm.isChecked = true
            }
            else ->{
                binding.rbWebAuthorization.isChecked = false
                binding.rbAppAuthorization.isChecked = false
                binding.rbTimeAuthorization.isChecked = false
                binding.rbTaskCreated.isChecked = false
                binding.rbTaskConfirm.isChecked = false
            }
        }
    }

    /**
     * pickerMode 0 titles the picker with the From-date text and any other value uses the To-date
     * text; the same mode goes to DateFieldUpdater along with the binding. Only
     * DateSelectionListener is attached, on the positive button, so cancelling the picker leaves
     * the fields as they were.
     */
    @JvmStatic
    fun showDatePicker(pickerMode: Int,
                       binding: DialogChildNotificationFilterBinding,
                       fragmentManager: FragmentManager) {
        val constraintsBuilder = CalendarConstraints.Builder().apply {
            // DateValidatorPointBackward.now() allows only today and earlier days to be picked.
            setValidator(DateValidatorPointBackward.now())
        }

        val builder = MaterialDatePicker.Builder.datePicker().apply {
            val languageMap = (Application.applicationContext() as Application).getLanguageMap()

            val titleKey = when(pickerMode){
                0 ->{
                    "CHILD_NOTIFICATION_FILTER_FROM_DATE"
                }
                else ->{
                    "CHILD_NOTIFICATION_FILTER_TO_DATE"
                }
            }

            // With a null language map the safe call yields null, so no title text is set.
            setTitleText(languageMap?.getLangValue(titleKey))

            setTheme(R.style.MyDatePickerTheme)
            setCalendarConstraints(constraintsBuilder.build())
        }

        val datePicker = builder.build()
        val dateFieldUpdater = DateFieldUpdater(pickerMode, binding)

        datePicker.addOnPositiveButtonClickListener(
            DateSelectionListener(dateFieldUpdater)
        )
        // The picker's own toString() serves as its fragment tag.
        datePicker.show(fragmentManager, datePicker.toString())
    }

    /**
     * data is read only through bindFilter to set the initial field state. listener is handed only
     * to the save button's handler, together with this dialog, and parentFragmentManager goes to
     * both date-field handlers.
     */
    fun showWithCustomButton(listener: ChildNotificationFilterListener,
                             context: Context,
                             data: ChildNotificationFilter,
                             parentFragmentManager: FragmentManager) {
        val binding = DialogChildNotificationFilterBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle)
            .setView(binding.root)
            .create()

        dialog.window?.apply {
            setGravity(Gravity.CENTER_VERTICAL)
        }
        // MATCH_PARENT on both axes makes the window fill the screen, and with the transparent
        // background below, only the inflated layout's own views are visible.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // ColorDrawable(0) is fully transparent, which removes the default window background
        // behind the custom layout.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        // A null session or language makes every equals check below false, so the else branch
        // applies.
        val language = SessionManager.getInstance(context)?.getLanguage()

        // Right-to-left languages
        if (language.equals("ar", true) || language.equals("arc", true)
            || language.equals("dv", true) || language.equals("fa", true) || language.equals("ha", true)
            || language.equals("he", true) || language.equals("khw", true) || language.equals("ks", true)
            || language.equals("ku", true) || language.equals("ps", true)
            || language.equals("ur", true) || language.equals("yi", true)
        ){
            // For these codes, matched without regard to case (for example "FA" or "he"), all six
            // radio buttons are laid out left-to-right. Every other language, including a null
            // one, gets right-to-left.
            binding.rbWebAuthorization.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            binding.rbAppAuthorization.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            binding.rbTimeAuthorization.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            binding.rbTaskAuthorization.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            binding.rbTaskCreated.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            binding.rbTaskConfirm.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }else{
            binding.rbWebAuthorization.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.rbAppAuthorization.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.rbTimeAuthorization.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.rbTaskAuthorization.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.rbTaskCreated.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.rbTaskConfirm.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        }

        binding.apply {
            val languageMap = (Application.applicationContext() as Application).getLanguageMap()
            // Texts and the initial filter state are applied only when the language map is
            // non-null. With a null map, bindFilter is skipped and the dialog opens with the
            // layout's defaults.
            languageMap?.let{
                LanguageTextBinder.bind(languageMap, "CHILD_NOTIFICATION_FILTER_TITLE", tvTitle)
                LanguageTextBinder.bind(languageMap, "CHILD_NOTIFICATION_FILTER_SELECT_DATE", tvSelectDate)
                LanguageTextBinder.bind(languageMap, "CHILD_NOTIFICATION_FILTER_CLEAR_ALL", btnClearAll)
                LanguageTextBinder.bind(languageMap, "CHILD_NOTIFICATION_FILTER_FROM", tvFrom)
                tvFromDate.hint = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_FROM_DATE").trim()
                LanguageTextBinder.bind(languageMap, "CHILD_NOTIFICATION_FILTER_TO", tvTo)
                tvToDate.hint = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_TO_DATE").trim()
                rbWebAuthorization.text = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_WEB_AUTHORIZATION").trim()
                rbAppAuthorization.text = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_APP_AUTHORIZATION").trim()
                rbTimeAuthorization.text = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_TIME_AUTHORIZATION").trim()
                rbTaskAuthorization.text = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_TASK_AUTHORIZATION").trim()
                rbTaskCreated.text = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_TASK_CREATED_BY_PARENT").trim()
                rbTaskConfirm.text = languageMap.getLangValue("CHILD_NOTIFICATION_FILTER_TASK_CONFIRM_BY_PARENT").trim()
                LanguageTextBinder.bind(languageMap, "CHILD_NOTIFICATION_FILTER_BUTTON_CANCEL", btnCancel)
                LanguageTextBinder.bind(languageMap, "CHILD_NOTIFICATION_FILTER_BUTTON_SAVE", btnSave)
                bindFilter(binding, data)
            }
        }

        // Close and Cancel only dismiss the dialog, and neither reaches listener.
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        // All four handlers below share this call's binding, so they act on the views of this
        // dialog instance only.
        binding.btnClearAll.setOnClickListener(FragmentClickDispatcher(binding, 2))
        binding.tvFromDate.setOnClickListener(FilterDialogOpenClickListener(context,
            binding, parentFragmentManager))
        binding.tvToDate.setOnClickListener(NotificationFilterOrDeleteClickListener(0, context,
            binding, parentFragmentManager))
        binding.btnSave.setOnClickListener(NotificationFilterApplyOrViewClickListener(0,
            binding, listener, dialog))

        // The back key can also cancel the dialog, which, like Close, bypasses the save handler.
        dialog.setCancelable(true)
        dialog.show()
    }
}
