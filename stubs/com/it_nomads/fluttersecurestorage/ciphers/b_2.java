// Stand-in for flutter_secure_storage.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import crypto.KeyCipherBase;

import merged.MergedBuilder;

public interface b_2 {
    MergedBuilder a(Context context, KeyCipherBase keyCipher) throws Exception;
}
