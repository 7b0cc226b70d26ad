/*
 * Key prefix variants. NO_PREFIX is what the RAW output prefix maps to, and both defaults use it.
 */
package params;

public enum ParameterVariants {
    TINK, CRUNCHY, LEGACY, NO_PREFIX;

    public static final ParameterVariants AES_CMAC_DEFAULT = NO_PREFIX;
    public static final ParameterVariants HMAC_DEFAULT = NO_PREFIX;
}
