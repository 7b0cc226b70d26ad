/*
 * Converts proto enums into the values the parameter classes use, throwing
 * GeneralSecurityException for the unknown values.
 */
package params;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class HmacConversions {
    // TINK, CRUNCHY and LEGACY keep their names.
    public static ParameterVariants toVariant(OutputPrefixType type) throws GeneralSecurityException {
        if (type == OutputPrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
        // A name ParameterVariants lacks makes valueOf throw IllegalArgumentException instead,
        // which parseKey turns into its parse-failure message.
        return type == OutputPrefixType.RAW ? ParameterVariants.NO_PREFIX : ParameterVariants.valueOf(type.name());
    }

    public static HashType toHashType(HashType hash) throws GeneralSecurityException {
        if (hash == HashType.UNKNOWN_HASH || hash == HashType.UNRECOGNIZED) {
            throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
        return hash;
    }
}
