package com.elrilin.app.home.parent.gallery.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentGalleryHistoryBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard
import com.elrilin.app.home.parent.gallery.domain.model.DeleteHistoryType
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.gallery.domain.model.GalleryScreenshotResponse.ResultGalleryHistory
import com.elrilin.app.home.parent.gallery.presentation.adapter.GalleryHistoryAdapter
import com.elrilin.app.home.parent.gallery.presentation.bottomsheet.BottomSheetGalleryFilter
import com.elrilin.app.home.parent.gallery.presentation.bottomsheet.BottomSheetGalleryHistoryDeleteSelected
import com.elrilin.app.home.parent.gallery.presentation.dialog.DeleteGalleryActivityDialog
import com.elrilin.app.home.parent.gallery.presentation.dialog.DownloadGalleryImageDialog
import com.elrilin.app.home.parent.gallery.presentation.helper.OnDeleteItemClickListener
import com.elrilin.app.home.parent.gallery.presentation.helper.OnDeleteSelectedListener
import com.elrilin.app.home.parent.gallery.presentation.helper.OnDownloadClickListener
import com.elrilin.app.home.parent.gallery.presentation.helper.OnGalleryImageVideoFullViewListener
import com.elrilin.app.home.parent.gallery.presentation.helper.SuccessListener
import com.elrilin.app.home.parent.gallery.presentation.viewmodel.GalleryHistoryViewModel
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.DeleteActivityRequest
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.loadImageNudity
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Missing from the first commit; written from its callers (the child detail's gallery tile and the
 * notifications open it with deviceList, devicePos and createdDate), its layout, its Hilt base,
 * GalleryHistoryViewModel and the adapter, sheets, dialogs and listener interfaces beside it: the
 * photos and videos synced from the child's gallery for one device and date range, with a media
 * type tab, a tag filter, full view, download and deletion (one item, or the ticked items in the
 * scope the delete sheet offers).
 */
@AndroidEntryPoint(BaseFragment::class)
class GalleryHistoryFragment : Hilt_GalleryHistoryFragment<FragmentGalleryHistoryBinding>(FragmentGalleryHistoryBinding::inflate),
    (List<String>) -> Unit, OnDeleteSelectedListener, OnDeleteItemClickListener, OnDownloadClickListener,
    OnGalleryImageVideoFullViewListener, WeekCalender.OnDateSelectListener {

    private val args: GalleryHistoryFragmentArgs by navArgs()
    private val viewModel: GalleryHistoryViewModel by viewModels()
    private lateinit var adapter: GalleryHistoryAdapter
    private val items = ArrayList<ResultGalleryHistory>()
    private var deviceList = ArrayList<ResultDeviceList>()
    private var devicePos = 0
    private var startDate = ""
    private var endDate = ""
    private var dateFilter = 0
    private var selectedTags = ArrayList<String>()
    private var filterItems = ArrayList<GalleryFiltersResponse.GalleryFilters>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        deviceList = Gson().fromJson(args.deviceList, object : TypeToken<ArrayList<ResultDeviceList>>() {}.type) ?: ArrayList()
        devicePos = args.devicePos.toIntOrNull() ?: 0
        adapter = GalleryHistoryAdapter(requireActivity(), 0, items, this, this, this, 0)
        binding.rvALlGalleryItems.layoutManager = GridLayoutManager(context, 2)
        binding.rvALlGalleryItems.adapter = adapter
        setText()
        binding.rvGalleryHistoryFilter.setOnDateSelectListener(this)
        observeLiveData()
        viewModel.getGalleryFilter(1, 100)
        viewModel.deleteTodayPictureResponse(selectedDeviceId())
        // A createdDate (from a notification) starts at its range; otherwise at today.
        val range = args.createdDate.takeIf { it.isNotEmpty() }?.let { CommonFunctions.provideDateRangeHashmap(it).entries.first() }
        if (range != null) {
            binding.rvGalleryHistoryFilter.setSelected(range.key)
            dateFilter = range.key
            startDate = range.value
            endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
            callApi()
        } else {
            onDateSelected(Day.TODAY)
        }
    }

    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let {
            binding.toolbar.headerNameTxt.text = it.getLangValue("GALLERY_HISTORY_TITLE")
            binding.tvTitle.text = it.getLangValue("GALLERY_HISTORY_SELECT_DEVICE_TITLE")
            binding.cbSelectAll.text = it.getLangValue("GALLERY_HISTORY_SELECT_ALL")
            binding.cbSelectToBeDeleted.text = it.getLangValue("GALLERY_HISTORY_SELECT_TO_BE_DELETED_SOON")
            binding.btnDeleteSelected.text = it.getLangValue("GALLERY_HISTORY_BUTTON_DELETE_SELECTED")
            binding.txtDateSelected.text = it.getLangValue("SCREEN_TIME_TODAY")
            binding.rvGalleryHistoryFilter.setDaysString(it)
            if (binding.tabLayout.tabCount == 0) {
                listOf("GALLERY_HISTORY_ALL", "GALLERY_HISTORY_IMAGE", "GALLERY_HISTORY_VIDEO").forEach { key ->
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.getLangValue(key)))
                }
            }
        }
        binding.btnDevice.text = deviceList.getOrNull(devicePos)?.name
    }

    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.toolbar.headerPrefixImg.setOnClickListener { onBackButtonClick(this, it) }
        binding.btnDevice.setOnClickListener {
            if (deviceList.isNotEmpty()) {
                DeviceDialog.showWithCustomButton(deviceList, object : DeviceListener {
                    override fun onDeviceClick(position: Int, data: ResultDeviceList) {
                        deviceList.forEach { it.isSelected = it.ID == data.ID }
                        devicePos = position
                        binding.btnDevice.text = data.name
                        callApi()
                    }
                }, requireContext(), false, devicePos)
            }
        }
        // Tabs 0, 1 and 2 show all items, the images or the videos.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = adapter.setSelectedMediaType(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.ivFilter.setOnClickListener {
            BottomSheetGalleryFilter.newInstance(null, selectedTags, filterItems)
                .apply { setListener(this@GalleryHistoryFragment) }
                .show(parentFragmentManager, BottomSheetGalleryFilter.TAG)
        }
        binding.cbSelectAll.setOnClickListener { onSelectAllClick(this, binding, it) }
        binding.cbSelectToBeDeleted.setOnCheckedChangeListener { _, isChecked ->
            adapter.setDeletedImages(if (isChecked) 1 else 0)
            adapter.notifyDataSetChanged()
        }
        binding.btnDeleteSelected.setOnClickListener { onDeleteSelectedButtonClick(this, it) }
        updateDeleteButton()
    }

    override fun onDateSelected(day: Day) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        endDate = format.format(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59) }.time)
        dateFilter = day.ordinal
        startDate = when (day) {
            Day.DAY_7 -> CommonFunctions.getCurrentDay(-7)
            Day.DAY_14 -> CommonFunctions.getCurrentDay(-14)
            Day.DAY_30 -> CommonFunctions.getCurrentDay(-30)
            Day.CAL -> {
                showDateRangePicker()
                return
            }
            else -> endDate.substring(0, 10) + " 00:00:00"
        }
        binding.txtDateSelected.text = if (day == Day.TODAY) binding.txtDateSelected.text
        else "${startDate.substring(0, 10)} - ${endDate.substring(0, 10)}"
        callApi()
    }

    private fun showDateRangePicker() {
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText((Application.applicationContext() as Application).languageMap?.getLangValue("GALLERY_HISTORY_SELECT_START_AND_END_DATE"))
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
            .setTheme(R.style.MyDatePickerTheme)
            .build()
        picker.addOnPositiveButtonClickListener { selection ->
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            startDate = format.format(Date(selection.first)) + " 00:00:00"
            endDate = format.format(Date(selection.second)) + " 23:59:59"
            binding.txtDateSelected.text = "${startDate.substring(0, 10)} - ${endDate.substring(0, 10)}"
            callApi()
        }
        picker.addOnCancelListener { binding.rvGalleryHistoryFilter.setSelectedDay(Day.TODAY) }
        picker.show(parentFragmentManager, picker.toString())
    }

    private fun selectedDeviceId() = deviceList.getOrNull(devicePos)?.ID ?: 0

    private fun callApi() {
        if (!CommonFunctions.isNetworkAvailable(requireContext())) {
            noInternetToast()
            return
        }
        adapter.clearAll()
        viewModel.getKidGallerySyncResults(
            selectedDeviceId(), startDate, endDate, 100, 1, dateFilter, selectedTags.joinToString(","), 0
        )
    }

    private fun delete(type: Int, ids: List<Int>) {
        DeleteGalleryActivityDialog.showWithCustomButton(type, object : SuccessListener {
            override fun onSuccessClick() {
                viewModel.deleteKidActivity(
                    DeleteActivityRequest(
                        activityType = ChildDetailsDashboard.EnumActivity.GALLERY.toString(),
                        deviceId = selectedDeviceId(),
                        isDeleteAll = if (binding.cbSelectAll.isChecked) 1 else 0,
                        type = type,
                        galleryActivityId = ids.joinToString(","),
                        isToBeDeletedSoon = if (binding.cbSelectToBeDeleted.isChecked) 1 else 0
                    )
                )
            }
        }, requireContext())
    }

    private fun updateDeleteButton() {
        binding.btnDeleteSelected.setBackgroundResource(
            if (adapter.getCheckedItemCount() > 0) R.drawable.button_background else R.drawable.button_background_disabled
        )
    }

    private fun observeLiveData() {
        viewModel.observeGalleryHistoryDataResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    adapter.changeDataSet(it.data?.result ?: arrayListOf())
                    binding.cbSelectAll.isChecked = false
                    updateDeleteButton()
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (!it.message.isNullOrEmpty()) toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
        viewModel.observeGalleryFilterResponse().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) filterItems = ArrayList(it.data?.result ?: listOf())
        }
        viewModel.observeDeleteKidActivityResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> callApi()
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (!it.message.isNullOrEmpty()) toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
        viewModel.observeDeleteTodayPictureResponse().observe(viewLifecycleOwner) {
            val count = it.data?.result?.galleryCount ?: 0
            if (it.status != Resource.Status.SUCCESS || count == 0) binding.tvDeleteScreenshotsAlert.hideView()
            else {
                binding.tvDeleteScreenshotsAlert.text = (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("GALLERY_HISTORY_SCREENSHOTS_TO_BE_DELETED_TODAY")?.trim()
                    ?.replace("\$TO_BE_DELETED_TODAY\$", count.toString(), true)
                binding.tvDeleteScreenshotsAlert.showView()
            }
        }
    }

    /** The tags chosen in the filter sheet. */
    override fun invoke(tags: List<String>) {
        selectedTags = ArrayList(tags)
        callApi()
    }

    /** The scope the delete sheet offers: 1 the activity only, 2 the child's device, 3 both. */
    override fun onDeleteSelected(type: DeleteHistoryType) {
        delete(type.ordinal + 1, items.filter { it.checked }.mapNotNull { it.galleryId })
    }

    override fun onDeleteItemClick(view: View, position: Int, imagePath: String?, listResult: ResultGalleryHistory) {
        delete(1, listOfNotNull(listResult.galleryId))
    }

    override fun onItemCheckBoxClicked(view: View, position: Int, imagePath: String, listResult: ResultGalleryHistory, isVisible: Boolean) {
        binding.cbSelectAll.isChecked = adapter.getCheckedItemCount() == items.size
        updateDeleteButton()
    }

    override fun onDownloadItemClick(position: Int, url: String, fileName: String, mimeType: String, fileSize: Int) {
        DownloadGalleryImageDialog.showWithCustomButton(object : SuccessListener {
            override fun onSuccessClick() = Utility.downloadFile(url, fileName, mimeType)
        }, requireContext())
    }

    override fun onItemFullImageViewClick(view: View, position: Int, imagePath: String?, listResult: ResultGalleryHistory, player: ExoPlayer?) {
        if (player != null) {
            DialogUtils.showGalleryHistoryVideoFullViewDialog(requireActivity(), player, imagePath) {}
        } else {
            val dialog = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setContentView(R.layout.dialog_gallery_image_fullview)
            dialog.findViewById<ImageView>(R.id.ivGalleryImage).loadImageNudity(imagePath ?: "")
            dialog.findViewById<ImageView>(R.id.ivCancel).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    companion object {
        /** Select all ticks or clears every item. */
        @JvmStatic
        fun onSelectAllClick(fragment: GalleryHistoryFragment, binding: FragmentGalleryHistoryBinding, v: View?) = fragment.run {
            adapter.checkedAll(binding.cbSelectAll.isChecked)
            updateDeleteButton()
        }

        /** Delete selected: with images ticked, the delete sheet (its choice comes back to this screen). */
        @JvmStatic
        fun onDeleteSelectedButtonClick(fragment: GalleryHistoryFragment, v: View?) = fragment.run {
            // Nothing ticked: there is nothing to delete.
            if (adapter.getCheckedItemCount() == 0) {
                toast((Application.applicationContext() as Application).languageMap.getLangValue("GALLERY_HISTORY_PLEASE_SELECT_TO_DELETE"))
                return@run
            }
            BottomSheetGalleryHistoryDeleteSelected().apply { setOnDeleteSelectedListener(fragment) }
                .show(parentFragmentManager, "BottomSheetGalleryHistoryDeleteSelected")
        }

        /** Back. */
        @JvmStatic
        fun onBackButtonClick(fragment: GalleryHistoryFragment, v: View?) = fragment.findNavController().navigateUp()
    }
}
