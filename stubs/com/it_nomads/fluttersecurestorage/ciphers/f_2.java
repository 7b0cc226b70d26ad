// Stand-in for flutter_secure_storage.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import crypto.KeyCipherBase;

public interface f_2 {
    KeyCipherBase c(Context context);
}
