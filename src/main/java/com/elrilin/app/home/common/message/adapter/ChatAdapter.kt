/*
 * Shows a chat conversation in a RecyclerView, with date header rows and message rows in one list.
 * updateList merges each new batch into the held messages, drops repeated message ids, and redraws
 * everything. Each item's myType picks the row kind. onBindViewHolder either writes the date text
 * or hands the item to ChatMessageViewHolder. That holder compares the sender with userData.userId
 * to choose the own-message or other-user layout, then shows text or an image according to
 * chat.type.
 */
package com.elrilin.app.home.common.message.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.click.MultiClickListener
import app.listeners.ClickDispatchListener
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.kid.ChatData
import com.elrilin.app.apiclient.domain.model.kid.ResultChatHistory
import com.elrilin.app.databinding.ItemChatBinding
import com.elrilin.app.databinding.ItemChatDateBinding
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.loadChatImage
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder

class ChatAdapter(
    private val context: Context,
    private val userData: ChatData,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and only changed through updateList, so it persists across calls and
     * grows with each merged batch.
     */
    private val messages = ArrayList<ResultChatHistory>()

    companion object {
        // myType values other than 2 all produce a message row.
        const val VIEW_TYPE_DATE_HEADER = 2
    }

    override fun getItemCount(): Int = messages.size

    /**
     * The row kind comes straight from the data, so onCreateViewHolder and onBindViewHolder both
     * rely on myType being set on every item.
     */
    override fun getItemViewType(position: Int): Int {
        return messages[position].myType
    }

    @SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation")
    fun updateList(list: ArrayList<ResultChatHistory>) {
        messages.addAll(list)
        val uniqueList = messages.distinctBy { it.messageId }
        messages.clear()
        messages.addAll(uniqueList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATE_HEADER) {
            val binding = ItemChatDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DateHeaderViewHolder(binding)
        } else {
            val binding = ItemChatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ChatMessageViewHolder(binding, userData)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chat = messages[position]
        // Uses the holder's own view type rather than re-reading myType, so the cast matches the
        // holder that onCreateViewHolder built.
        if (holder.itemViewType == VIEW_TYPE_DATE_HEADER) {
            (holder as DateHeaderViewHolder).binding.tvDate.text = chat.dateCreated
        } else {
            (holder as ChatMessageViewHolder).bind(context, chat)
        }
    }

    class DateHeaderViewHolder(val binding: ItemChatDateBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ChatMessageViewHolder(
        private val binding: ItemChatBinding,
        private val userData: ChatData,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, chat: ResultChatHistory) {
            // A message counts as sent by the current user only when its senderId equals
            // userData.userId; every other sender goes to the other-user branch.
            val isSent = chat.senderId == userData.userId
            if (isSent) {
                binding.layoutMyChat.visibility = View.VISIBLE
                binding.layoutOtherUserChat.visibility = View.GONE
                // Type 1 shows text, type 2 shows an image, and any other type changes neither
                // view's visibility.
                if (chat.type == 1) {//Text Type
                    binding.tvMyMessage.visibility = View.VISIBLE
                    binding.imageMyOther.visibility = View.GONE
                    // The 200 limit, the collapse calls and the see-more colour are all applied
                    // before setContent supplies the text.
                    binding.tvMyMessage.setTextMaxLength(200)
                    binding.tvMyMessage.toggle()
                    binding.tvMyMessage.expandText(false)
                    binding.tvMyMessage.setSeeMoreTextColor(R.color.white)
                    binding.tvMyMessage.setContent(chat.Message)
                } else if (chat.type == 2) {//Image Type
                    binding.tvMyMessage.visibility = View.GONE
                    binding.imageMyOther.visibility = View.VISIBLE
                    // A failed image load is caught and printed, so the rest of the row still
                    // binds.
                    try {
                        binding.imageMyOther.loadChatImage(
                            chat.Message,
                            R.color.gray
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Set on every sent row whatever its type, since the image view exists in both
                // cases.
                binding.imageMyOther.setOnClickListener(
                    ClickDispatchListener(
                        1,
                        context,
                        chat
                    )
                )

            } else {

                binding.layoutOtherUserChat.visibility = View.VISIBLE
                binding.layoutMyChat.visibility = View.GONE
                binding.ivOtherUser.visibility = View.VISIBLE
                if (chat.type == 1) {//Text Type
                    binding.tvOtherMessage.visibility = View.VISIBLE
                    binding.imageViewOther.visibility = View.GONE
                    binding.tvOtherMessage.setTextMaxLength(200)
                    binding.tvOtherMessage.toggle()
                    binding.tvOtherMessage.expandText(false)
                    binding.tvOtherMessage.setSeeMoreTextColor(R.color.color_66B5FF)
                    binding.tvOtherMessage.setContent(chat.Message)

                } else if (chat.type == 2) {
                    //Image Type
                    binding.tvOtherMessage.visibility = View.GONE
                    binding.imageViewOther.visibility = View.VISIBLE
                    try {

                        binding.imageViewOther.loadChatImage(
                            chat.Message,
                            R.color.gray
                        )

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // getInstance may yield null; then the comparison is false and the else branch
                // runs, loading userData's profile picture just as it does for a parent.
                if (SessionManager.getInstance(context)?.isParent() == false) {
                    binding.ivOtherUser.setImageResource(R.drawable.ic_kid_female)
                } else {
                    // The thumbnail path is built by prefixing "thumbnail/" to the same profilePic
                    // value passed as the main image.
                    binding.ivOtherUser.loadKidListImageWithoutPlaceholder(
                        userData.profilePic,
                        userData.gender,
                        3,
                        "thumbnail/" + userData.profilePic,
                        ""
                    )
                }


                // Uses MultiClickListener here, while sent rows use ClickDispatchListener.
                binding.imageViewOther.setOnClickListener(
                    MultiClickListener(
                        0,
                        context,
                        chat
                    )
                )

            }
        }
    }
}
