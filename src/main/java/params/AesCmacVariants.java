package params;

import java.security.GeneralSecurityException;

import proto.OutputPrefixTypeProto;

public final class AesCmacVariants {
    public static ParameterVariants fromOutputPrefix(OutputPrefixTypeProto type) throws GeneralSecurityException {
        return HmacConversions.toVariant(type);
    }
}
