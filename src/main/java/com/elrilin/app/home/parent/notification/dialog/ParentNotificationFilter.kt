/*
 * Builds and drives the parent notification filter dialog as a singleton whose fields keep the
 * binding, adapters, filter data and category list between calls. showWithCustomButton has to run
 * first: it stores the given filter, flags the matching kid, inflates the dialog, localizes its
 * labels and wires the kid and category lists, then calls bindFilterValues to copy the saved
 * values into the views. showDeviceData works on the stored binding, so it has no effect until a
 * dialog has been built. Date fields open a picker through showDatePicker, and kid, category and
 * device taps write straight into filterData or categoryList.
 */
package com.elrilin.app.home.parent.notification.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.ParentNotificationAppCategoryOrFilterClickListener
import app.listener.ParentNotificationAppOrFilterClickListener
import app.ui.click3.DateRangeUpdater
import app.ui.click3.DeviceFilterClickListener
import app.ui.click3.SelectionCallbackAdapter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter
import com.elrilin.app.apiclient.domain.model.parent.ParentCategoryFilterData
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.DialogParentNotificationFilterBinding
import com.elrilin.app.home.parent.notification.adapter.CategoryListener
import com.elrilin.app.home.parent.notification.adapter.KidSelectionListener
import com.elrilin.app.home.parent.notification.adapter.NotificationFilterCategoryAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentFilterKidAdapter
import com.elrilin.app.utils.getLangValue

object ParentNotificationFilter {

    /**
     * Holds the binding of the most recently shown dialog and is replaced on each show. While it
     * is null, showDeviceData does nothing.
     */
    var dialogBinding: DialogParentNotificationFilterBinding? = null
    /**
     * Both adapters are created only in showWithCustomButton, and bindFilterValues reaches them
     * through safe calls, so list updates are skipped before they exist.
     */
    private var kidAdapter: ParentFilterKidAdapter? = null
    private var categoryAdapter: NotificationFilterCategoryAdapter? = null
    /**
     * The filter being edited, shared with the tap handlers and
     * ParentNotificationDeviceSelectionListener, which all write into it directly.
     */
    var filterData = ChildNotificationFilter()
    var categoryList = arrayListOf<ParentCategoryFilterData>()

    fun showWithCustomButton(
        listener: ParentNotificationFilterListener,
        context: Context,
        data: ChildNotificationFilter,
        parentFragmentManager: FragmentManager,
        kidList: ArrayList<ResultKidList>,
        categoryList: ArrayList<ParentCategoryFilterData>
    ) {
        // The caller's object is stored by reference, so kid, device and date choices written to
        // filterData also change the object the caller passed in.
        filterData = data
        // Only sets flags and never clears them. Kids already flagged on these list objects stay
        // flagged, and with kidId -1 no kid is flagged unless one has ID -1.
        kidList.forEach {
            if (it.ID == filterData.kidId) {
                it.isSelect = true
            }
        }
        this.categoryList = categoryList
        // A new binding is inflated on every call and replaces the previous one in the shared
        // field.
        dialogBinding = DialogParentNotificationFilterBinding.inflate(LayoutInflater.from(context))
        val mAlertDialog = AlertDialog.Builder(context, R.style.CustomDialogStyle).setView(
            dialogBinding!!.getRoot()
        ).create()
        mAlertDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        // Full-screen window with a transparent background, so only the layout's own drawn shape
        // is visible.
        mAlertDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding?.let { binding ->
            val languageMap = (Application.applicationContext() as Application).languageMap
            // With no language map, nothing in this block runs. That means no labels, adapters or
            // click handlers (not even close), although the dialog is still shown.
            if (languageMap != null) {
                binding.tvTitle.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_TITLE").trim()
                binding.tvSelectKid.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_SELECT_KID").trim()

                binding.tvSelectDevice.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_SELECT_DEVICE").trim()
                binding.btnClear.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_CLEAR_ALL").trim()

                binding.btnSave.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_SAVE")
                        .trim()

                // The to-date field is dimmed and disabled while no end date is set. This uses
                // data, which is the same object as filterData.
                if (data.endDate == "") {
                    binding.tvToDate.alpha = 0.5f
                    binding.tvToDate.isEnabled = false
                } else {
                    binding.tvToDate.alpha = 1.0f
                    binding.tvToDate.isEnabled = true
                }

                kidAdapter = ParentFilterKidAdapter(context, object : KidSelectionListener {
                    override fun onKidSelect(position: Int, data: ResultKidList) {
                        // Throws if the kid's ID is null. The choice is stored and reported to the
                        // caller at once, before Save is pressed.
                        filterData.kidId = data.ID!!
                        listener.onChildSelected(data.ID!!)
                    }
                })
                binding.rvKid.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                binding.rvKid.adapter = kidAdapter

                binding.tvSelectDate.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_SELECT_DATE").trim()
                binding.tvSelectCategory.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_SELECT_CATEGORY").trim()
                binding.tvFrom.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_FROM").trim()
                binding.tvFromDate.hint =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_FROM_DATE")
                        .trim()
                binding.tvTo.text =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_TO").trim()
                binding.tvToDate.hint =
                    getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_TO_DATE")
                        .trim()

                categoryAdapter = NotificationFilterCategoryAdapter(
                    context,
                    object : CategoryListener {
                        override fun onCategoryClick(position: Int, data: ParentCategoryFilterData) {
                            // The qualified name targets the singleton's field rather than the
                            // shadowing parameter. After the assignment above, both refer to the
                            // same list, so the tapped item is written back in place at its
                            // position.
                            ParentNotificationFilter.categoryList[position] = data
                        }
                    })
                binding.rvCategory.layoutManager = GridLayoutManager(
                    context,
                    3
                )
                binding.rvCategory.adapter = categoryAdapter
                binding.rvCategory.isNestedScrollingEnabled = false

                // Must run after both adapters are created, because bindFilterValues pushes the
                // kid and category lists into them through safe calls and would otherwise skip
                // them.
                bindFilterValues(dialogBinding!!, kidList, listener)

                binding.ivClose.setOnClickListener { mAlertDialog.dismiss() }

                // Passes mode 0 for the from-date field and mode 2 for the to-date field.
                binding.tvFromDate.setOnClickListener {
                    showDatePicker(
                        0, binding, parentFragmentManager
                    )
                }
                binding.tvToDate.setOnClickListener {
                    showDatePicker(
                        2, binding, parentFragmentManager
                    )
                }

                binding.btnClear.setOnClickListener(
                    ParentNotificationAppCategoryOrFilterClickListener(
                        action = 1,
                        target = binding,
                        data = kidList,
                        extra = listener
                    )
                )

                binding.btnSave.setOnClickListener(
                    ParentNotificationAppOrFilterClickListener(
                        action = 1,
                        target = binding,
                        data = listener,
                        extra = mAlertDialog
                    )
                )
            }
        }
        // Lets the back key dismiss the dialog as well as the close icon.
        mAlertDialog.setCancelable(true)
        mAlertDialog.show()
    }

    /**
     * Opens a date picker limited to today and earlier days. Its title is chosen by mode: 0 gives
     * the from-date text and anything else the to-date text, and the title is null when there is
     * no language map. The picked value goes to DateRangeUpdater together with the mode and
     * binding.
     */
    fun showDatePicker(
        mode: Int,
        binding: DialogParentNotificationFilterBinding,
        supportFragmentManager: FragmentManager
    ) {
        // The validator disables future days, and setEnd keeps the calendar from paging past the
        // current month.
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .setEnd(System.currentTimeMillis())
            .build()
        val languageMap = (Application.applicationContext() as Application).languageMap
        val datePicker =
            MaterialDatePicker.Builder.datePicker().setTitleText(
                if (languageMap != null)
                    getLangValue(
                        languageMap,
                        if (mode == 0) "PARENT_NOTIFICATION_FILTER_FROM_DATE"
                        else "PARENT_NOTIFICATION_FILTER_TO_DATE"
                    ) else null
            )
                .setCalendarConstraints(calendarConstraints)
                .setTheme(R.style.MyDatePickerTheme)
                .build()
        datePicker.addOnPositiveButtonClickListener(
            SelectionCallbackAdapter(
                DateRangeUpdater(
                    mode, binding
                )
            )
        )
        // Each picker is shown under a tag made from its own toString.
        datePicker.show(supportFragmentManager, datePicker.toString())
    }

    /**
     * Shows the device chooser for the current kid's device list and decides which device
     * filterData points to, falling back to the first device when needed.
     */
    fun showDeviceData(
        context: Context,
        deviceList: ArrayList<ResultDeviceList>,
        userDeviceId: Int
    ) {
        dialogBinding?.let { binding ->
            if (deviceList.size > 0) {
                binding.tvSelectDevice.visibility = View.VISIBLE
                binding.btnDevice.visibility = View.VISIBLE

                // A deviceId of -1 means no device has been chosen yet.
                if (filterData.deviceId != -1) {
                    var selectedDevice
                            : ResultDeviceList? =
                        deviceList.find { it.ID == filterData.deviceId }
                    // Fall back to the first device when the saved one is not in the list
                    if (selectedDevice == null) {
                        // Throws if the first device has a null ID. Example: saved deviceId 7 with
                        // list IDs [3, 5] finds no match, so deviceId becomes 3 and the button
                        // shows the first device's name.
                        filterData.deviceId = deviceList[0].ID!!
                        binding.btnDevice.text = deviceList[0].name.toString()
                    } else {
                        binding.btnDevice.text = selectedDevice.name.toString()
                    }
                    // Only sets the flag on the matching device and never clears others. In the -1
                    // branch below, no device is flagged even though the first one becomes the
                    // filter value.
                    deviceList.forEach { item ->
                        if (item.ID == filterData.deviceId) {
                            item.isSelected = true
                        }
                    }
                } else {
                    filterData.deviceId = deviceList[0].ID!!
                    binding.btnDevice.text = deviceList[0].name.toString()
                }
            } else {
                // An empty list resets the device filter to -1 and hides the device controls.
                filterData.deviceId = -1
                binding.tvSelectDevice.visibility = View.GONE
                binding.btnDevice.visibility = View.GONE
            }
            // Attached in every case, including when the button has just been hidden.
            binding.btnDevice.setOnClickListener(
                DeviceFilterClickListener(
                    deviceList,
                    context,
                    binding
                )
            )
        }
    }

    /**
     * Copies filterData into the dialog's views and adapters, and is called after the adapters are
     * created.
     */
    fun bindFilterValues(
        binding: DialogParentNotificationFilterBinding,
        kidList: ArrayList<ResultKidList>,
        listener: ParentNotificationFilterListener
    ) {
        val languageMap = (Application.applicationContext() as Application).languageMap
        // The kid adapter gets the filter together with the list, so it can mark the chosen kid
        // itself.
        kidAdapter?.updateList(kidList, filterData)

        // Device controls start hidden here and become visible again only through showDeviceData
        // with a non-empty list.
        binding.tvSelectDevice.visibility = View.GONE
        binding.btnDevice.visibility = View.GONE

        // A saved kid is reported to the caller just as a tap would be, while -1 means no kid is
        // chosen.
        if (filterData.kidId != -1) {
            listener.onChildSelected(filterData.kidId)
        }

        // An empty string means no date is set, so the localized hint is shown instead of a value.
        if (filterData.startDate != "") {
            binding.tvFromDate.text = filterData.startDate
        } else {
            binding.tvFromDate.hint =
                getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_FROM_DATE")
                    .trim()
        }
        if (filterData.endDate != "") {
            binding.tvToDate.text = filterData.endDate
        } else {
            binding.tvToDate.hint =
                getLangValue(languageMap, "PARENT_NOTIFICATION_FILTER_TO_DATE")
                    .trim()
        }

        // Unlike the kid and device flags, this both sets and clears each category's flag. A
        // category is selected exactly when its type appears in filterData.parentType.
        categoryList.forEach { category ->
            category.isSelected = filterData.parentType.contains(category.type)
        }

        categoryAdapter?.updateList(categoryList)
    }

}
