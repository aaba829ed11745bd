package app.credentials;

import androidx.credentials.provider.CredentialEntry;

/**
 * A CredentialEntry subtype that declares no members of its own.
 */
public final class RequestOption extends CredentialEntry {

}
