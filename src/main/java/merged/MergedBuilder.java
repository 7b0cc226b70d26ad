/*
 * Fills three untyped slots whose meaning depends on which build method is called, then checks
 * them. buildAesCmacParameters reads key size, tag size and variant, while the key builders read
 * parameters, key bytes and id requirement. The two-argument constructor instead holds a Context
 * and key cipher for the storage-cipher path. A build method throws GeneralSecurityException if a
 * slot it requires is unset.
 */
package merged;

import android.content.Context;

import crypto.KeyCipherBase;

import java.security.GeneralSecurityException;

import keys.CryptoKey;

import params.AesCmacParams;
import params.HmacParams;
import params.ParameterVariants;

import values.TaggedValue;

// Kind 2: AES-CMAC parameters; kinds 1 and 3: AES-CMAC and HMAC keys. Also the storage cipher.
public class MergedBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Context context;
    public KeyCipherBase keyCipher;

    /**
     * Neither argument is stored, and all slots start null.
     */
    public MergedBuilder(int kind, boolean unused) {
    }

    public MergedBuilder(Context context, KeyCipherBase keyCipher) {
        this.context = context;
        this.keyCipher = keyCipher;
    }

    public void setKeySize(int keySize) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 32) {
            throw new GeneralSecurityException("Invalid AES key size: " + keySize);
        }
        this.first = keySize;
    }

    public AesCmacParams buildAesCmacParameters() throws GeneralSecurityException {
        if (this.first == null || this.second == null || this.third == null) {
            throw new GeneralSecurityException("Parameters are not all set");
        }
        return new AesCmacParams((Integer) this.first, (Integer) this.second, (ParameterVariants) this.third);
    }

    public CryptoKey buildAesCmacKey() throws GeneralSecurityException {
        AesCmacParams parameters = (AesCmacParams) requireParts();
        return buildKey(parameters.keySize, parameters.variant);
    }

    public CryptoKey buildHmacKey() throws GeneralSecurityException {
        HmacParams parameters = (HmacParams) requireParts();
        return buildKey(parameters.keySize, parameters.variant);
    }

    /**
     * third is not checked here, since a null id is legal for NO_PREFIX keys.
     */
    private Object requireParts() throws GeneralSecurityException {
        if (this.first == null || this.second == null) {
            throw new GeneralSecurityException("Key parts are not all set");
        }
        return this.first;
    }

    /**
     * Key bytes must match the parameter key size, and the id must be null exactly when the
     * variant is NO_PREFIX. So TINK with id 42 passes, but TINK with no id throws.
     */
    private CryptoKey buildKey(int keySize, ParameterVariants variant) throws GeneralSecurityException {
        if (((byte[]) ((TaggedValue) this.second).value).length != keySize || (variant == ParameterVariants.NO_PREFIX) != (this.third == null)) {
            throw new GeneralSecurityException("Key bytes or id do not fit the parameters");
        }
        return new CryptoKey(this.first, (TaggedValue) this.second, (Integer) this.third);
    }
}
