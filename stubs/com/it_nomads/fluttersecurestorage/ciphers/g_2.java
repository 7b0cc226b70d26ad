// Stand-in for flutter_secure_storage.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import crypto.KeyCipherBase;

import merged.MergedBuilder;

public class g_2 extends MergedBuilder {
    public g_2(Context context, KeyCipherBase keyCipher) {
        super(context, keyCipher);
    }
}
