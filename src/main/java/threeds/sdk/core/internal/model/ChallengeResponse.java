package threeds.sdk.core.internal.model;

/**
 * The challenge server's answer, handed to a ResultListener.
 */
public final class ChallengeResponse {
}
