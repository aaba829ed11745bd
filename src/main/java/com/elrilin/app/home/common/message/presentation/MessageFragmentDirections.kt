/*
 * Builds the navigation action from the message screen to chat: the companion factory maps its
 * parameters in order onto ActionMessageToChat, whose arguments getter packs all six fields into a
 * fresh Bundle each time it is read.
 */
package com.elrilin.app.home.common.message.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class MessageFragmentDirections private constructor() {
  data class ActionMessageToChat(
    val isParent: Boolean = false,
    val isFromPush: Boolean = false,
    val messageData: String = "",
    val kidIdPush: Int = -1,
    val kidNamePush: String = "",
    val profilePicPush: String = ""
  ) : NavDirections {
    /**
     * Navigation resolves the target through this action id.
     */
    override val actionId: Int = R.id.action_message_to_chat

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isParent", this.isParent)
        result.putBoolean("isFromPush", this.isFromPush)
        result.putString("messageData", this.messageData)
        result.putInt("kidIdPush", this.kidIdPush)
        result.putString("kidNamePush", this.kidNamePush)
        result.putString("profilePicPush", this.profilePicPush)
        return result
      }
  }

  companion object {
    /**
     * parent and fromPush map to isParent and isFromPush; the defaults, such as kidIdPush -1 and
     * empty strings, match the data class.
     */
    fun actionMessageToChat(
      parent: Boolean = false,
      fromPush: Boolean = false,
      messageData: String = "",
      kidIdPush: Int = -1,
      kidNamePush: String = "",
      profilePicPush: String = ""
    ): NavDirections = ActionMessageToChat(parent, fromPush, messageData, kidIdPush,
        kidNamePush, profilePicPush)
  }
}
