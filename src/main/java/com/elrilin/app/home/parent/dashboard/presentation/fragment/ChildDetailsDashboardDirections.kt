/*
 * Builds the NavDirections objects that move the user away from this dashboard, one nested data
 * class per navigation action. Each class pairs a fixed action resource id with an arguments
 * getter that copies its constructor fields into a new Bundle under fixed string keys. Because the
 * outer constructor is private, callers get instances through the companion factory functions,
 * which forward their parameters unchanged. Most values travel as strings, with Booleans for flags
 * and Ints for ids. Two classes carry a domain model instead and decide at runtime whether to
 * store it as Parcelable or Serializable.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import java.io.Serializable

// Navigation directions leading away from the child details dashboard.
class ChildDetailsDashboardDirections private constructor() {
  /**
   * Carries an optional screenshot response model, so its Bundle entry is written by runtime type
   * checks rather than a typed put call.
   */
  public data class ActionScreenshothistoryfragmentToScreenshotdetecttextfragment(
    public val `data`: ResultScreenshotResponse? = null,
  ) : NavDirections {
    /**
     * NavController reads this id to pick the action, so it must stay in step with the arguments
     * this class supplies.
     */
    public override val actionId: Int =
        R.id.action_screenshothistoryfragment_to_screenshotdetecttextfragment

    /**
     * The compiler cannot see ResultScreenshotResponse implementing Parcelable or Serializable, so
     * it flags the casts below; the isAssignableFrom checks decide at runtime which cast actually
     * runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so changes a caller makes to one result do
        // not show up in later reads.
        val result = Bundle()
        // The check is on the declared class, not the instance, so a null data still goes through
        // this branch and is stored as a null value under "data".
        if (Parcelable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)) {
          // Parcelable is tried first, so a model that implements both interfaces is always stored
          // as Parcelable.
          result.putParcelable("data", this.`data` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)) {
          // Serializable is used only when the class is not Parcelable; the receiver must read the
          // key with the matching getter.
          result.putSerializable("data", this.`data` as Serializable?)
        }
        // If the model implements neither interface, no branch runs and the Bundle comes back
        // without a "data" key.
        return result
      }

    /**
     * Equality depends only on data, so two directions wrapping equal screenshot responses compare
     * equal whatever their identity.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionScreenshothistoryfragmentToScreenshotdetecttextfragment) return false
      // Delegates to ResultScreenshotResponse.equals, and two null payloads count as equal.
      if (this.`data` != other.`data`) return false
      return true
    }

    /**
     * With one field the 31 multiplier has no effect: 31 * 0 + h gives h, and a null payload
     * hashes to 0.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.`data`?.hashCode() ?: 0)
      return result
    }

    /**
     * The text is built from data's own toString, and a null payload prints as "data=null".
     */
    public override fun toString(): String =
        "ActionScreenshothistoryfragmentToScreenshotdetecttextfragment(data=${this.data})"
  }

  /**
   * Callers get every direction through these factories; each one forwards its parameters
   * positionally to the matching class constructor.
   */
  public companion object {
    /**
     * Omitting the argument sends a null payload, which is still written under the "data" key when
     * the model type is Parcelable or Serializable.
     */
    public fun actionScreenshothistoryfragmentToScreenshotdetecttextfragment(
      `data`: ResultScreenshotResponse? = null,
    ): NavDirections =
        ActionScreenshothistoryfragmentToScreenshotdetecttextfragment(`data`)

    /**
     * Both strings default to empty, so omitted values arrive at the receiver as "" rather than as
     * missing keys.
     */
    public fun actionChildDetailToDeviceDetail(kidData: String = "", deviceData: String = ""):
        NavDirections = ActionChildDetailToDeviceDetail(kidData, deviceData)

    /**
     * Both flags default to false, and putBoolean always writes them, so the receiver can read
     * them without a presence check.
     */
    public fun actionDeviceDetailToAddDevice(
      isDeviceAdded: Boolean = false,
      kidData: String = "",
      isDeviceDetail: Boolean = false,
    ): NavDirections = ActionDeviceDetailToAddDevice(isDeviceAdded, kidData, isDeviceDetail)

    /**
     * The kid and device data are passed as plain strings; any encoding of structured data into
     * them is left to the caller and receiver.
     */
    public fun actionChildDetailToEditProfile(
      isKidOnline: Boolean = false,
      kidData: String = "",
      kidDeviceList: String = "",
    ): NavDirections = ActionChildDetailToEditProfile(isKidOnline, kidData, kidDeviceList)

    /**
     * All seven parameters are strings, so swapping two positional arguments still compiles; named
     * arguments avoid sending, for example, a device name under "DeviceId".
     */
    public fun actionChildDetailToScreenshotHistory(
      deviceList: String = "",
      devicePos: String = "",
      KidId: String = "",
      ChildName: String = "",
      DeviceId: String = "",
      DeviceName: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailToScreenshotHistory(deviceList, devicePos, KidId, ChildName,
        DeviceId, DeviceName, createdDate)

    /**
     * No arguments travel with this action, so ActionOnlyNavDirections supplies an empty Bundle.
     */
    public fun actionChildDetailDashboardToNavSetRules(): NavDirections =
        ActionOnlyNavDirections(R.id.action_childDetailDashboard_to_nav_set_rules)

    /**
     * Same four string arguments as the video monitor and nudity factories, each defaulting to "".
     */
    public fun actionChildDetailToKeystroke(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailToKeystroke(kidData, deviceList, devicePos, createdDate)

    /**
     * Unlike the keystroke factory, no createdDate is passed here.
     */
    public fun actionChildDetailToWebActivity(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
    ): NavDirections = ActionChildDetailToWebActivity(kidData, deviceList, devicePos)

    /**
     * kidId has no default and must always be given; it travels as an Int, not as a string like
     * the other ids.
     */
    public fun actionAppActivityFragment(kidId: Int, createdDate: String = ""): NavDirections =
        ActionAppActivityFragment(kidId, createdDate)

    /**
     * Forwards the four strings unchanged; the receiving screen gets "" for any argument left out.
     */
    public fun actionChildDetailToVideoMonitor(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailToVideoMonitor(kidData, deviceList, devicePos, createdDate)

    /**
     * Parameter order matches the keystroke and video monitor factories, so they can be called the
     * same way.
     */
    public fun actionChildDetailToNudity(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailToNudity(kidData, deviceList, devicePos, createdDate)

    /**
     * kidId is required here as well, while kidData falls back to "".
     */
    public fun actionChildDetailToKidScreenTime(kidId: Int, kidData: String = ""): NavDirections =
        ActionChildDetailToKidScreenTime(kidId, kidData)

    /**
     * Takes kid data, device list and position only, with no date.
     */
    public fun actionChildDetailDashboardToKeywordstats(
      kidData: String = "",
      deviceList: String = "",
      devicePos: String = "",
    ): NavDirections = ActionChildDetailDashboardToKeywordstats(kidData, deviceList, devicePos)

    /**
     * Passes the kid list model itself rather than a string, so it goes through the Parcelable or
     * Serializable branch in ActionChildLocationFragment.
     */
    public fun actionChildLocationFragment(kidData: ResultKidList? = null): NavDirections =
        ActionChildLocationFragment(kidData)

    /**
     * The order here is deviceList first, then kidData, which is the reverse of the other
     * factories, so positional calls copied from them put each value under the other key.
     */
    public fun actionChildDetailDashboardToParentTaskFragment(
      deviceList: String = "",
      kidData: String = "",
    ): NavDirections = ActionChildDetailDashboardToParentTaskFragment(deviceList, kidData)

    /**
     * No kid data is sent to the gallery history screen, only device list, position and date.
     */
    public fun actionChildDetailDashboardToGalleryHistoryFragment(
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailDashboardToGalleryHistoryFragment(deviceList, devicePos,
        createdDate)

    /**
     * tabType defaults to the string "0", not an Int, so the receiver must read it with getString.
     */
    public fun actionChildDetailDashboardToCallAndSmsLogsFragment(
      kidData: String = "",
      kidDeviceList: String = "",
      devicePos: String = "",
      isFromNotificationScreen: Boolean = false,
      tabType: String = "0",
      createdDate: String = "",
    ): NavDirections = ActionChildDetailDashboardToCallAndSmsLogsFragment(kidData, kidDeviceList,
        devicePos, isFromNotificationScreen, tabType, createdDate)

    /**
     * Same three string arguments as the gallery history factory.
     */
    public fun actionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(
      deviceList: String = "",
      devicePos: String = "",
      createdDate: String = "",
    ): NavDirections =
        ActionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(deviceList, devicePos,
        createdDate)
  }

  /**
   * Each property is written under a Bundle key with the same name, so renaming one changes the
   * key the receiver must read.
   */
  public data class ActionChildDetailToDeviceDetail(
    public val kidData: String = "",
    public val deviceData: String = "",
  ) : NavDirections {
    /**
     * Must match the action resource in the navigation graph, since the navigation runtime
     * resolves the destination from this id alone.
     */
    public override val actionId: Int = R.id.action_Child_Detail_to_device_detail

    /**
     * An empty string is written as a real value, so the receiver cannot tell "not provided" from
     * "provided as empty".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("kidData", this.kidData)
        result.putString("deviceData", this.deviceData)
        return result
      }
  }

  /**
   * Mixes two Boolean flags with one string; the Booleans are stored with putBoolean so they keep
   * their type in the Bundle.
   */
  public data class ActionDeviceDetailToAddDevice(
    public val isDeviceAdded: Boolean = false,
    public val kidData: String = "",
    public val isDeviceDetail: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_device_detail_to_add_device

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAdded", this.isDeviceAdded)
        result.putString("kidData", this.kidData)
        result.putBoolean("isDeviceDetail", this.isDeviceDetail)
        return result
      }
  }

  /**
   * isKidOnline is sent as a Boolean next to two string payloads.
   */
  public data class ActionChildDetailToEditProfile(
    public val isKidOnline: Boolean = false,
    public val kidData: String = "",
    public val kidDeviceList: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_Child_Detail_to_edit_profile

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isKidOnline", this.isKidOnline)
        result.putString("kidData", this.kidData)
        result.putString("kidDeviceList", this.kidDeviceList)
        return result
      }
  }

  /**
   * These keys keep the capitalised spelling of the properties ("KidId", "ChildName", "DeviceId",
   * "DeviceName"), so the receiver has to read them with exactly that case.
   */
  public data class ActionChildDetailToScreenshotHistory(
    public val deviceList: String = "",
    public val devicePos: String = "",
    public val KidId: String = "",
    public val ChildName: String = "",
    public val DeviceId: String = "",
    public val DeviceName: String = "",
    public val createdDate: String = "",
  ) : NavDirections {
    /**
     * Identifies the screenshot history action in the navigation graph.
     */
    public override val actionId: Int = R.id.action_child_detail_to_screenshot_history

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
   * Each of the four strings is written under the same key as its property name.
   */
  public data class ActionChildDetailToKeystroke(
    public val kidData: String = "",
    public val deviceList: String = "",
    public val devicePos: String = "",
    public val createdDate: String = "",
  ) : NavDirections {
    /**
     * Identifies the keystroke action.
     */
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

  /**
   * Three string keys; no createdDate key is written.
   */
  public data class ActionChildDetailToWebActivity(
    public val kidData: String = "",
    public val deviceList: String = "",
    public val devicePos: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_childDetail_to_web_activity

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
   * kidId is written with putInt, so reading it with getString on the other side would give null.
   */
  public data class ActionAppActivityFragment(
    public val kidId: Int,
    public val createdDate: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAppActivityFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("kidId", this.kidId)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }

  /**
   * Same four keys as the keystroke and nudity directions.
   */
  public data class ActionChildDetailToVideoMonitor(
    public val kidData: String = "",
    public val deviceList: String = "",
    public val devicePos: String = "",
    public val createdDate: String = "",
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
   * Same four keys as the keystroke and video monitor directions.
   */
  public data class ActionChildDetailToNudity(
    public val kidData: String = "",
    public val deviceList: String = "",
    public val devicePos: String = "",
    public val createdDate: String = "",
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

  /**
   * Combines an Int id stored with putInt and a string payload.
   */
  public data class ActionChildDetailToKidScreenTime(
    public val kidId: Int,
    public val kidData: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_child_detail_to_kid_screen_time

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("kidId", this.kidId)
        result.putString("kidData", this.kidData)
        return result
      }
  }

  /**
   * Writes the three string keys kidData, deviceList and devicePos.
   */
  public data class ActionChildDetailDashboardToKeywordstats(
    public val kidData: String = "",
    public val deviceList: String = "",
    public val devicePos: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_childDetailDashboard_to_keywordstats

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
   * Holds the kid list model directly, using the same runtime-typed Bundle logic as the screenshot
   * direction.
   */
  public data class ActionChildLocationFragment(
    public val kidData: ResultKidList? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionChildLocationFragment

    /**
     * The cast warning is suppressed for the same reason as in the screenshot direction; the
     * runtime checks below choose which cast actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null kidData still takes this branch when ResultKidList is Parcelable, so the key is
        // present with a null value.
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
          result.putParcelable("kidData", this.kidData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
          // Used only when ResultKidList is not Parcelable; if it is neither, the key is left out
          // entirely.
          result.putSerializable("kidData", this.kidData as Serializable?)
        }
        return result
      }

    /**
     * Equality rests on kidData alone and uses ResultKidList.equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionChildLocationFragment) return false
      if (this.kidData != other.kidData) return false
      return true
    }

    /**
     * Returns the model's hash directly, or 0 for null, which is the same value the 31-based form
     * gives for a single field.
     */
    public override fun hashCode(): Int = this.kidData?.hashCode() ?: 0

    /**
     * Prints through ResultKidList's toString, and "kidData=null" when no model is set.
     */
    public override fun toString(): String = "ActionChildLocationFragment(kidData=${this.kidData})"
  }

  /**
   * Writes deviceList before kidData, following this class's parameter order.
   */
  public data class ActionChildDetailDashboardToParentTaskFragment(
    public val deviceList: String = "",
    public val kidData: String = "",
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
   * Sends only device list, position and date.
   */
  public data class ActionChildDetailDashboardToGalleryHistoryFragment(
    public val deviceList: String = "",
    public val devicePos: String = "",
    public val createdDate: String = "",
  ) : NavDirections {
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
   * Carries the notification-origin flag as a Boolean and the tab selection as a string defaulting
   * to "0".
   */
  public data class ActionChildDetailDashboardToCallAndSmsLogsFragment(
    public val kidData: String = "",
    public val kidDeviceList: String = "",
    public val devicePos: String = "",
    public val isFromNotificationScreen: Boolean = false,
    public val tabType: String = "0",
    public val createdDate: String = "",
  ) : NavDirections {
    /**
     * Identifies the call and SMS logs action.
     */
    public override val actionId: Int =
        R.id.action_childDetailDashboard_to_callAndSmsLogsFragment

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
   * Three string keys, the same as the gallery history direction.
   */
  public data class ActionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(
    public val deviceList: String = "",
    public val devicePos: String = "",
    public val createdDate: String = "",
  ) : NavDirections {
    /**
     * Identifies the social media communication history action.
     */
    public override val actionId: Int =
        R.id.action_childDetailDashboard_to_socialMediaCommunicationHistoryFragment

    /**
     * Writes deviceList, devicePos and createdDate; an empty string is stored as a value, not as a
     * missing key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("devicePos", this.devicePos)
        result.putString("createdDate", this.createdDate)
        return result
      }
  }
}
