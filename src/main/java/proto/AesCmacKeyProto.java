package proto;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesCmacKeyProto {
    public final AesCmacKey key;

    public AesCmacKeyProto(AesCmacKey key) {
        this.key = key;
    }

    public static AesCmacKeyProto parseFrom(i_2 value, ExtensionRegistryLite registry) throws g0_2 {
        try {
            return new AesCmacKeyProto(AesCmacKey.parseFrom(value.bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new g0_2(e.getMessage());
        }
    }

    public int getVersion() {
        return this.key.getVersion();
    }

    public i_2 getKeyValue() {
        return new i_2(this.key.getKeyValue());
    }

    public AesCmacParams getParams() {
        return this.key.getParams();
    }
}
