package com.elrilin.app.home.common.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.click.MessageClickListener
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultMessageList
import com.elrilin.app.databinding.ItemMessageBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder

/**
 * The conversations of the messages screen: one row per chat with its name, last message, time and
 * unread count; a tap reaches the listener through MessageClickListener. The parent sees each
 * child's picture, the child a plain avatar, as on the chat screen.
 */
class MessageAdapter(
    private val rows: ArrayList<ResultMessageList>,
    val listener: MessageListener,
    private val isParent: Boolean
) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        with(holder.binding) {
            tvName.text = row.name
            tvLastMessage.text = row.message
            tvTime.text = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", row.dateCreated, 1)
            tvMessageCount.text = row.count.toString()
            tvMessageCount.visibility = if (row.count > 0) View.VISIBLE else View.GONE
            if (isParent) ivKidImage.loadKidListImageWithoutPlaceholder(row.image, row.gender, 3, "thumbnail/${row.image}", row.name)
            else ivKidImage.setImageResource(R.drawable.ic_kid_female)
            root.setOnClickListener(MessageClickListener(this@MessageAdapter, position, row))
        }
    }
}
