/*
 * A RecyclerView adapter that shows gallery history entries, both images and videos. For each
 * entry it shows nudity blur and an alert label, a type label, a retention countdown, and
 * checkbox, delete, download and full-view callbacks. It keeps two lists: `itemList` is the master
 * list and `filteredItems` is derived from it by `filterByMediaType` using `selectedMediaType`.
 * Binding reads only `filteredItems`, while check-state helpers walk `itemList`. `changeDataSet`
 * merges incoming entries by `galleryId`, removes duplicates, refilters and notifies.
 * `setDeletedImages` does not notify, so its value shows only on the next bind.
 */
package com.elrilin.app.home.parent.gallery.presentation.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ItemViewGalleryHistoryBinding
import com.elrilin.app.home.parent.ExoPlayerSingleton
import com.elrilin.app.home.parent.gallery.domain.model.GalleryScreenshotResponse.ResultGalleryHistory
import com.elrilin.app.home.parent.gallery.domain.model.GalleyItemType
import com.elrilin.app.home.parent.gallery.presentation.helper.OnDeleteItemClickListener
import com.elrilin.app.home.parent.gallery.presentation.helper.OnDownloadClickListener
import com.elrilin.app.home.parent.gallery.presentation.helper.OnGalleryImageVideoFullViewListener
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import com.elrilin.app.utils.extensionsFunctions.loadImageNudity
import com.elrilin.app.utils.extensionsFunctions.showView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `itemList` is the caller's own list instance, and `changeDataSet` and `clearAll` change it in
 * place. `deletedImages` set to 1 shows the countdown. `selectedMediaType` takes 0 (all), 1
 * (images) or 2 (videos).
 */
class GalleryHistoryAdapter(
    val context: Activity,
    private var deletedImages: Int,
    private val itemList: ArrayList<ResultGalleryHistory>,
    private val downloadClickListener: OnDownloadClickListener?,
    val deleteItemClickListener: OnDeleteItemClickListener?,
    val fullViewListener: OnGalleryImageVideoFullViewListener?,
    private var selectedMediaType: Int
) : RecyclerView.Adapter<GalleryHistoryAdapter.GalleryHistoryViewHolder>() {

    /**
     * Rebuilt as a fresh copy on each filter, so the positions handed to listeners index this
     * list, not `itemList`.
     */
    private var filteredItems = ArrayList<ResultGalleryHistory>() // Filtered items

    init {
        // Runs after property initializers, so `filteredItems` is filled before the first
        // `getItemCount` call.
        filterByMediaType()
    }

    inner class GalleryHistoryViewHolder(itemView: ItemViewGalleryHistoryBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemViewGalleryHistoryBinding = itemView

        fun bind(position: Int, data: ResultGalleryHistory) {
            binding.apply {
                // A null or empty name, or the literal text "null", falls back to the localized
                // home-screen label. That label is null if no language map is loaded.
                tvAppName.text = if (data.appName.isNullOrEmpty() || data.appName.equals("null", ignoreCase = true)) {
                    (Application.applicationContext() as Application).getLanguageMap()
                        ?.getLangValue("GALLERY_HISTORY_DEVICE_HOME_SCREEN")?.trim()
                } else {
                    data.appName
                }

                // Set up the DateTime view
                if (data.activityDatetime.isNullOrEmpty()) {
                    tvDateTime.hideView()
                } else {
                    tvDateTime.showView()
                    // The formatted text is set in a coroutine dispatched to the main thread, so
                    // it lands after `bind` has returned.
                    CoroutineScope(Dispatchers.Main).launch {
                        tvDateTime.text =
                            CommonFunctions.getFormattedDateTimeNotification(
                                "MMM dd, yyyy hh:mm aa",
                                data.activityDatetime ?: "", 1
                            )
                    }
                }
                // Check if thumbnailPath is available
                if (!data.thumbnailPath.isNullOrEmpty()) {
                    // Load thumbnail image if available
                    imageView.loadImageNudity(
                        fileName = data.thumbnailPath ?: data.imageUrl.toString(),
                        addBluer = data.nudityStatus == 1
                    )
                } else {
                    // Load default imageUrl if thumbnailPath is not available
                    imageView.loadImageNudity(
                        fileName = data.imageUrl.toString(),
                        addBluer = data.nudityStatus == 1
                    )
                }

                // Blur needs the predicted score to reach the saved threshold and the category to
                // be anything but "Safe". For example, saved score 60, predicted 75 and category
                // "X" give true, while predicted 50 gives false.
                val shouldBlur =
                    data.dbSavedScore <= data.nudityPredictScore && !data.nudityPredictCategory.equals(
                        "Safe",
                        ignoreCase = true
                    )

                // A positive score is also required, so a zero score with a zero threshold never
                // shows the alert.
                if (shouldBlur && data.nudityPredictScore > 0) {
                    tvAlertText.showView()

                    val categoryTranslated = data.nudityPredictCategoryTranslated
                    // With `scoreVisible` at 0 the label becomes the category followed by a
                    // trailing space.
                    val predictScore =
                        if (data.scoreVisible == 0) "" else data.nudityPredictScore

                    tvAlertText.text = "$categoryTranslated $predictScore"

                    // Reloads with blur forced on, overriding the `nudityStatus` choice made just
                    // above.
                    if (!data.thumbnailPath.isNullOrEmpty()) {
                        imageView.loadImageNudity(
                            fileName = data.thumbnailPath ?: data.imageUrl.toString(),
                            addBluer = true
                        )
                    } else {
                        imageView.loadImageNudity(
                            fileName = data.imageUrl.toString(),
                            addBluer = true
                        )
                    }
                } else {
                    tvAlertText.hideView()
                }

                imageView.setOnClickListener {
                    // Any type other than video, including null, opens as an image; only videos
                    // receive the shared player instance.
                    if (data.type == null || data.type != GalleyItemType.VIDEO.value) {
                        fullViewListener?.onItemFullImageViewClick(it, position, data.imageUrl, data, null)
                    } else {
                        fullViewListener?.onItemFullImageViewClick(it, position, data.imageUrl, data, ExoPlayerSingleton.getInstance(context))
                    }
                }
                tvType.visibility = View.GONE

                // Whichever branch runs makes `tvType` visible again after the reset above, so
                // only the text and the play button differ.
                if (data.type == null || data.type != GalleyItemType.VIDEO.value) {

                    tvType.visibility = View.VISIBLE
                    tvType.text = (Application.applicationContext() as Application).getLanguageMap()
                        ?.getLangValue("GALLERY_HISTORY_IMAGE")?.trim()
                    ivButtonPlayVideo.hideView()
                } else {
                    tvType.visibility = View.VISIBLE
                    tvType.text = (Application.applicationContext() as Application).getLanguageMap()
                        ?.getLangValue("GALLERY_HISTORY_VIDEO")?.trim()
                    ivButtonPlayVideo.showView()
                }

                ivDelete.setOnClickListener {
                    deleteItemClickListener?.onDeleteItemClick(it, position, data.imageUrl, data)
                }
                cbSelectAll.setOnClickListener {
                    // The same object is referenced from both `itemList` and `filteredItems`,
                    // because the filter copies references, so the flag is seen by both lists.
                    data.checked = cbSelectAll.isChecked
                    // The listener reads the count from getCheckedItemCount, which counts over
                    // itemList, so checked items hidden by the media filter are still counted.
                    deleteItemClickListener?.onItemCheckBoxClicked(it, position, data.imageUrl.orEmpty(), data, cbSelectAll.isChecked)
                }

                // Setting `isChecked` in code does not fire the click listener, so rebinding a
                // recycled row triggers no callback.
                cbSelectAll.isChecked = data.checked
                ivScreenshotDownload.showView()
                tvTimeLeft.showView()

                // Use the app icon logic
                ivAppIcon.loadAppImage(
                    data.appIcon ?: "",
                    R.drawable.ic_gallery_icon
                )

                // Use the days left logic
                val daysLeft = data.daysLeft ?: 0
                // A null `daysLeft` counts as 0 and shows the "deleted today" text. Negative
                // values set no text here.
                if (daysLeft >= 1) {
                    tvTimeLeft.setTextColor(context.resources?.getColor(R.color.white, null)!!)
                    tvTimeLeft.text =
                        "$daysLeft ${(Application.applicationContext() as Application).getLanguageMap()
                            ?.getLangValue("GALLERY_DAYS_LEFT")?.trim()}"
                } else if (daysLeft == 0) {
                    tvTimeLeft.text =
                        (Application.applicationContext() as Application).getLanguageMap()
                            ?.getLangValue("GALLERY_FILE_WILL_BE_DELETED_TODAY")?.trim()
                }

                ivScreenshotDownload.setOnClickListener {
                    val url = data.imageUrl.toString()
                    downloadClickListener?.onDownloadItemClick(
                        position, url, url.substringAfterLast('/'),
                        if (data.type == GalleyItemType.VIDEO.value) "video/*" else "image/*", 0
                    )
                }
                ivScreenshotDownload.showView()
                // Only the value 1 keeps the countdown; any other value hides it, overriding the
                // `showView` call earlier in `bind`.
                if (deletedImages == 1) {
                    tvTimeLeft.showView()
                } else {
                    tvTimeLeft.hideView()
                }

            }
        }

    }

    override fun getItemCount(): Int {
        return filteredItems.size // Item count is based on filtered items
    }

    override fun onBindViewHolder(holder: GalleryHistoryViewHolder, position: Int) {
        // Skips binding if the position is out of range for the current filtered list.
        if (position < filteredItems.size) {
            val data = filteredItems[position]
            holder.bind(position, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHistoryViewHolder {
        return GalleryHistoryViewHolder(
            ItemViewGalleryHistoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Items whose type is null or unknown appear only in the "all" view (0 or any unlisted value).
     */
    fun filterByMediaType() {
        filteredItems = when (selectedMediaType) {
            0 -> ArrayList(itemList)  // All media types
            1 -> ArrayList(itemList.filter { it.type == GalleyItemType.IMAGE.value }) // Only Images
            2 -> ArrayList(itemList.filter { it.type == GalleyItemType.VIDEO.value }) // Only Videos
            else -> ArrayList(itemList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeDataSet(items: ArrayList<ResultGalleryHistory>) {
        // On the first load everything is appended as is; duplicates are removed by the pass
        // below.
        if (itemList.isEmpty()) {
            itemList.addAll(items)
        } else {
            items.forEach { item ->
                itemList.find { it.galleryId == item.galleryId }?.let { existingItem ->
                    existingItem.galleryId = item.galleryId
                    itemList[itemList.indexOf(existingItem)] = item // Update the existing item
                } ?: itemList.add(item) // Add new item if not found
            }
        }
        // Keeps the first item per `galleryId` in list order. For ids [5, 7, 5] this yields [5,
        // 7], and all null ids collapse into one entry.
        val uniqueSet = HashSet<Any?>()
        val uniqueList = ArrayList<ResultGalleryHistory>()
        for (item in itemList) {
            if (uniqueSet.add(item.galleryId)) {
                uniqueList.add(item)
            }
        }
        itemList.clear()
        itemList.addAll(uniqueList)
        // Refiltering must come before the notify so the new counts and positions come from the
        // merged list.
        filterByMediaType()
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so rows already on screen keep their old countdown visibility until they
     * are rebound.
     */
    fun setDeletedImages(deletedImages: Int) {
        this.deletedImages = deletedImages
    }

    fun setSelectedMediaType(type: Int) {
        // Refilters and then redraws everything, so positions given to listeners change with the
        // filter.
        selectedMediaType = type
        filterByMediaType()
        notifyDataSetChanged()
    }

    fun checkedAll(isChecked: Boolean) {
        // Marks every item, including those hidden by the current filter.
        itemList.forEach { it.checked = isChecked }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        // Because `itemList` is the caller's instance, the caller's list is emptied too.
        itemList.clear()
        filteredItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Counts over `itemList`, so checked items hidden by the current media filter are included.
     */
    fun getCheckedItemCount(): Int {
        var checkedCount = 0
        itemList.forEach { item ->
            if (item.checked) checkedCount++
        }
        return checkedCount
    }
}
