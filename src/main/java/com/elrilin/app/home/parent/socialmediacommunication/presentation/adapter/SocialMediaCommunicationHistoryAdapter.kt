package com.elrilin.app.home.parent.socialmediacommunication.presentation.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.R
import com.elrilin.app.databinding.ItemViewSocialMediaCommunicationHistoryBinding
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.SocialMediaAppsHistoryResponse
import com.elrilin.app.home.parent.socialmediacommunication.presentation.helper.OnDeleteItemClickListener
import com.elrilin.app.home.parent.socialmediacommunication.presentation.helper.SetOnSocialMediaCommunicationAppHistoryItemSelected
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import com.elrilin.app.utils.extensionsFunctions.showView
import com.elrilin.app.utils.hideView

import app.listeners.HistoryClickListener

class SocialMediaCommunicationHistoryAdapter(
    var parentKeyWords: HashSet<String> = hashSetOf()
) : RecyclerView.Adapter<SocialMediaCommunicationHistoryAdapter.SocialMediaCommunicationHistoryViewHolder>() {
    private var itemSelectedListener: SetOnSocialMediaCommunicationAppHistoryItemSelected? = null
    var deleteItemListener: OnDeleteItemClickListener? = null
    /**
     * Replaced by reference in setSocialMediaAppsHistoryList, so clearAll() also empties the list
     * the caller passed in.
     */
    var historyList = arrayListOf<SocialMediaAppsHistoryResponse.ResultSocialMediaAppsHistory>()
    /**
     * Selection is kept by socialHistorId, not by position, so it survives reordering and view
     * recycling.
     */
    private val selectedHistoryIds = hashSetOf<Int>()
    fun setOnSocialMediaCommunicationAppHistoryItemSelected(listener: SetOnSocialMediaCommunicationAppHistoryItemSelected) {
        itemSelectedListener = listener
    }

    fun setOnDeleteItemClickListener(listener: OnDeleteItemClickListener) {
        deleteItemListener = listener
    }

    fun setSocialMediaAppsHistoryList(
        historyList: ArrayList<SocialMediaAppsHistoryResponse.ResultSocialMediaAppsHistory>,
        parentKeyWords: HashSet<String> = hashSetOf()
    ) {
        this.historyList = historyList
        // Omitting the keywords resets highlighting to none.
        this.parentKeyWords = parentKeyWords
        notifyDataSetChanged()
    }

    fun clearAll() {
        historyList.clear()
        notifyDataSetChanged()
    }

    inner class SocialMediaCommunicationHistoryViewHolder(itemView: ItemViewSocialMediaCommunicationHistoryBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView

        fun bind(position: Int, history: SocialMediaAppsHistoryResponse.ResultSocialMediaAppsHistory) {
            binding.apply {
                history.run {
                    imageUrl?.let { ivScreenshotImage.loadAppImage(it) }
                    tvAppName.text = appName

                    // Message
                    tvMessage.setTextMaxLength(100)
                    tvMessage.toggle()
                    tvMessage.expandText(false)
                    tvMessage.setSeeMoreTextColor(R.color.color_66B5FF)
                    tvMessage.sethighLightKeyWords(parentKeyWords.toList())
                    tvMessage.setContent(text ?: "")

                    // Key stroke type
                    val color =
                        when (isKeyStroke) {
                            // Only 0 counts as incoming. Any other value, including null, gets the
                            // outgoing colour and icon.
                            0 -> {
                                ContextCompat.getColor(root.context, R.color.color_66B5FF)
                            }

                            else -> {
                                ContextCompat.getColor(root.context, R.color.color_32A653)
                            }
                        }
                    ivType.setImageResource(
                        when (isKeyStroke) {
                            0 -> {
                                R.drawable.message_in
                            }

                            else -> {
                                R.drawable.message_out
                            }
                        }
                    )
                    ivType.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))

                    // A null alertType gives null != 0, so the label still shows when present.
                    // Only an explicit 0 hides it.
                    if (!textAnalysisLabel.isNullOrBlank() && alertType?.toInt() != 0) {
                        tvAlertDetected.text = textAnalysisLabel.toString()
                        tvAlertDetected.showView()
                    } else {
                        tvAlertDetected.hideView()
                    }

                    if (activityDatetime.isNullOrEmpty()) {
                        tvDateTime.hideView()
                    } else {
                        tvDateTime.showView()
                        tvDateTime.text =
                            CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", activityDatetime ?: "", 1)
                    }

                    // Checked state is read from selectedHistoryIds on every bind, so a recycled
                    // row never keeps another row's tick.
                    cbSelectItem.setOnCheckedChangeListener(null)
                    cbSelectItem.isChecked = socialHistorId in selectedHistoryIds
                    cbSelectItem.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) selectedHistoryIds.add(socialHistorId!!) else selectedHistoryIds.remove(socialHistorId)
                        itemSelectedListener?.onSocialMediaCommunicationAppHistoryItemSelected(position, this, true)
                    }
                    // The delete icon shows only if a listener was registered before binding.
                    if (deleteItemListener == null) ivDelete.hideView() else ivDelete.showView()
                    ivDelete.setOnClickListener(HistoryClickListener(2, this@SocialMediaCommunicationHistoryAdapter, this))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SocialMediaCommunicationHistoryViewHolder {
        val itemView = ItemViewSocialMediaCommunicationHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialMediaCommunicationHistoryViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: SocialMediaCommunicationHistoryViewHolder,
        position: Int
    ) {
        // Positions outside the list leave the row unbound instead of throwing.
        if (position < historyList.size) {
            val data = historyList[position]
            return holder.bind(position, data)
        }
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    fun removeItemFromSelectedItem(socialId: Int) {
        // Removing an id that is not selected does nothing.
        selectedHistoryIds.removeIf { it == socialId }
    }

    // Drops selected ids that are no longer in the list
    fun getSelectedHistoryItems(): HashSet<Int> {
        if (historyList.isNotEmpty()) {
            val historyIds = historyList.map { it.socialHistorId }.toSet()
            selectedHistoryIds.removeAll { it !in historyIds }
        }
        return selectedHistoryIds
    }

    fun selectAll() {
        selectedHistoryIds.clear()
        historyList.forEach {
            // Throws if any item has a null socialHistorId.
            selectedHistoryIds.add(it.socialHistorId!!)
        }
        notifyDataSetChanged()
    }

    /**
     * Removes only ids present in the current list. Ids selected from an earlier list stay in the
     * set.
     */
    fun deSelectAll() {
        historyList.forEach {
            selectedHistoryIds.remove(it.socialHistorId!!)
        }
        notifyDataSetChanged()
    }

}
