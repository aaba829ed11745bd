package com.elrilin.app.home.kid.timeextension.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ResultWebsiteList
import com.elrilin.app.databinding.LayoutItemBlockWebListBinding
import com.elrilin.app.utils.extensionsFunctions.getLangValue

@Suppress("DEPRECATION")
class BlockWebListAdapter(
    val context: Activity,
    private val blockAppList: ArrayList<ResultWebsiteList>,
    private val blockWebListClickListener: BlockWebListClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stable IDs are on, and getItemId returns the website's ID, so a row keeps its ID when rows
     * before it are removed.
     */
    init {
        // Enable stable item IDs
        setHasStableIds(true)
    }

    /**
     * Interface for handling clicks on the request button.
     */
    interface BlockWebListClickListener {
        /**
         * Called when the request button is clicked.
         * @param {Int} position The position of the clicked item.
         * @param {ResultWebsiteList} webList The data model of the clicked item.
         */
        fun onRequestBlockWebClick(position: Int, webList: ResultWebsiteList)
    }

    /**
     * ViewHolder for the item in the RecyclerView.
     */
    inner class BlockAppListViewHolder(private val binding: LayoutItemBlockWebListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds data to the item in the RecyclerView.
         * @param {ResultWebsiteList} webList The data model of the item.
         */
        fun bind(webList: ResultWebsiteList) {
            binding.txtName.text = webList.WebsiteName
            binding.txtStatus.text = webList.WebsiteName

            // The request label is set first so a status other than 1 or 2 still shows it. The
            // text color is then whatever the recycled view last had.
            binding.btnRequest.text = ("" + (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_REQUEST")).trim()
            // Update the status based on the website's status
            if (webList.Status == 2) {
                // A status of 2 is what updateItem sets after a request, so the row shows the
                // pending label.
                binding.btnRequest.text = ("" + (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_PENDING")).trim()
                binding.btnRequest.setTextColor(ContextCompat.getColor(context, R.color.color_FAC233))
            }else if (webList.Status == 1) {
                binding.btnRequest.text = ("" + (Application.applicationContext() as Application).languageMap?.getLangValue("REQUEST_APP_REQUEST")).trim()
                binding.btnRequest.setTextColor(ContextCompat.getColor(context, R.color.color_003566))
            }

            /**
             * Sets the click listener for the request button.
             */
            binding.btnRequest.setOnClickListener {
                // adapterPosition is read at click time and is NO_POSITION (-1) while the row is
                // being removed.
                blockWebListClickListener.onRequestBlockWebClick(adapterPosition, webList)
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
        val binding = LayoutItemBlockWebListBinding.inflate(inflater, parent, false)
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
     * Marks the row as pending by setting status to 2. The position must be in 0 until size, or
     * the list access throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(position: Int) {
        // Update the status of the item in the list
        blockAppList[position].Status = 2
        // Notify the adapter that the item has been changed
        notifyDataSetChanged()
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
        // The full refresh rebinds every row of the shortened list.
        notifyDataSetChanged()
    }

    /**
     * Clears all the data from the list.
     */
    fun clearData() {
        if (blockAppList.isNotEmpty()) {
            blockAppList.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Updates the blocked web list with new data.
     * @param {MutableList<ResultWebsiteList>} data The new data to update.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: MutableList<ResultWebsiteList>) {
        // Keep only items with status 1
        data.removeIf { it.Status != 1 }
        // The caller's list is filtered in place to status 1 only. Existing rows missing from data
        // stay.
        if (blockAppList.isEmpty()) {
            blockAppList.addAll(data)
        } else {
            for (newData in data) {
                // A row with a matching ID is replaced at its own index, and an unmatched ID is
                // appended. For example, [A1, B2] merged with [B2', C3] gives [A1, B2', C3].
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
        // distinctBy keeps the first row for each ID, which removes duplicates that came in within
        // one batch.
        val uniqueList = blockAppList.distinctBy { it.ID }
        blockAppList.clear()
        blockAppList.addAll(uniqueList)
        notifyDataSetChanged()
    }
}
