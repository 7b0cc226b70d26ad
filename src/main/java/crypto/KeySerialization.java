package crypto;

import com.google.crypto.tink.shaded.protobuf.i_2;

import proto.OutputPrefixTypeProto;

public final class KeySerialization {
    public final String typeUrl;
    public final i_2 value;
    public final OutputPrefixTypeProto outputPrefixType;
    public final Integer idRequirement;

    public KeySerialization(String typeUrl, i_2 value, OutputPrefixTypeProto outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
