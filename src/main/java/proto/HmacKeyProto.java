package proto;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HmacKeyProto {
    public final HmacKey key;

    public HmacKeyProto(HmacKey key) {
        this.key = key;
    }

    public static HmacKeyProto parseFrom(i_2 value, ExtensionRegistryLite registry) throws g0_2 {
        try {
            return new HmacKeyProto(HmacKey.parseFrom(value.bytes, registry));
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

    public HmacParams getParams() {
        return this.key.getParams();
    }
}
