/*
 * Defines the navigation action from the screenshot history screen to the text detection screen,
 * carrying an optional ResultScreenshotResponse under the key data. The companion factory wraps
 * the response in the action class, and its arguments getter builds a new Bundle each time it is
 * read.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import java.io.Serializable

class ScreenshotHistoryFragmentDirections {
  companion object {
    fun actionScreenshothistoryfragmentToScreenshotdetecttextfragment(response: ResultScreenshotResponse? = null): NavDirections = ActionScreenshothistoryfragmentToScreenshotdetecttextfragment(response)
  }

  class ActionScreenshothistoryfragmentToScreenshotdetecttextfragment(
    val response: ResultScreenshotResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_screenshothistoryfragment_to_screenshotdetecttextfragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses Parcelable first, then Serializable, depending on what ResultScreenshotResponse
        // implements. If it is neither, the Bundle has no data entry, and a null response is
        // stored under data as null.
        if (Parcelable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)) {
          result.putParcelable("data", this.response as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultScreenshotResponse::class.java)) {
          result.putSerializable("data", this.response as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionScreenshothistoryfragmentToScreenshotdetecttextfragment

      if (response != other.response) return false

      return true
    }

    /**
     * Equality and hash depend only on response, and a null response hashes to 0.
     */
    override fun hashCode(): Int = response?.hashCode() ?: 0

    override fun toString(): String =
        "ActionScreenshothistoryfragmentToScreenshotdetecttextfragment(data=$response)"
  }
}
