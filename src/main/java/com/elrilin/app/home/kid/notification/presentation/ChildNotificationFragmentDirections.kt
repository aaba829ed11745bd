/*
 * Offers the same five navigation moves as the deleted-notification screen's directions, with each
 * companion factory returning a NavDirections object that couples an R.id action with its
 * arguments. A caller passes the result to the navigation controller, which uses the action ID to
 * pick the move and the Bundle from arguments to hand values to the destination. The nested action
 * classes are value holders whose equals, hashCode and toString cover every constructor property.
 * Nothing is cached or shared between calls.
 */
package com.elrilin.app.home.kid.notification.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

/**
 * This class is not meant to be created: the constructor is private and all access goes through
 * the companion.
 */
class ChildNotificationFragmentDirections private constructor() {
  companion object {
    fun actionChildTaskToChildTaskDetails(
      taskDetail: String = "",
      isNewTask: Boolean = false,
      isFromNotification: Boolean = false,
      taskId: Int = 1
    ): NavDirections = ActionChildTaskToChildTaskDetails(taskDetail, isNewTask, isFromNotification,
        taskId)

    /**
     * isParent is the only argument; if it is omitted, it is false.
     */
    fun actionHouseRuleChanged(isParent: Boolean = false): NavDirections =
        ActionHouseRuleChanged(isParent)

    fun actionMessageFragment(isParent: Boolean = false): NavDirections =
        ActionMessageFragment(isParent)

    /**
     * Parameters are forwarded by position to ActionMessageToChat, so their order here must stay
     * aligned with its constructor if either one changes.
     */
    fun actionMessageToChat(
      isParent: Boolean = false,
      isFromPush: Boolean = false,
      messageData: String = "",
      kidIdPush: Int = -1,
      kidNamePush: String = "",
      profilePicPush: String = ""
    ): NavDirections = ActionMessageToChat(isParent, isFromPush, messageData, kidIdPush,
        kidNamePush, profilePicPush)

    /**
     * Only an action ID is needed here; the library's ActionOnlyNavDirections supplies an empty
     * argument bundle.
     */
    fun actionChildNotificationToDeleteNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_child_notification_to_delete_notification)
  }

  public class ActionChildTaskToChildTaskDetails(
    public val taskDetail: String = "",
    public val isNewTask: Boolean = false,
    public val isFromNotification: Boolean = false,
    public val taskId: Int = 1
  ) : NavDirections {
    /**
     * The action ID is fixed for the class and is not a constructor parameter, so every instance
     * targets the same action.
     */
    public override val actionId: Int = R.id.action_child_task_to_child_task_details

    /**
     * Each key is written with the put method for the property's type; the destination must read
     * the same key with the matching type, since a Bundle lookup by another type does not return
     * the stored value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("taskDetail", this.taskDetail)
        result.putBoolean("isNewTask", this.isNewTask)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putInt("taskId", this.taskId)
        return result
      }

    /**
     * The type test uses this outer class's nested type, so an equal-looking action from the other
     * directions class compares unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionChildTaskToChildTaskDetails) return false
      if (this.taskDetail != other.taskDetail) return false
      if (this.isNewTask != other.isNewTask) return false
      if (this.isFromNotification != other.isFromNotification) return false
      if (this.taskId != other.taskId) return false
      return true
    }

    /**
     * For taskDetail "a" (hash 97), isNewTask true, isFromNotification false and taskId 5, the
     * steps give 97, then 31*97+1231=4238, then 31*4238+1237=132615, then 31*132615+5=4111070.
     */
    public override fun hashCode(): Int {
      var result = taskDetail.hashCode()
      result = 31 * result + isNewTask.hashCode()
      result = 31 * result + isFromNotification.hashCode()
      result = 31 * result + taskId.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionChildTaskToChildTaskDetails(taskDetail=${this.taskDetail}, isNewTask=${this.isNewTask}, isFromNotification=${this.isFromNotification}, taskId=${this.taskId})"
  }

  public class ActionHouseRuleChanged(
    public val isParent: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionHouseRuleChanged

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isParent", this.isParent)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHouseRuleChanged) return false
      if (this.isParent != other.isParent) return false
      return true
    }

    /**
     * There are only two possible results, 1231 for true and 1237 for false, which agrees with
     * equals comparing the single flag.
     */
    public override fun hashCode(): Int = isParent.hashCode()

    public override fun toString(): String = "ActionHouseRuleChanged(isParent=${this.isParent})"
  }

  public class ActionMessageFragment(
    public val isParent: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionMessageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isParent", this.isParent)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMessageFragment) return false
      if (this.isParent != other.isParent) return false
      return true
    }

    public override fun hashCode(): Int = isParent.hashCode()

    public override fun toString(): String = "ActionMessageFragment(isParent=${this.isParent})"
  }

  public class ActionMessageToChat(
    public val isParent: Boolean = false,
    public val isFromPush: Boolean = false,
    public val messageData: String = "",
    public val kidIdPush: Int = -1,
    public val kidNamePush: String = "",
    public val profilePicPush: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_message_to_chat

    /**
     * Six entries go into the bundle: two booleans, three strings and one int. The default
     * kidIdPush of -1 is stored as is rather than left out.
     */
    public override val arguments: Bundle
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMessageToChat) return false
      if (this.isParent != other.isParent) return false
      if (this.isFromPush != other.isFromPush) return false
      if (this.messageData != other.messageData) return false
      if (this.kidIdPush != other.kidIdPush) return false
      if (this.kidNamePush != other.kidNamePush) return false
      if (this.profilePicPush != other.profilePicPush) return false
      return true
    }

    /**
     * All six properties are mixed in constructor order so the result stays consistent with
     * equals; values past Int range wrap, as happens with the all-default instance, whose final
     * step overflows.
     */
    public override fun hashCode(): Int {
      var result = isParent.hashCode()
      result = 31 * result + isFromPush.hashCode()
      result = 31 * result + messageData.hashCode()
      result = 31 * result + kidIdPush
      result = 31 * result + kidNamePush.hashCode()
      result = 31 * result + profilePicPush.hashCode()
      return result
    }

    /**
     * The text includes every property, so messageData and the other strings appear in full
     * wherever the object is printed.
     */
    public override fun toString(): String =
        "ActionMessageToChat(isParent=${this.isParent}, isFromPush=${this.isFromPush}, messageData=${this.messageData}, kidIdPush=${this.kidIdPush}, kidNamePush=${this.kidNamePush}, profilePicPush=${this.profilePicPush})"
  }
}
