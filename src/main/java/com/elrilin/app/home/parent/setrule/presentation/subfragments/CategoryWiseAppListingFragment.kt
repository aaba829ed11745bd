package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding
import com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel

class CategoryWiseAppListingFragment :
    Hilt_CategoryWiseAppListingFragment<FragmentCategoryWiseAppListingBinding>
        (FragmentCategoryWiseAppListingBinding::inflate){

    private var categoryWiseAppListingAdapter : CategoryWiseAppListingAdapter? = null

    private var categoryWiseAllApps: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    private var categoryWiseWarnedApps: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    private var categoryWiseBlockedApps: ArrayList<AppAndWebCategory.Categories> = ArrayList()
    private var categoryWiseAllowedApps: ArrayList<AppAndWebCategory.Categories> = ArrayList()

    companion object {
        // Companion state is shared by every instance of this fragment and outlives any one of
        // them.
        var isAppMonitoringEnabled: Boolean? = false
    }

    private fun showAppMonitoringSpinnerPopup(displayedList: List<String>, anchorEditText: EditText, selectedItem: String? = null, sourceType :String?= null) {
        val listPopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
        listPopupWindow.anchorView = anchorEditText

        // The fallback drawable is created but not applied to the popup
        listPopupWindow.background?.apply {
            setTintList(ColorStateList.valueOf(resources.getColor(R.color.white,null)))
        } ?: BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

        val adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_text, displayedList)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = displayedList[position]
            Log.d("TAG", "showAppMonitoringSpinnerPopup: $selectedItem $sourceType")
            anchorEditText.setText(selectedItem)
            listPopupWindow.dismiss()
        }

        // The popup opens only on a later click. Calling this again on the same anchor replaces
        // the listener and its popup.
        anchorEditText.setOnClickListener {
            listPopupWindow.show()
        }

    }

    /**
     * Same as the EditText form, but without logging the picked item.
     */
    private fun showAppMonitoringSpinnerPopup(displayedList: List<String>, anchorTextView: TextView, selectedItem: String? = null, sourceType :String?= null) {
        val listPopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
        listPopupWindow.anchorView = anchorTextView

        // The fallback drawable is created but not applied to the popup
        listPopupWindow.background?.apply {
            setTintList(ColorStateList.valueOf(resources.getColor(R.color.white,null)))
        } ?: BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

        val adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_text, displayedList)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = displayedList[position]
            anchorTextView.text = selectedItem
            listPopupWindow.dismiss()
        }

        anchorTextView.setOnClickListener {
            listPopupWindow.show()
        }

    }

    private var selectedIndex = 0
    private var setRuleDataModel: SetRuleDataModel? = null

    private var kidDeviceId: Int? = 0
    private var kidId: Int? = 0

    private fun updateAppStatusOnWeb(data: SetRuleDataModel.ResultBlockedPendingApp? , blockUnblockStatus: AppStatus) {
        // A non-numeric or empty appUuid makes parseInt throw NumberFormatException. ID is used
        // only when appUuid is null, and 0 when data or ID is null.
        val id = data?.appUuid?.let { Integer.parseInt(it) } ?: data?.ID ?: 0
        // A null kidId is sent as -1 and a null kidDeviceId as 0.
        val appStatus = kidId ?:-1
        val status = blockUnblockStatus.value
        val parentID = kidDeviceId ?: 0
        val appName = data?.app_name ?: ""
        val appPackageName = data?.appPackageName ?: ""

        // The single-app form passes null for the joined-uuid field; the batch form fills it.
        val body = BlockUnblockAppModel(id, appStatus, status, parentID, 8, appName, appPackageName, 0, null)
        viewModel?.blockUnblockAppResponse(
            body
        )
    }

    private val sharedViewModel: SetRulesSharedViewModel by activityViewModels()

    // Set rule data apis

    private val viewModel by viewModels<SetRuleDataViewModel>()

    private lateinit var minutesList : List<String>
    private lateinit var hoursList : List<String>

    private val deviceSettingsViewModel by viewModels<DeviceSettingViewModel>()

    init {
        // Runs at construction, before any view exists, so both lateinit lists are always set.
        // 0..60 is inclusive and gives 61 minute entries; hours run 1 to 12.
        val min =(0..60).map { it.toString() }
        minutesList = min.toList()
        hoursList = (1..12).map { it.toString() }.toList()
    }

    private fun updateAppStatusOnWeb(data: List<SetRuleDataModel.ResultBlockedPendingApp>, blockUnblockStatus: AppStatus) {
        val appStatus = kidId ?:-1
        val status = blockUnblockStatus.value
        val parentID = kidDeviceId ?: 0

        // Values are joined with the default ", " separator and then stripped of spaces
        val appName = data.joinToString { it.app_name ?: "" }.replace(" ","")
        val appPackageName = data.joinToString { it.appPackageName ?: "" }.replace(" ","")
        // An empty uuid becomes "0" and a null uuid falls back to ID, so uuids "12", "" and null
        // (ID 7) give "12,0,7".
        val appUuids = data.joinToString { it.appUuid?.ifEmpty { "0" } ?: it.ID.toString() }.replace(" ","")

        // For a batch the single id is 0 and the comma-joined uuids go in the last argument
        // instead.
        val body = BlockUnblockAppModel(0, appStatus, status, parentID, 8, appName, appPackageName, 0, appUuids)
        viewModel?.blockUnblockAppResponse(
            body
        )
    }

}
