/*
 * Immutable key made of AesCmacParams or HmacParams, the key bytes wrapped in a TaggedValue, and
 * an id requirement that MergedBuilder allows to be null only for NO_PREFIX keys.
 */
package keys;

import values.TaggedValue;

public final class CryptoKey {
    public final Object parameters;
    public final TaggedValue keyBytes;
    public final Integer idRequirement;

    public CryptoKey(Object parameters, TaggedValue keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
