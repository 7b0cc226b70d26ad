/*
 * Collects HMAC parameter fields that callers set one by one, and build checks them all at once
 * before making an HmacParams.
 */
package crypto;

import com.google.crypto.tink.proto.HashType;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import params.HmacParams;
import params.ParameterVariants;

public final class HmacParametersBuilder {
    public Integer keySize;
    public Integer tagSize;
    public HashType hashType;
    public ParameterVariants variant;

    /**
     * Null checks come first so the later comparisons never unbox a null. Keys under 16 bytes
     * throw, as do tags under 10 or above the digest length, such as 33 for SHA256.
     */
    public HmacParams build() throws GeneralSecurityException {
        // The tag fits the hash: SHA256 is "SHA-256" and so on.
        if (this.keySize == null || this.tagSize == null || this.hashType == null || this.variant == null || this.keySize < 16
                || this.tagSize < 10 || this.tagSize > MessageDigest.getInstance(this.hashType.name().replace("SHA", "SHA-")).getDigestLength()) {
            throw new GeneralSecurityException("Invalid HMAC parameters");
        }
        return new HmacParams(this.keySize, this.tagSize, this.hashType, this.variant);
    }
}
