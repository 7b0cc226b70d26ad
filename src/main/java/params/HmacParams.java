/*
 * Immutable HMAC settings checked by HmacParametersBuilder: a key of at least 16 bytes, a tag from
 * 10 bytes up to the hash's digest length, the hash, and the variant.
 */
package params;

import com.google.crypto.tink.proto.HashType;

public final class HmacParams {
    public final int keySize;
    public final int tagSize;
    public final HashType hashType;
    public final ParameterVariants variant;

    public HmacParams(int keySize, int tagSize, HashType hashType, ParameterVariants variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
