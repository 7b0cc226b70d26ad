// Stand-in for the shaded protobuf.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ByteString;

public final class i_2 {
    public final ByteString bytes;

    public i_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return this.bytes.size();
    }

    public byte[] n() {
        return this.bytes.toByteArray();
    }
}
