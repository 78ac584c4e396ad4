/*
 * Serializable contract that derives a SecretKey from an EC public key, an EC private key and an
 * info string.
 */
package crypto.jwe;

import java.io.Serializable;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.SecretKey;

public interface KeyDeriver extends Serializable {

    SecretKey deriveKey(ECPublicKey publicKey, ECPrivateKey privateKey, String info);
}
