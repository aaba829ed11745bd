/*
 * Shows a scrollable list of monitored YouTube entries, one row per VideoLink, with a thumbnail,
 * title, link, date and time, a selection checkbox and a block or unblock button. The adapter
 * holds the current item list and a keyword list, and onBindViewHolder passes each item to
 * ViewHolder.bind. Bind works out each row's labels and which views are visible from the item's
 * URL and flags. Taps on the checkbox, block button, thumbnail and delete icon go to
 * VideoLinkListener, while a tap on the link text opens the URL directly. The update methods store
 * new data and redraw every row, so changes show only after one of them runs.
 */
package com.elrilin.app.home.parent.youtube.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.VideoLink
import com.elrilin.app.databinding.ItemVideoMonitorBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.loadImageVideo
import com.elrilin.app.utils.extensionsFunctions.toLink
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView

/**
 * The lists are held by reference, so the items toggled in a row are the same objects the caller
 * passed in.
 */
class VideoMonitorAdapter(
    var context: Context,
    val listener: VideoLinkListener,
    private var videoList: ArrayList<VideoLink>,
    private var videoKeywordList: ArrayList<String>
) : RecyclerView.Adapter<VideoMonitorAdapter.ViewHolder>() {

    // this method will change the value of view by position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoLink: VideoLink = videoList[position]
        holder.bind(videoLink, position)
    }

    // this method will inflate the layout file and return the view of viewholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemVideoMonitorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // get videoList size
    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Returns the items whose isCheck flag is set, in list order; the row checkbox flips that
     * flag, so the result matches what the user ticked.
     */
    fun getSelectedVideos(): List<VideoLink> = videoList.filter { it.isCheck }


    @SuppressLint("SetTextI18n")
    fun updateBlockChannelList(videoBlockList: ArrayList<String>) {
        notifyDataSetChanged()
    }

    fun updateBlockKeywordList(videoBlockList: ArrayList<String>) {
        // A redraw is needed because keyword highlighting in the link text is applied only during
        // bind.
        this.videoKeywordList = videoBlockList
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    fun updateList(videoList: ArrayList<VideoLink>) {
        // Stores the given list itself rather than a copy, then redraws all rows against it.
        this.videoList = videoList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemVideoMonitorBinding) : RecyclerView.ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: VideoLink, position: Int) {
            mBinding.imageView.loadImageVideo(data.videoThumbnail ?: "")
            // A row gets the lock button when its link passes IsValidWebUrl and is not a search;
            // the extra card appears only when the URL also contains "watch" or "shorts". Invalid
            // links and searches hide both.
            if (Utility.IsValidWebUrl(data.videoUrl.toLink()) && !data.videoUrl.toLink().contains("search_query")) {
                if (data.videoUrl?.contains("watch") == true || data.videoUrl?.contains("shorts") == true) {
                    mBinding.cardView2.showView()
                } else {
                    mBinding.cardView2.hideView()
                }
                mBinding.btnLockUnLock.showView()
            } else {
                mBinding.btnLockUnLock.hideView()
                mBinding.cardView2.hideView()
            }
            // set value according data
            mBinding.apply {


                // When there is no title, a valid non-search link is labelled as watched.
                // Otherwise a URL longer than 30 characters still counts as watched, and a shorter
                // or null one counts as searched. A missing translation falls back to the English
                // text.
                when {
                    data.videoTitle.isNotEmpty() -> {
                        tvAppName.text = data.videoTitle
                    }
                    else -> { // data.videoTitle.isEmpty()
                        debug("data.videoUrl?.length --- ${data.videoUrl?.length}")
                        tvAppName.text =
                            if (Utility.IsValidWebUrl(data.videoUrl.toLink()) && data.videoUrl?.contains("search_query") == false) {
                                getLangValue((context.applicationContext as Application).languageMap, "YOUTUBE_MONITORING_YOUTUBE_VIDEO_WATCHED") ?: "YouTube Video Watched"
                            } else {
                                if ((data.videoUrl?.length ?: 0) > 30) {
                                    getLangValue((context.applicationContext as Application).languageMap, "YOUTUBE_MONITORING_YOUTUBE_VIDEO_WATCHED") ?: "YouTube Video Watched"
                                } else {
                                    getLangValue((context.applicationContext as Application).languageMap, "YOUTUBE_MONITORING_YOUTUBE_VIDEO_SEARCHED") ?: "YouTube Video Search"
                                }
                            }
                    }
                }
                tvLink.setTextColor(context.resources.getColor(R.color.color_66B5FF))
                if (!(data.videoUrl.isNullOrEmpty())) {
                    // For search URLs, the search label replaces any title set above, and the link
                    // shows the search_query value instead of the URL; for example,
                    // "...results?search_query=cats" shows "cats".
                    if (data.videoUrl.toLink().contains("search_query")) {
                        tvLink.text = Uri.parse(data.videoUrl.toLink()).getQueryParameter("search_query").toString()
                        tvAppName.text = getLangValue((context.applicationContext as Application).languageMap, "YOUTUBE_MONITORING_YOUTUBE_VIDEO_SEARCHED") ?: "YouTube Video Search"
                    } else {
                        tvLink.text = data.videoUrl
                    }
                    // The shown text is trimmed and then highlighted with videoKeywordList, so
                    // both a raw URL and an extracted search term get highlighting.
                    tvLink.text = Utility.highlightKeywords(SpannableString(tvLink.text.trim().toString()), videoKeywordList)
                    tvLink.showView()
                } else {
                    tvLink.hideView()
                }
                // This is set on every bind because a recycled holder keeps the previous row's
                // checkbox state.
                cbSelectAll.isChecked = data.isCheck

                /**
                 * when click on check box icon select or un select
                 */
                cbSelectAll.setOnClickListener {
                    // The model flag is flipped first so that getSelectedVideos and the checkbox
                    // agree before the listener is told.
                    data.isCheck = !data.isCheck
                    cbSelectAll.isChecked = data.isCheck
                    listener.onSelectItemClick(data)
                }


                // set the block or unblock label and icon of the video
                if (data.isBlock == 0) {
                    tvBlock.text = getLangValue(
                        (context.applicationContext as Application).languageMap, if (data.videoUrl?.contains("watch") == true) {
                            LanguageConstant.YOUTUBE_MONITORING_BLOCK_VIDEO
                        } else {
                            if (data.videoUrl?.contains("shorts") == true) {
                                LanguageConstant.YOUTUBE_MONITORING_BLOCK_VIDEO
                            } else {
                                LanguageConstant.YOUTUBE_MONITORING_BLOCK_CHANNEL
                            }
                        }
                    )
                    ivBlock.setImageResource(R.drawable.ic_lock)
                    btnLockUnLock.setBackgroundResource(R.drawable.bg_btn_gray_corner)
                } else {
                    tvBlock.text = getLangValue(
                        (context.applicationContext as Application).languageMap, if (data.videoUrl?.contains("watch") == true) {
                            LanguageConstant.YOUTUBE_MONITORING_UNBLOCK_VIDEO
                        } else {
                            if (data.videoUrl?.contains("shorts") == true) {
                                LanguageConstant.YOUTUBE_MONITORING_UNBLOCK_VIDEO
                            } else {
                                LanguageConstant.YOUTUBE_MONITORING_UNBLOCK_CHANNEL
                            }
                        }
                    )
                    ivBlock.setImageResource(R.drawable.ic_unlock)
                    btnLockUnLock.setBackgroundResource(R.drawable.bg_btn_red)
                }


                // in this on click on lock icon to block the selected video
                btnLockUnLock.setOnClickListener {
                    // This only reports the tap; the row's label changes only after isBlock
                    // changes and the list is redrawn.
                    listener.onBlockedChannelClick(data)
                }


                /**
                 * setting date time
                 */

                tvDateTime.text = "${CommonFunctions.getFormattedDate(data.duration, "dd MMM yyyy")} | ${CommonFunctions.getFormattedTime(data.duration)}"


                // in this to listener the item clicks and to delete click
                imageView.setOnClickListener {
                    listener.onItemFullImageViewClick(data)
                }
                tvLink.setOnClickListener {
                    // Opens the toLink form of the URL with ACTION_VIEW, using the tapped view's
                    // own context.
                    it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.videoUrl.toLink())))
                }
                // An empty listener makes the row itself clickable but does nothing on a tap.
                root.setOnClickListener { }
                ivDelete.setOnClickListener {
                    listener.onDeleteItemClick(data)
                }
            }
        }
    }
}
