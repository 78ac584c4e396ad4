/*
 * Contract for encrypting a JSONObject into a string with a SecretKey and decrypting it back.
 * Decryption can fail with parse, JOSE, JSON or encryption errors; encryption can fail only with
 * JSON or JOSE errors.
 */
package crypto.jwe;

import com.nimbusds.jose.JOSEException;

import java.io.Serializable;
import java.text.ParseException;

import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

import threeds.sdk.core.internal.model.EncryptionException;

public interface JweCipher extends Serializable {

    JSONObject decrypt(String message, SecretKey key) throws ParseException, JOSEException, JSONException, EncryptionException;

    String encrypt(JSONObject payload, SecretKey key) throws JSONException, JOSEException;
}
