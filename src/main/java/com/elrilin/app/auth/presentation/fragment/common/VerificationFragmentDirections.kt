/*
 * Builds the navigation from the verification screen to the new-password screen, passing the token
 * to the destination in a Bundle under the key "token".
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class VerificationFragmentDirections {
  public data class ActionVerificationToNewPassword(
    public val token: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_verification_to_new_password

    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so callers never share one instance.
        val result = Bundle()
        result.putString("token", this.token)
        return result
      }
  }

  public companion object {
    public fun actionVerificationToNewPassword(token: String): NavDirections =
        ActionVerificationToNewPassword(token)
  }
}
