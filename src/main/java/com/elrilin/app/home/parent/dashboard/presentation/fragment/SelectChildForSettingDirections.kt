/*
 * Builds the navigation request to the select-child-device destination. It packs isFrom,
 * manageNotification and the optional kid list and kid id selection into the argument Bundle that
 * the destination reads. The public factory is the only way to get an instance, since the data
 * class is private and the outer class cannot be constructed.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.SelectedKidId
import java.io.Serializable

class SelectChildForSettingDirections private constructor() {
  private data class ActionSelectChildDevice(
    val isFrom: String,
    val manageNotification: Boolean,
    val kidList: ResultKidList? = null,
    val kidIdList: SelectedKidId? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_child_device

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("isFrom", this.isFrom)
        // Chooses the Bundle write method by checking at run time whether ResultKidList is
        // Parcelable or Serializable. If it is neither, kidList is left out of the Bundle
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
          // Because the cast is nullable, a null kidList is stored as a null entry under the key
          // rather than omitted.
          result.putParcelable("kidList", this.kidList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
          result.putSerializable("kidList", this.kidList as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SelectedKidId::class.java)) {
          result.putParcelable("kidIdList", this.kidIdList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectedKidId::class.java)) {
          result.putSerializable("kidIdList", this.kidIdList as Serializable?)
        }
        result.putBoolean("manageNotification", this.manageNotification)
        return result
      }
  }

  public companion object {
    public fun actionSelectChildDevice(
      isFrom: String,
      manageNotification: Boolean,
      kidList: ResultKidList? = null,
      kidIdList: SelectedKidId? = null,
    ): NavDirections = ActionSelectChildDevice(isFrom, manageNotification, kidList,
        kidIdList)
  }
}
