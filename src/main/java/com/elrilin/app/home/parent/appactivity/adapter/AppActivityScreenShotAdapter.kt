/*
 * Shows screenshots, each with its app name, device name, formatted time, a checkbox, the app icon
 * and a cropped image. addItem replaces the list wholesale by keeping the caller's list instance,
 * so clear() empties that same list for the caller too. Row taps, download taps and image taps go
 * to the three callbacks. The adapter never changes isSelected itself, so a checkbox only changes
 * when the caller edits the item and rebinds.
 */
package com.elrilin.app.home.parent.appactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.AppActivityDetailResponse.Result.ScreenshotData
import com.elrilin.app.databinding.ItemScreenshotSelectionBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.loadImageAppActivity
import com.elrilin.app.utils.extensionsFunctions.loadCroppedImageScreenShotManual
import com.elrilin.app.utils.extensionsFunctions.loadImageScreenCroppedShotScheduled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppActivityScreenShotAdapter(context: Context,
                                   val downloadClickListener: ((Int, String, String, String) -> Unit),
                                   val onSelection: (Int, ScreenshotData) -> Unit,
                                   val fullViewListener: OnScreenshotFullViewListener?
) : RecyclerView.Adapter<AppActivityScreenShotAdapter.ViewHolder>() {

    /**
     * This is a var because addItem swaps in the caller's list instead of copying into it.
     */
    private var screenshots = ArrayList<ScreenshotData>()

    inner class ViewHolder(val mBinding: ItemScreenshotSelectionBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemScreenshotSelectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = screenshots.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder,
                                  @SuppressLint("RecyclerView") position: Int) {
        val item = screenshots[position]
        holder.mBinding.apply {
            tvAppName.text =  item.appName
            tvDeviceName.text = item.deviceName
            checkBox.isChecked = item.isSelected
            // The date is set inside a launched coroutine on Main, so it appears after this bind
            // returns. A null datetime is passed as an empty string.
            CoroutineScope(Dispatchers.Main).launch {
                val dateTime = CommonFunctions.getFormattedDateTimeNotification( "MMM dd, yyyy hh:mm aa",item.screenshotDatetime ?: "", 1)
                tvDateUsed.text = dateTime
            }
            // Only screenshot type "2" (manual) uses the manual loader. Any other type, including
            // null, uses the scheduled loader.
            if (item.screenshotType == "2"){
                ivImage.loadCroppedImageScreenShotManual( item.screenshotUrl.toString())
            }else{
                ivImage.loadImageScreenCroppedShotScheduled(item.screenshotUrl.toString())
            }
            item.icon?.let {
                ivAppIcon.loadImageAppActivity(it, R.mipmap.ic_launcher)
            }
            ivImage.setOnClickListener {
                // The full-view callback gets the item's current index, looked up when the tap
                // happens. The selection and download callbacks get the position captured at bind
                // time instead.
                fullViewListener?.onItemFullImageViewClick(it, screenshots.indexOf(item), item.screenshotUrl.toString(), item)
            }
            root.setOnClickListener {
                onSelection(position, item)
            }
            ivDownload.setOnClickListener {
                // Null app and device names become empty strings. A null URL becomes the text
                // "null" through toString().
                downloadClickListener(position, item.screenshotUrl.toString(), item.appName.orEmpty(), item.deviceName.orEmpty())
            }
        }
    }

    fun addItem(listTemp: ArrayList<ScreenshotData>) {
        // notifyDataSetChanged is used because the whole list is replaced at once.
        screenshots = listTemp
        notifyDataSetChanged()
    }

    fun clear() {
        screenshots.clear()
        notifyDataSetChanged()
    }

    /**
     * As a fun interface, this can be supplied as a lambda.
     */
    fun interface OnScreenshotFullViewListener {
        fun onItemFullImageViewClick(
            view: View?,
            position: Int,
            imageUrl: String?,
            data: ScreenshotData
        )
    }
}
