/*
 * Immutable AES-CMAC settings as checked by MergedLambdas and MergedBuilder: a 16 or 32-byte key,
 * a tag of 10 to 16 bytes, and a prefix variant.
 */
package params;

public final class AesCmacParams {
    public final int keySize;
    public final int tagSize;
    public final ParameterVariants variant;

    public AesCmacParams(int keySize, int tagSize, ParameterVariants variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
