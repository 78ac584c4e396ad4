package threeds.sdk.core.internal.model;

/**
 * A message that JweCipher could not decrypt.
 */
public final class EncryptionException extends Exception {
}
