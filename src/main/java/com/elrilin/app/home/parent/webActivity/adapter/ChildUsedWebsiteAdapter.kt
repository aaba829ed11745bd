/*
 * Lists visited websites in a RecyclerView, one row per MostUsedWebsiteVisited, and passes each
 * row action to a ChildUsedWebsiteClickListener. The caller pushes pages through addData, which
 * keeps only WEBSITE_VISITED entries and merges them by ID into websiteVisitedList. The selection
 * and status methods change entries in that same list and notify the adapter, so bind redraws rows
 * from the new values. Row labels come from the Application's languageMap on every bind. Button
 * looks are derived from categoryStatus and websiteStatus.
 */
package com.elrilin.app.home.parent.webActivity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited
import com.elrilin.app.databinding.LayoutItemUsedWebsiteBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The list passed in is used directly and changed in place, so every merge, removal and flag
 * change here is also visible in the caller's ArrayList.
 */
class ChildUsedWebsiteAdapter(
    @get:JvmName("contextValue")
    val context: Activity,
    private val websiteVisitedList: ArrayList<MostUsedWebsiteVisited>,
    val childUsedWebsiteClickListener: ChildUsedWebsiteClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Stable IDs make RecyclerView match rows by getItemId rather than by position when
        // notifyDataSetChanged runs.
        setHasStableIds(true)
    }

    /**
     * The property getter is renamed to contextValue on the JVM, which leaves the name getContext
     * free for this function; both return the same Activity.
     */
    fun getContext(): Activity {
        return context
    }

    /**
     * Taken by removeItem, selectAll, updateSingleCategoryStatus and updateWebsiteStatus; addData,
     * clearData, unSelectAll and updateCategoryStatus do not take it.
     */
    private val lock = Any()
    fun addData(data: ArrayList<MostUsedWebsiteVisited>) {
        // removeIf changes the caller's data list itself, so the caller's list also loses its
        // non-WEBSITE_VISITED entries.
        data.removeIf {
            it.type != "WEBSITE_VISITED"
        }
        // The first page is copied as is; later pages go through the merge below.
        if (websiteVisitedList.isEmpty()) {
            websiteVisitedList.addAll(data)
        } else {
            // Replace entries that share an ID, append the rest
            data.forEach {
                // A linear search for each incoming entry. Example: the list holds IDs 5 and 7 and
                // data brings 7 and 9; the row for 7 is replaced at its own index and 9 is
                // appended, giving 5, 7, 9.
                val index = websiteVisitedList.find {  item->
                    item.ID==it.ID
                }
                if(index!=null){
                    index.ID=it.ID
                    websiteVisitedList[websiteVisitedList.indexOf(index)] = it
                }else{
                    websiteVisitedList.add(it)
                }
            }
        }
        // Removes duplicate IDs, such as ones arriving within one page or in the first addAll, and
        // keeps the first occurrence. Entries with a null ID all share one key, so only the first
        // of them survives.
        val distinctList = websiteVisitedList.distinctBy { it.ID }
        websiteVisitedList.clear()
        websiteVisitedList.addAll(distinctList)
        // A full refresh is used because one merge can both replace and append rows.
        notifyDataSetChanged()
    }

    fun clearData() {
        // No refresh is sent when there is nothing to remove.
        if (!websiteVisitedList.isEmpty()) {
            websiteVisitedList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return websiteVisitedList.size
    }

    /**
     * The stable ID is the website ID, not the row position.
     */
    override fun getItemId(position: Int): Long {
        // A null ID yields NO_ID for that row.
        return websiteVisitedList[position].ID?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ChildUsedWebsiteViewHolder,
        // whatever the viewType.
        val item = websiteVisitedList[position]
        (holder as ChildUsedWebsiteViewHolder).bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = LayoutItemUsedWebsiteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChildUsedWebsiteViewHolder(binding)
    }

    /**
     * Inner so that bind can reach context, the click listener and notifyDataSetChanged of the
     * adapter.
     */
    inner class ChildUsedWebsiteViewHolder(val binding: LayoutItemUsedWebsiteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(website: MostUsedWebsiteVisited) = binding.run {
            // All six labels are looked up and trimmed on each bind. The two buttons get the block
            // labels first, and the status switches below may overwrite them.
            val btnWebsiteLabel = (Application.applicationContext() as Application).languageMap
                .getLangValue("WEB_ACTIVITY_BLOCK_THE_WEBSITE").trim()
            val txtTitleLabel = (Application.applicationContext() as Application).languageMap
                .getLangValue("WEB_ACTIVITY_BLOCK_SEARCH_WORD").trim()
            val allowWebsiteLabel = ((Application.applicationContext() as Application).languageMap
                .getLangValue("WEB_ACTIVITY_ALLOW_THE_WEBSITE").trim())
            val blockCategory = ((Application.applicationContext() as Application).languageMap
                .getLangValue("WEB_ACTIVITY_BLOCK_THE_CATEGORY").trim())
            val allowCategory = ((Application.applicationContext() as Application).languageMap
                .getLangValue("WEB_ACTIVITY_ALLOW_THE_CATEGORY").trim())
            val warnCategory = ((Application.applicationContext() as Application).languageMap
                .getLangValue("WEB_ACTIVITY_WARN_THE_CATEGORY").trim())
            btnWebsite.text = btnWebsiteLabel
            btnCategory.text = blockCategory

            // Search visits show the searched words as title
            val text = if (website.websiteName?.contains("search?q",false) == true) {
                "$txtTitleLabel ${Utility.getParamFromQueryStingUrlChrome(website.url ?: "").trim()}"
            } else {
                ""
            }

            // A title exists only when websiteName contains search?q (case-sensitive). It is the
            // search label plus the query value taken from the url; otherwise the text is empty.
            txtTitle.text = text
            // The trimmed text is checked, so a title whose label and query are both blank is
            // hidden too.
            if (txtTitle.text.trim().isEmpty())
                txtTitle.hideView()
            else txtTitle.showView()
            txtUrl.setTextColor(context.resources.getColor(R.color.color_66B5FF))
            txtUrl.setOnClickListener {
                website.url
            }
            txtUrl.text = website.url
            // webCategoryName takes precedence over categoryName; the type is empty when both are
            // null.
            txtType.text = (website.webCategoryName ?: website.categoryName) ?: ""
            // visitTime is formatted with the pattern shown, and an empty string is passed when it
            // is null. The text is set in a coroutine on Dispatchers.Main, so it appears after
            // bind returns.
            CoroutineScope(Dispatchers.Main).launch {
                val notificationTime = CommonFunctions.getFormattedDateTimeNotification(
                    "hh:mm aa, MMM dd, yyyy",
                    website.visitTime ?: "",
                    1
                )
                binding.txtTime.text = notificationTime
            }
            // The old listener is removed before isChecked is set, so restoring a recycled row's
            // state does not fire onAddWebsite or onRemoveWebsite.
            cbSelectWebsite.setOnCheckedChangeListener(null)
            cbSelectWebsite.isChecked = website.isChecked
            // categoryStatus 1 shows the allow-category label with a tick on edittext_bg. Status 3
            // and any other value show the block-category label with a lock on bg_btn_red.
            when (website.categoryStatus) {
                1 -> {
                    btnCategory.text = allowCategory
                    btnCategory.setBackgroundResource(R.drawable.edittext_bg)
                    btnCategory.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_allow_tick,
                        0,
                        0,
                        0
                    )
                }

                3 -> {
                    btnCategory.text = blockCategory
                    btnCategory.setBackgroundResource(R.drawable.bg_btn_red)
                    btnCategory.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_lock,
                        0,
                        0,
                        0
                    )
                }

                else -> {
                    btnCategory.text = blockCategory
                    btnCategory.setBackgroundResource(R.drawable.bg_btn_red)
                    btnCategory.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_lock,
                        0,
                        0,
                        0
                    )
                }
            }
            // websiteStatus 1 shows the allow label with an unlock icon on edittext_bg. Any other
            // value shows the block label with a reject icon on bg_btn_red.
            when (website.websiteStatus) {
                1 -> {
                    btnWebsite.text = allowWebsiteLabel
                    btnWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlock, 0, 0, 0)
                    btnWebsite.setBackgroundResource(R.drawable.edittext_bg)
                }

                else -> {
                    btnWebsite.text = btnWebsiteLabel
                    btnWebsite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reject, 0, 0, 0)
                    btnWebsite.setBackgroundResource(R.drawable.bg_btn_red)
                }
            }

            // Delete reports absoluteAdapterPosition with the row's ID and deviceId. The category
            // and website buttons report adapterPosition.
            imgDelete.setOnClickListener {
                childUsedWebsiteClickListener.deleteWebsite(absoluteAdapterPosition, website.ID, website.deviceId)
            }
            btnCategory.setOnClickListener {
                val websiteCategoryId = website.webCategoryId
                // With categoryStatus 1 the click calls blockCategory, which also gets the url;
                // any other status calls allowCategory, which takes no url.
                if (website.categoryStatus == 1) {
                    childUsedWebsiteClickListener.blockCategory(
                        position = adapterPosition,
                        websiteCategoryId,
                        deviceId = website.deviceId,
                        url = website.url
                    )
                } else {
                    childUsedWebsiteClickListener.allowCategory(
                        adapterPosition,
                        websiteCategoryId,
                        deviceId = website.deviceId
                    )
                }
            }
            btnWebsite.setOnClickListener {
                // websiteStatus 1 leads to blockWebsite and any other status leads to
                // allowWebsite; both receive the row's ID, deviceId and url.
                if (website.websiteStatus == 1) {
                    childUsedWebsiteClickListener.blockWebsite(
                        adapterPosition,
                        website.ID,
                        website.deviceId,
                        website.url
                    )
                } else {
                    childUsedWebsiteClickListener.allowWebsite(
                        adapterPosition,
                        website.ID,
                        website.deviceId,
                        website.url
                    )
                }
            }
            // The new state is written into the shared item so it survives rebinding. Then the
            // listener is told, and all rows are redrawn.
            cbSelectWebsite.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    website.isChecked = true
                    childUsedWebsiteClickListener.onAddWebsite(absoluteAdapterPosition, website)
                } else {
                    website.isChecked = false
                    childUsedWebsiteClickListener.onRemoveWebsite(adapterPosition, website)
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Positions are read from the view holder at click time. IDs, deviceId and category IDs are
     * passed as nullable values, exactly as stored on the item.
     */
    interface ChildUsedWebsiteClickListener {
        fun deleteWebsite(position: Int, ID: Int?, deviceId: Int?)
        fun allowCategory(position: Int, websiteCategoryId: Int?, deviceId: Int?)
        fun blockCategory(
            position: Int,
            websiteCategoryId: Int?,
            deviceId: Int?,
            url: String?
        )

        fun allowWebsite(
            position: Int,
            ID: Int?,
            deviceId: Int?,
            url: String?
        )

        fun onAddWebsite(position: Int, webSite: MostUsedWebsiteVisited)

        fun onRemoveWebsite(position: Int, webSite: MostUsedWebsiteVisited)

        fun blockWebsite(
            position: Int,
            ID: Int?,
            deviceId: Int?,
            websiteName: String?
        )

        /**
         * Called from unSelectAll, which sends no per-row onRemoveWebsite calls.
         */
        fun onRemoveAllWebsite()
    }

    fun removeItem(position: Int) {
        synchronized(lock) {
            // An out-of-range position is only printed and leaves the list unchanged. The full
            // refresh after the lock runs in both cases.
            if (position >= 0 && position < websiteVisitedList.size) {
                websiteVisitedList.removeAt(position)
                notifyItemRemoved(position)
            } else {
                println("Invalid websitePosition: $position")
            }
        }
        notifyDataSetChanged()
    }

    fun selectAll() {
        if (!websiteVisitedList.isEmpty()) {
            synchronized(lock) {
                websiteVisitedList.forEach {
                    it.isChecked = true
                    // indexOf returns the first equal entry's index, so the listener gets one
                    // onAddWebsite per row with that row's position.
                    childUsedWebsiteClickListener.onAddWebsite(websiteVisitedList.indexOf(it), it)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        if (!websiteVisitedList.isEmpty()) {
            websiteVisitedList.forEach {
                it.isChecked = false
            }
        }
        // Runs even when the list is empty, unlike selectAll, which then sends no callbacks.
        childUsedWebsiteClickListener.onRemoveAllWebsite()
        notifyDataSetChanged()
    }

    fun updateCategoryStatus(position: Int, status: Int, categoryId: Int) {
        // The position parameter is not read. Each row whose webCategoryId equals categoryId gets
        // both categoryStatus and websiteStatus set to status. Example: rows with categories 4, 8,
        // 4 and a categoryId of 4 update rows 0 and 2.
        CoroutineScope(Dispatchers.Main).launch {
            websiteVisitedList.forEachIndexed { index, item ->
                if (item.webCategoryId == categoryId) {
                    websiteVisitedList[index].categoryStatus = status
                    websiteVisitedList[index].websiteStatus = status
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun updateSingleCategoryStatus(position: Int, status: Int) {
        synchronized(lock) {
            // Changes only this row's categoryStatus. updateCategoryStatus, by contrast, sets both
            // statuses on every row of the category.
            if (position >= 0 && position < websiteVisitedList.size) {
                websiteVisitedList[position].categoryStatus = status
                notifyItemChanged(position)
            } else {
                println("Invalid websitePosition: $position")
            }
        }
    }

    fun updateWebsiteStatus(position: Int, status: Int) {
        synchronized(lock) {
            if (position >= 0 && position < websiteVisitedList.size) {
                // Only websiteStatus changes, so on rebind the website button picks its label and
                // look from the new value.
                websiteVisitedList[position].websiteStatus = status
                notifyItemChanged(position)
            } else {
                println("Invalid websitePosition: $position")
            }
        }
    }
}
