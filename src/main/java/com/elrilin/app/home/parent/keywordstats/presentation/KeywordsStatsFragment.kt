package com.elrilin.app.home.parent.keywordstats.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.DeleteKeystrokeData
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKeystrokesResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentKeywordsStatsBinding
import com.elrilin.app.databinding.ItemKeywordDescBinding
import com.elrilin.app.databinding.ItemKeywordStatsBinding
import com.elrilin.app.home.parent.keystroke.dialog.BottomSheetKeystrokeFilter
import com.elrilin.app.home.parent.keystroke.dialog.DeleteKeystrokeDialog
import com.elrilin.app.home.parent.keystroke.dialog.KeystrokeFilterListener
import com.elrilin.app.home.parent.keystroke.dialog.SuccessListener
import com.elrilin.app.home.parent.keywordstats.view_model.KeystrokeStatsViewModel
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.home.parent.task.util.WeekCalender
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Missing from the first commit; written from its callers (the child detail's keywords card opens
 * it with kidData, deviceList and devicePos), its layout, its Hilt base, KeystrokeStatsViewModel
 * and the keystroke filter sheet, which it opens in its statistics mode: the keywords found in
 * what the child typed, most frequent first, each with where and when it was typed, filtered by
 * keyword and by source (web monitoring, set by the parent, used by the child), with deletion.
 */
@AndroidEntryPoint(BaseFragment::class)
class KeywordsStatsFragment : Hilt_KeywordsStatsFragment<FragmentKeywordsStatsBinding>(FragmentKeywordsStatsBinding::inflate),
    WeekCalender.OnDateSelectListener, KeystrokeFilterListener {

    private val viewModel: KeystrokeStatsViewModel by viewModels()
    private val adapter = StatsAdapter()
    private var kidData = ResultKidList()
    private var deviceList = ArrayList<ResultDeviceList>()
    private var devicePos = 0
    private var startDate = ""
    private var endDate = ""
    private var selectedKeywords = arrayListOf<String>()
    private var webFilter = true
    private var parentFilter = true
    private var childFilter = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        kidData = Gson().fromJson(arguments?.getString("kidData"), ResultKidList::class.java) ?: ResultKidList()
        deviceList = Gson().fromJson(arguments?.getString("deviceList"), object : TypeToken<ArrayList<ResultDeviceList>>() {}.type) ?: ArrayList()
        devicePos = arguments?.getString("devicePos")?.toIntOrNull() ?: 0
        setText()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.rvDayFilter.setOnDateSelectListener(this)
        observeLiveData()
        onDateSelected(Day.TODAY)
    }

    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.let {
            binding.toolbar.headerNameTxt.text = it.getLangValue("KEYWORDS_STATS_TITLE")
            binding.tvSelectDevice.text = it.getLangValue("KEYSTROKE_SELECT_DEVICE")
            binding.tvCategoryTitle.text = it.getLangValue("KEYWORDS_STATS_TOP_KEYWORDS")
            binding.cbSelectAll.text = it.getLangValue("KEYSTROKE_SELECT_ALL")
            binding.btnDeleteSelected.text = it.getLangValue("KEYSTROKE_DELETE_SELECTED")
            binding.tvNoDataFound.text = it.getLangValue("KEYSTROKE_NO_DATA_FOUND")
            binding.rvDayFilter.setDaysString(it)
        }
        binding.btnDevice.text = deviceList.getOrNull(devicePos)?.name
    }

    override fun listener() {
        binding.toolbar.headerPrefixImg.setImageResource(
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        )
        binding.toolbar.headerPrefixImg.setOnClickListener { findNavController().navigateUp() }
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
        binding.ivFilter.setOnClickListener {
            BottomSheetKeystrokeFilter.newInstance(
                deviceList.getOrNull(devicePos)?.ID ?: 0, kidData.ID ?: 0, true, arrayListOf(), selectedKeywords, arrayListOf(),
                if (webFilter) 1 else 0, if (parentFilter) 1 else 0, if (childFilter) 1 else 0
            ).apply { setFilterListener(this@KeywordsStatsFragment) }
                .show(parentFragmentManager, BottomSheetKeystrokeFilter.TAG)
        }
        binding.cbSelectAll.setOnClickListener {
            adapter.groups.forEach { group -> group.second.forEach { it.second.isSelected = binding.cbSelectAll.isChecked } }
            adapter.notifyDataSetChanged()
        }
        binding.btnDeleteSelected.setOnClickListener {
            val ids = adapter.groups.flatMap { it.second }.map { it.second }.filter { it.isSelected }.mapNotNull { it.ID }
            // Nothing ticked: there is nothing to delete.
            if (ids.isEmpty()) {
                toast((Application.applicationContext() as Application).languageMap.getLangValue("KEYSTROKE_PLEASE_SELECT_TO_DELETE"))
                return@setOnClickListener
            }
            confirmDelete(ids)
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
        val map = hashMapOf(
            "kidId" to "${kidData.ID ?: 0}",
            "deviceId" to "${deviceList.getOrNull(devicePos)?.ID ?: 0}",
            "startDate" to startDate,
            "endDate" to endDate,
            "webFilter" to if (webFilter) "1" else "0",
            "parentFilter" to if (parentFilter) "1" else "0",
            "childFilter" to if (childFilter) "1" else "0"
        )
        if (selectedKeywords.isNotEmpty()) map["keyword"] = selectedKeywords.joinToString(",")
        viewModel.getKeywordStats(map)
    }

    private fun observeLiveData() {
        viewModel.observeKeywordStats().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressView.progressLayout.hideView()
                    adapter.setData(it.data?.result ?: arrayListOf())
                    if (adapter.groups.isEmpty()) binding.tvNoDataFound.showView() else binding.tvNoDataFound.hideView()
                    binding.cbSelectAll.isChecked = false
                }
                Resource.Status.ERROR -> {
                    binding.progressView.progressLayout.hideView()
                    if (!it.message.isNullOrEmpty()) toast(it.message)
                }
                Resource.Status.LOADING -> binding.progressView.progressLayout.showView()
            }
        }
        viewModel.observeDeleteKeywords().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) callApi()
            else if (it.status == Resource.Status.ERROR && !it.message.isNullOrEmpty()) toast(it.message)
        }
    }

    private fun confirmDelete(ids: List<Int>) {
        DeleteKeystrokeDialog().showWithCustomButton(object : SuccessListener {
            override fun onSuccessClick() {
                viewModel.deleteKeywords(
                    DeleteKeystrokeData(
                        deviceId = deviceList.getOrNull(devicePos)?.ID, isDeleteAll = 0,
                        keystrokeActivityId = ids.joinToString(","), keystrokeAlertTypeDeleteByApp = 0,
                        startDate = startDate, endDate = endDate
                    )
                )
            }
        }, requireContext())
    }

    override fun onKeystrokeClick(
        appList: List<String>,
        keywordList: List<String>,
        isEnableFilter: Boolean,
        isCaseSensitive: Boolean,
        isMatchExact: Boolean
    ) {
        // In statistics mode the sheet's three flags are the sources: web monitoring, set by the
        // parent, used by the child.
        selectedKeywords = ArrayList(keywordList)
        webFilter = isEnableFilter
        parentFilter = isCaseSensitive
        childFilter = isMatchExact
        callApi()
    }

    /** One row per keyword, most frequent first, with each place it was typed beneath it. */
    private inner class StatsAdapter : RecyclerView.Adapter<StatsAdapter.Holder>() {
        var groups = listOf<Pair<String, List<Pair<String, ResultKeystrokesResponse.Keystroke>>>>()

        inner class Holder(val binding: ItemKeywordStatsBinding) : RecyclerView.ViewHolder(binding.root)

        fun setData(apps: List<ResultKeystrokesResponse>) {
            groups = apps.flatMap { app -> app.keystrokes.map { (app.appName ?: "") to it } }
                .filter { !it.second.keyword.isNullOrEmpty() }
                .groupBy { it.second.keyword!! }
                .toList()
                .sortedByDescending { it.second.size }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemKeywordStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = groups.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (keyword, uses) = groups[position]
            holder.binding.tvTitle.text = "$keyword (${uses.size})"
            holder.binding.ivDelete.setOnClickListener { confirmDelete(uses.mapNotNull { it.second.ID }) }
            holder.binding.childRecyclerView.layoutManager = LinearLayoutManager(holder.binding.root.context)
            holder.binding.childRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ItemKeywordDescBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

                override fun getItemCount() = uses.size

                override fun onBindViewHolder(row: RecyclerView.ViewHolder, index: Int) {
                    val (appName, use) = uses[index]
                    val item = ItemKeywordDescBinding.bind(row.itemView)
                    item.tvAlertDetected.text = appName
                    item.tvDate.text = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", use.activityDatetime ?: "", 1)
                    item.tvHistory.setContent(use.keystroke)
                    item.checkBox.setOnCheckedChangeListener(null)
                    item.checkBox.isChecked = use.isSelected
                    item.checkBox.setOnCheckedChangeListener { _, checked -> use.isSelected = checked }
                }
            }
        }
    }
}
