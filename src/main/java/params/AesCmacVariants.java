/*
 * Maps an output prefix type to a variant with exactly the HMAC mapping, so RAW gives NO_PREFIX
 * and UNKNOWN_PREFIX throws.
 */
package params;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class AesCmacVariants {
    public static ParameterVariants fromOutputPrefix(OutputPrefixType type) throws GeneralSecurityException {
        return HmacConversions.toVariant(type);
    }
}
