/*
 * Holds a read-only list of create entries that is always empty.
 */
package app.credentials

import androidx.credentials.provider.CreateEntry

class CreateCredentialRequest {
    val createEntries: List<CreateEntry> = emptyList()
}
