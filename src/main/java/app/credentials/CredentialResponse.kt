/*
 * Holds credential entries, actions and authentication actions as read-only lists, each set to
 * empty at construction.
 */
package app.credentials

import androidx.credentials.provider.Action
import androidx.credentials.provider.AuthenticationAction
import androidx.credentials.provider.CredentialEntry

class CredentialResponse {

    val credentialEntries: List<CredentialEntry> = emptyList()

    val actions: List<Action> = emptyList()

    val authenticationActions: List<AuthenticationAction> = emptyList()
}
