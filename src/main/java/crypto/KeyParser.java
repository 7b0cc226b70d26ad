/*
 * Turns a KeySerialization into a CryptoKey, throwing GeneralSecurityException when it cannot.
 */
package crypto;

import java.security.GeneralSecurityException;

import keys.CryptoKey;

public interface KeyParser {
    CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException;
}
