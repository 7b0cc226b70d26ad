/*
 * Holds a Context and an int type fixed at construction; MergedLambdas.c builds it with type 1.
 */
package crypto;

import android.content.Context;

public class KeyCipherBase {
    public final Context context;
    public final int type;

    public KeyCipherBase(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
