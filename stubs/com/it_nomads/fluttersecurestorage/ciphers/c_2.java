// Stand-in for flutter_secure_storage.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import crypto.KeyCipherBase;

public class c_2 extends KeyCipherBase {
    public c_2(Context context, int type) {
        super(context, type);
    }
}
