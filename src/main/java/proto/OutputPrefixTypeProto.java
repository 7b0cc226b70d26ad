package proto;

public enum OutputPrefixTypeProto {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
