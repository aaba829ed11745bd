package com.elrilin.app.home.parent.appactivity.presentation

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse.Result.ScreenshotData
import com.elrilin.app.apiclient.domain.model.parent.DeleteScreenshotAndKeyStrokeRequest
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentAppActivityDetailBinding
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityScreenShotAdapter
import com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryDeleteSelected
import com.elrilin.app.home.parent.screenshot.dialog.DownloadImageDialog
import com.elrilin.app.home.parent.screenshot.presentation.DownloadedDialogCallback
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Missing from the first commit; written from its callers (App activity's most-used list opens it
 * with appId, deviceId, appIcon, appName and appPackageName), its Hilt base, AppActivityViewModel
 * and the screenshot adapter and delete sheet that name it: the screenshots taken in one app over a
 * date range, with full view, download and deletion of the ticked ones.
 */
@AndroidEntryPoint(BaseFragment::class)
class AppActivityDetailFragment :
    Hilt_AppActivityDetailFragment<FragmentAppActivityDetailBinding>(FragmentAppActivityDetailBinding::inflate),
    WeekCalender.OnDateSelectListener, BottomSheetScreenShotHistoryDeleteSelected.OnDeleteSelectedListener {

    private val args: AppActivityDetailFragmentArgs by navArgs()
    private val viewModel: AppActivityViewModel by viewModels()
    private lateinit var adapter: AppActivityScreenShotAdapter
    private val screenshots = ArrayList<ScreenshotData>()
    private var startDate = ""
    private var endDate = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        adapter = AppActivityScreenShotAdapter(requireActivity(), { _, url, appName, _ ->
            DownloadImageDialog.showWithCustomButton(DownloadedDialogCallback(url, "$appName-${url.substringAfterLast('/')}", "image/*"), requireContext())
        }, { position, item ->
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)
            binding.cbSelectAll.isChecked = screenshots.all { it.isSelected }
        }) { _, _, _, data -> DialogUtils.showScreenshotFullViewDialogFromAppDetails(requireActivity(), data) }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        setText()
        binding.rvDayFilter.setOnDateSelectListener(this)
        viewModel.observeAppActivityDetailResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    screenshots.clear()
                    screenshots.addAll(it.data?.result?.screenshotData ?: listOf())
                    adapter.addItem(screenshots)
                    if (screenshots.isEmpty()) binding.tvNoDataFound.showView() else binding.tvNoDataFound.hideView()
                    binding.cbSelectAll.isChecked = false
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (!it.message.isNullOrEmpty()) toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
        viewModel.observeDeleteScreenshotAndKeystrokeResponse().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) callApi()
            else if (it.status == Resource.Status.ERROR && !it.message.isNullOrEmpty()) toast(it.message)
        }
        onDateSelected(Day.TODAY)
    }

    override fun setText() {
        binding.toolbar.headerNameTxt.text = args.appName
        binding.toolbar.headerTitleImg.loadAppImage(args.appIcon, R.mipmap.ic_launcher)
        (Application.applicationContext() as Application).languageMap?.let {
            binding.cbSelectAll.text = it.getLangValue("APP_ACTIVITY_SELECT_ALL")
            binding.btnDeleteSelected.text = it.getLangValue("APP_ACTIVITY_DELETE_SELECTED")
            binding.tvNoDataFound.text = it.getLangValue("APP_ACTIVITY_NO_DATA_FOUND")
            binding.txtDateSelected.text = it.getLangValue("SCREEN_TIME_TODAY")
            binding.rvDayFilter.setDaysString(it)
        }
    }

    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.toolbar.headerPrefixImg.setOnClickListener { onBackClick(this, it) }
        binding.cbSelectAll.setOnClickListener {
            screenshots.forEach { it.isSelected = binding.cbSelectAll.isChecked }
            adapter.notifyDataSetChanged()
        }
        binding.btnDeleteSelected.setOnClickListener {
            // Nothing ticked: there is nothing to delete.
            if (screenshots.none { it.isSelected }) {
                toast((Application.applicationContext() as Application).languageMap.getLangValue("SCREENSHOT_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE"))
                return@setOnClickListener
            }
            BottomSheetScreenShotHistoryDeleteSelected(true).apply { setOnDeleteSelectedListener(this@AppActivityDetailFragment) }
                .show(parentFragmentManager, "BottomSheetScreenShotHistoryDeleteSelected")
        }
    }

    override fun onDateSelected(day: Day) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        endDate = format.format(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59) }.time)
        startDate = when (day) {
            Day.DAY_7 -> CommonFunctions.getCurrentDay(-7)
            Day.DAY_14 -> CommonFunctions.getCurrentDay(-14)
            Day.DAY_30 -> CommonFunctions.getCurrentDay(-30)
            else -> endDate.substring(0, 10) + " 00:00:00"
        }
        callApi()
    }

    private fun callApi() {
        if (!CommonFunctions.isNetworkAvailable(requireContext())) {
            noInternetToast()
            return
        }
        viewModel.getAppActivityDetailResponse(
            mapOf(
                "appId" to "${args.appId}", "deviceId" to "${args.deviceId}",
                "packageName" to args.appPackageName, "startDate" to startDate, "endDate" to endDate
            )
        )
    }

    override fun onDeleteSelected() {
        val ids = screenshots.filter { it.isSelected }.mapNotNull { it.ID }
        viewModel.deleteScreenshotAndKeystrokeActivities(
            DeleteScreenshotAndKeyStrokeRequest(
                args.deviceId, if (screenshots.all { it.isSelected }) 1 else 0, ids.joinToString(","),
                null, null, null, null, null, null, ChildDetailsDashboard.EnumActivity.SCREENSHOTS.toString(),
                startDate = startDate, endDate = endDate, appName = args.appName
            )
        )
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: AppActivityDetailFragment, v: View?) = fragment.findNavController().navigateUp()

        /** The 30-day preset of the day filter. */
        @JvmStatic
        fun onMonthClick(fragment: AppActivityDetailFragment, binding: FragmentAppActivityDetailBinding, v: View?) =
            fragment.onDateSelected(Day.DAY_30)

        /** The 7-day preset of the day filter. */
        @JvmStatic
        fun onSevenDayClick(fragment: AppActivityDetailFragment, binding: FragmentAppActivityDetailBinding, v: View?) =
            fragment.onDateSelected(Day.DAY_7)

        /** A sheet's close icon. */
        @JvmStatic
        fun onCloseDialogClick(dialog: BottomSheetDialog, v: View?) = dialog.dismiss()
    }
}
