/*
 * Unchecked exception carrying an int code alongside its message.
 */
package errors;

public class CodedException extends RuntimeException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
