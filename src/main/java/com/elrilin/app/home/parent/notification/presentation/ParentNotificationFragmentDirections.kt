/*
 * Builds navigation requests that carry their arguments from the parent notification screen and
 * related screens to their destinations. Callers use only the companion factory functions, and
 * each returns one of the private data classes typed as NavDirections, pairing a fixed action
 * resource id with its values. When a navigation controller consumes the request, it reads
 * actionId and the arguments getter, which copies every field into a new Bundle under a string
 * key. Instances share no state, and the only order needed is to create the request before
 * navigating with it.
 */
package com.elrilin.app.home.parent.notification.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

/**
 * The private constructor means no instance of the outer class is made. It serves only as a
 * namespace for the nested actions and the companion factories.
 */
class ParentNotificationFragmentDirections private constructor() {
  /**
   * Unlike the other actions, this one has no default for kidId, so every caller must supply it,
   * while createdDate may be left out. Being a data class, two requests with equal field values
   * compare equal.
   */
  private data class ActionAppActivityFragment(
    val kidId: Int,
    val createdDate: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAppActivityFragment

    /**
     * Computed on each read rather than stored, so every access yields a new Bundle. A receiver
     * that changes it does not alter this request.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys are written exactly as the field names. The receiving side must read them with the
        // same spelling and case, and with the matching Int or String getter.
        result.putInt("kidId", this.kidId)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  /**
   * Carries the device list, position and creation date as three strings. The Bundle holds all
   * three keys even when the caller passed none, because the default values are written too.
   */
  private data class ActionChildDetailDashboardToGalleryHistoryFragment(
    val deviceList: String = "",
    val devicePos: String = "",
    val createdDate: String = ""
  ) : NavDirections {
    /**
     * Points at an action declared in the app's navigation resources. It is fixed per class and
     * does not depend on the field values.
     */
    public override val actionId: Int = R.id.action_childDetailDashboard_to_galleryHistoryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  /**
   * Only two string keys, deviceList and kidData, are passed on this route, with no position or
   * date.
   */
  private data class ActionChildDetailDashboardToParentTaskFragment(
    val deviceList: String = "",
    val kidData: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_childDetailDashboard_to_parentTaskFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("kidData", this.kidData)
        return result
      }
  }

  /**
   * Writes the same three keys as the gallery history action, in the same order, and differs only
   * in the action id it targets.
   */
  private data class ActionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(
    val deviceList: String = "",
    val devicePos: String = "",
    val createdDate: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_childDetailDashboard_to_socialMediaCommunicationHistoryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  /**
   * The keystroke, nudity and video monitor actions share the same four string fields and differ
   * only in actionId. Each declares its keys separately, so changing one action's key set leaves
   * the others as they are.
   */
  private data class ActionChildDetailToKeystroke(
    val kidData: String = "",
    val deviceList: String = "",
    val devicePos: String = "",
    val createdDate: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_child_detail_to_keystroke

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  private data class ActionChildDetailToNudity(
    val kidData: String = "",
    val deviceList: String = "",
    val devicePos: String = "",
    val createdDate: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_child_detail_to_Nudity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  private data class ActionChildDetailToVideoMonitor(
    val kidData: String = "",
    val deviceList: String = "",
    val devicePos: String = "",
    val createdDate: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_child_detail_to_video_monitor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  /**
   * Same as the keystroke action but without createdDate, so a receiver looking up that key in
   * this Bundle finds it absent.
   */
  private data class ActionChildDetailToWebhistory(
    val kidData: String = "",
    val deviceList: String = "",
    val devicePos: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_child_detail_to_webhistory

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        return result
      }
  }

  /**
   * Carries a single Boolean flag. With the default, the Bundle holds isParent = false.
   */
  private data class ActionMessageFragment(
    val isParent: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionMessageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isParent", this.isParent)
        return result
      }
  }

  /**
   * Mixes Boolean, String and Int values. For example, actionMessageToChat(isParent = true,
   * kidIdPush = 7) gives a Bundle with isParent true, isFromPush false, kidIdPush 7 and the three
   * string keys at their defaults.
   */
  private data class ActionMessageToChat(
    val isParent: Boolean = false,
    val isFromPush: Boolean = false,
    val messageData: String = "",
    val kidIdPush: Int = -1,
    val kidNamePush: String = "",
    val profilePicPush: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_message_to_chat

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isParent", this.isParent)
        result.putBoolean("isFromPush", this.isFromPush)
        result.putString("messageData", this.messageData)
        // Written with putInt, so the receiver must use getInt. When no kid id is given, the
        // default of -1 is stored as-is rather than left out.
        result.putInt("kidIdPush", this.kidIdPush)
        result.putString("kidNamePush", this.kidNamePush)
        result.putString("profilePicPush", this.profilePicPush)
        return result
      }
  }

  /**
   * Uses the key kidDeviceList instead of the deviceList key the other actions use. It also stores
   * tabType as the String "0" by default rather than as a number.
   */
  private data class ActionParentNotificationToCallAndSmsLogsFragment(
    val kidData: String = "",
    val kidDeviceList: String = "",
    val devicePos: String = "",
    val isFromNotificationScreen: Boolean = false,
    val tabType: String = "0",
    val createdDate: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_parentNotification_to_callAndSmsLogsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("kidDeviceList", this.kidDeviceList)
        result.putString("devicePos", this.devicePos)
        result.putBoolean("isFromNotificationScreen", this.isFromNotificationScreen)
        result.putString("tabType", this.tabType)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  /**
   * The KidId, ChildName, DeviceId and DeviceName keys start with a capital letter, and KidId and
   * DeviceId are Strings on this route.
   */
  private data class ActionParentNotificationToScreenshotHistoryFragment(
    val deviceList: String = "",
    val devicePos: String = "",
    val KidId: String = "",
    val ChildName: String = "",
    val DeviceId: String = "",
    val DeviceName: String = "",
    val createdDate: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_parent_notification_to_screenshot_history_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("KidId", this.KidId)
        result.putString("ChildName", this.ChildName)
        result.putString("DeviceId", this.DeviceId)
        result.putString("DeviceName", this.DeviceName)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  /**
   * Here KidId and DeviceId are written with putInt and default to 0. The same key names therefore
   * carry an Int on this route and a String on the screenshot route, so each receiver needs the
   * getter that matches its route.
   */
  private data class ActionParentNotificationToTimeSuperVisionFragment(
    val isFromParentNotificationScreen: Boolean = false,
    val DeviceId: Int = 0,
    val KidId: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_parent_notification_to_time_super_vision_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromParentNotificationScreen", this.isFromParentNotificationScreen)
        result.putInt("DeviceId", this.DeviceId)
        result.putInt("KidId", this.KidId)
        return result
      }
  }

  /**
   * Combines three strings, a Boolean and an Int, and taskId is written as 0 when omitted.
   */
  private data class ActionParentTaskToTaskDetails(
    val deviceList: String = "",
    val kidData: String = "",
    val taskDetail: String = "",
    val isFromNotification: Boolean = false,
    val taskId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_parent_task_to_task_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("kidData", this.kidData)
        result.putString("taskDetail", this.taskDetail)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putInt("taskId", this.taskId)
        return result
      }
  }

  /**
   * Each factory forwards its arguments positionally, in declaration order, to the matching
   * private class and returns it typed as NavDirections, so callers never see the concrete class.
   * Reordering parameters here or in a class would silently swap values of the same type.
   */
  public companion object {
    /**
     * kidId has no default here either, so calls must pass it.
     */
    public fun actionAppActivityFragment(kidId: Int, createdDate: String = ""): NavDirections =
        ActionAppActivityFragment(kidId, createdDate)

    public fun actionChildDetailDashboardToGalleryHistoryFragment(
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailDashboardToGalleryHistoryFragment(deviceList, devicePos,
        createdDate)

    public fun actionChildDetailDashboardToParentTaskFragment(deviceList: String = "", kidData:
        String = ""): NavDirections = ActionChildDetailDashboardToParentTaskFragment(deviceList,
        kidData)

    public fun actionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections =
        ActionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(deviceList, devicePos,
        createdDate)

    public fun actionChildDetailToKeystroke(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailToKeystroke(kidData, deviceList, devicePos, createdDate)

    public fun actionChildDetailToNudity(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailToNudity(kidData, deviceList, devicePos, createdDate)

    public fun actionChildDetailToVideoMonitor(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailToVideoMonitor(kidData, deviceList, devicePos, createdDate)

    public fun actionChildDetailToWebhistory(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
    ): NavDirections = ActionChildDetailToWebhistory(kidData, deviceList, devicePos)

    public fun actionMessageFragment(isParent: Boolean = false): NavDirections =
        ActionMessageFragment(isParent)

    public fun actionMessageToChat(
      isParent: Boolean = false,
      isFromPush: Boolean = false,
      messageData: String = "",
      kidIdPush: Int = -1,
      kidNamePush: String = "",
      profilePicPush: String = "",
    ): NavDirections = ActionMessageToChat(isParent, isFromPush, messageData, kidIdPush,
        kidNamePush, profilePicPush)

    /**
     * Parameter order mirrors the constructor exactly. A positional call such as (a, b, c, true,
     * "1") sets tabType to "1" and leaves createdDate at its default.
     */
    public fun actionParentNotificationToCallAndSmsLogsFragment(
      kidData: String = "",
      kidDeviceList: String = "",
      devicePos: String = "",
      isFromNotificationScreen: Boolean = false,
      tabType: String = "0",
      createdDate: String = "",
    ): NavDirections =
        ActionParentNotificationToCallAndSmsLogsFragment(kidData, kidDeviceList, devicePos,
        isFromNotificationScreen, tabType, createdDate)

    public fun actionParentNotificationToScreenshotHistoryFragment(
      deviceList: String = "",
      devicePos: String = "",
      KidId: String = "",
      ChildName: String = "",
      DeviceId: String = "",
      DeviceName: String = "",
      createdDate: String = "",
    ): NavDirections =
        ActionParentNotificationToScreenshotHistoryFragment(deviceList, devicePos, KidId, ChildName,
        DeviceId, DeviceName, createdDate)

    /**
     * DeviceId and KidId are both Int and sit next to each other, so a positional call with the
     * two swapped still compiles and sends each value under the other key.
     */
    public fun actionParentNotificationToTimeSuperVisionFragment(isFromParentNotificationScreen:
        Boolean = false, DeviceId: Int = 0, KidId: Int = 0): NavDirections =
        ActionParentNotificationToTimeSuperVisionFragment(isFromParentNotificationScreen, DeviceId,
        KidId)

    public fun actionParentTaskToTaskDetails(
      deviceList: String = "",
      kidData: String = "",
      taskDetail: String = "",
      isFromNotification: Boolean = false,
      taskId: Int = 0,
    ): NavDirections = ActionParentTaskToTaskDetails(deviceList, kidData, taskDetail,
        isFromNotification, taskId)
  }
}
