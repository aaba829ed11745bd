package app.credentials;

/**
 * A CredentialRequest subtype that declares no members of its own.
 */
public final class EmptyRequest extends CredentialRequest {

}
