/*
 * report always throws GeneralSecurityException with the given message, so code after a call is
 * never reached.
 */
package keys;

import java.security.GeneralSecurityException;

public final class KeyParseErrors {
    public static void report(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
