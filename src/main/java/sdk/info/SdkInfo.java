/*
 * Five string getters only; implementations decide each value and its format.
 */
package sdk.info;

/**
 * What identifies this SDK to the challenge server.
 */
public interface SdkInfo {
    String getCode();

    String getFirstId();

    String getSecondId();

    String getVersion();

    String getTimestamp();
}
