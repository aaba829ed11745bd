package com.elrilin.app.home.kid.timeextension.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ResultBlockedPendingApp
import com.elrilin.app.databinding.LayoutItemBlockAppListBinding
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * Adapter for the list of blocked apps.
 * @param {Activity} context The context of the activity.
 * @param {ArrayList<ResultBlockedPendingApp>} blockAppList The list to be displayed.
 * @param {BlockAppListClickListener} blockAppListClickListener The interface to be implemented to handle click events.
 */
@Suppress("DEPRECATION")
class BlockAppListAdapter(
    val context: Activity,
    private val blockAppList: ArrayList<ResultBlockedPendingApp>,
    private val blockAppListClickListener: BlockAppListClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stable IDs are on, so RecyclerView tracks rows by getItemId, which returns the row's ID
     * field.
     */
    init {
        // Enable stable item IDs
        setHasStableIds(true)
    }

    /**
     * Interface for handling clicks on the request button.
     */
    interface BlockAppListClickListener {
        /**
         * Called when the request button is clicked.
         * @param {Int} position The position of the clicked item.
         * @param {ResultBlockedPendingApp} resultAppItem The data model of the clicked item.
         */
        fun onRequestBlockAppClick(position: Int, resultAppItem: ResultBlockedPendingApp)
    }

    /**
     * ViewHolder for the item in the RecyclerView.
     */
    inner class BlockAppListViewHolder(private val binding: LayoutItemBlockAppListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds data to the item in the RecyclerView.
         * @param {ResultBlockedPendingApp} appList The data model of the item.
         */
        @SuppressLint("SetTextI18n")
        fun bind(appList: ResultBlockedPendingApp) {
            binding.txtName.text = appList.app_name

            if (TextUtils.isEmpty(appList.image)) {
                // With no image URL the icon is taken from the installed package by
                // appPackageName.
                try {
                    binding.imgLogo.setImageDrawable(context.getPackageManager()?.getApplicationIcon(appList.AppPackageName))
                } catch (e: Exception) {
                    // Any failure of the package lookup, such as the package not being installed,
                    // falls back to the placeholder drawable.
                    binding.imgLogo.loadAppImage("",R.drawable.ic_android_img_parent)
                }
            } else {
                binding.imgLogo.loadAppImage(appList.image?:"",R.drawable.ic_android_img_parent)
            }

            // Concatenating with "" keeps the text a non-null String even when languageMap is
            // null.
            binding.txtStatus.text = ("" + (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_BLOCKED")).trim()
            binding.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))

            // Update the status based on the app's status
            if (appList.KidRequestApp == 2) {
                // A kidRequestApp of 2 is what updateItem sets after a request, so the row shows
                // the pending label in yellow. A value of 1 or anything else falls through to the
                // request label.
                binding.btnRequest.text = ("" + (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_PENDING")).trim()
                binding.btnRequest.setTextColor(ContextCompat.getColor(context, R.color.color_FAC233))
            }else if (appList.KidRequestApp == 1) {
                binding.btnRequest.text = ("" + (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_REQUEST")).trim()
                binding.btnRequest.setTextColor(ContextCompat.getColor(context, R.color.color_003566))
            } else {
                binding.btnRequest.text = ("" + (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_REQUEST")).trim()
                binding.btnRequest.setTextColor(ContextCompat.getColor(context, R.color.color_003566))
            }

            /**
             * Sets the click listener for the request button.
             */
            binding.btnRequest.setOnClickListener {
                // adapterPosition is read at click time, so it reflects removals made after
                // binding. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
                blockAppListClickListener.onRequestBlockAppClick(adapterPosition, appList)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return blockAppList[position].ID?.toLong() ?: RecyclerView.NO_ID
    }

    /**
     * Returns the number of items in the list.
     * @return {Int} The number of items.
     */
    override fun getItemCount(): Int {
        return blockAppList.size
    }

    /**
     * Creates and returns a new ViewHolder.
     * @param {ViewGroup} parent The parent ViewGroup.
     * @param {Int} viewType The type of the view.
     * @return {RecyclerView.ViewHolder} The new ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemBlockAppListBinding.inflate(inflater, parent, false)
        return BlockAppListViewHolder(binding)
    }

    /**
     * Binds data to the item in the RecyclerView.
     * @param {RecyclerView.ViewHolder} holder The ViewHolder.
     * @param {Int} position The position of the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current = blockAppList[position]
        (holder as BlockAppListViewHolder).bind(current)
    }

    /**
     * Marks the row as requested (kidRequestApp = 2). Out-of-range positions, including
     * NO_POSITION, are only logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(position: Int) {
        // Validate the index before accessing the list
        if (position >= 0 && position < blockAppList.size) {
            // Update the status of the item in the list
            blockAppList[position].KidRequestApp = 2
            // Notify the adapter that the item has been changed
            notifyDataSetChanged();
        } else {
            // Log the invalid index
            TALogError("BlockAppListAdapter", "Invalid index: $position, list size: ${blockAppList.size}")
        }
    }

    /**
     * Removes the item at the specified position from the list.
     * @param position The position of the item to remove.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        // Validate the index before accessing the list
        if (position < blockAppList.size) {
            blockAppList.removeAt(position)

        }
        // Notify the adapter that the item has been removed
        notifyItemRemoved(position)
        // The full refresh rebinds every row, so the positions captured by click listeners match
        // the shortened list.
        notifyDataSetChanged()
    }

    /**
     * Clears all the data from the list.
     */
    fun clearData() {
        // An already empty list triggers no notification.
        if (blockAppList.isNotEmpty()) {
            blockAppList.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Updates the blocked app list with new data.
     * @param {MutableList<ResultBlockedPendingApp>} data The new data to update.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: MutableList<ResultBlockedPendingApp>) {
        // Keep only items with status 1
        data.removeIf { it.Status != 1 }
        // The filter runs on the caller's list in place, so the caller's data loses every item
        // whose status is not 1. Existing rows missing from data are kept as they are.
        if (blockAppList.isEmpty()) {
            blockAppList.addAll(data)
        } else {
            for (newData in data) {
                // Matches are made by ID. A match is replaced at its own index, and an unmatched
                // ID is appended. For example, [A1, B2] merged with [B2', C3] gives [A1, B2', C3].
                val existingData = blockAppList.find { activeGame -> activeGame.ID == newData.ID }
                if (existingData != null) {
                    // Update existing data if needed
                    existingData.ID = newData.ID
                    blockAppList[blockAppList.indexOf(existingData)] = newData // replace existing data with new data
                } else {
                    // Add new data to the list
                    blockAppList.add(newData)
                }
            }
        }
        // distinctBy keeps the first row for each ID, so duplicates inside one batch, including
        // those added by the empty-list path, collapse to the earliest one.
        val uniqueList = blockAppList.distinctBy { it.ID }
        blockAppList.clear()
        blockAppList.addAll(uniqueList)
        notifyDataSetChanged()
    }
}
