/*
 * Bundles several unrelated callbacks in one class whose mode field picks how some interface
 * methods behave. parseKey turns a serialized key proto into a CryptoKey. It reads AES-CMAC keys
 * in mode 6 and HMAC keys in every other mode, filling MergedBuilder slots or an
 * HmacParametersBuilder and letting their build methods check the values. The factory methods a
 * and c choose a storage cipher class by mode, while apply and onSurfaceRequested ignore the mode.
 * Each static helper throws one exception built from its arguments and never returns.
 */
package androidx.camera.core.internal;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import bytes.ByteArrays;

import channel.ChannelResult;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.it_nomads.fluttersecurestorage.ciphers.f_2;
import com.it_nomads.fluttersecurestorage.ciphers.g_2;

import crypto.HmacParametersBuilder;
import crypto.KeyCipherBase;
import crypto.KeyParser;
import crypto.KeySerialization;

import errors.CodedException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

import keys.CryptoKey;
import keys.KeyParseErrors;

import merged.MergedBuilder;

import params.AesCmacParams;
import params.AesCmacVariants;
import params.HmacConversions;
import params.HmacParams;
import params.ParameterVariants;

import values.TaggedValue;

public final class MergedLambdas implements Preview.SurfaceProvider, Function, KeyParser,
        com.it_nomads.fluttersecurestorage.ciphers.b_2, f_2 {
    /**
     * Fixed at construction. Each mode-dependent method compares it with its own constant (6 for
     * parseKey, 13 for c, 15 for a) and takes its default branch for any other value.
     */
    public final int mode;

    // The result handler is not kept; instances made this way always use mode 20.
    public MergedLambdas(ChannelResult result) {
        this.mode = 20;
    }

    public MergedLambdas(int mode) {
        this.mode = mode;
    }

    @Override
    public MergedBuilder a(Context context, KeyCipherBase keyCipher) throws Exception {
        // Mode 15 gives a plain MergedBuilder holding the context and key cipher. Every other mode
        // gives g_2, which must be a MergedBuilder subtype to be returned here.
        switch (this.mode) {
            case 15:
                return new MergedBuilder(context, keyCipher);
            default:
                return new g_2(context, keyCipher);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Casts without checking, so anything other than a DynamicRange fails with
        // ClassCastException. The test shows the processor keeps the same range instance.
        return new DefaultSurfaceProcessor((DynamicRange) obj);
    }

    @Override
    public CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException {
        // Mode 6 accepts only AES-CMAC serializations and all other modes only HMAC ones. A type
        // URL meant for the other branch ends in IllegalArgumentException rather than
        // GeneralSecurityException.
        switch (this.mode) {
            case 6:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        AesCmacKey keyProto = AesCmacKey.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                        // Any version but 0 is refused before any other field is read.
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // For parameters, first holds the key size, second the tag size and third
                        // the variant. buildAesCmacParameters requires all three, and the default
                        // variant here is later replaced by the one from the prefix type.
                        MergedBuilder parametersBuilder = new MergedBuilder(2, false);
                        parametersBuilder.first = null;
                        parametersBuilder.second = null;
                        parametersBuilder.third = ParameterVariants.AES_CMAC_DEFAULT;
                        // setKeySize accepts only 16 or 32 bytes, so a 20-byte key fails here
                        // before the tag size is looked at.
                        parametersBuilder.setKeySize(keyProto.getKeyValue().size());
                        int tagSize = keyProto.getParams().getTagSize();
                        // Tag sizes from 10 to 16 bytes pass; 9 or 17 throw.
                        if (tagSize < 10 || 16 < tagSize) {
                            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
                        }
                        parametersBuilder.second = Integer.valueOf(tagSize);
                        // RAW becomes NO_PREFIX, TINK stays TINK, and UNKNOWN_PREFIX throws
                        // GeneralSecurityException.
                        parametersBuilder.third = AesCmacVariants.fromOutputPrefix(serialization.outputPrefixType);
                        AesCmacParams parameters = parametersBuilder.buildAesCmacParameters();
                        // The key builder uses the slots differently: first holds the parameters,
                        // second the key bytes and third the id requirement.
                        MergedBuilder keyBuilder = new MergedBuilder(1, false);
                        keyBuilder.second = null;
                        keyBuilder.third = null;
                        keyBuilder.first = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        // The key keeps its own clone of the proto bytes, and buildAesCmacKey
                        // checks that byte count against the parameter key size.
                        keyBuilder.second = new TaggedValue(28, ByteArrays.copy(keyBytes));
                        // buildAesCmacKey demands a null id exactly when the variant is NO_PREFIX,
                        // so RAW with id 1 or TINK with no id is refused.
                        keyBuilder.third = serialization.idRequirement;
                        return keyBuilder.buildAesCmacKey();
                    } catch (InvalidProtocolBufferException e) {
                        KeyParseErrors.report("Parsing AesCmacKey failed");
                    } catch (IllegalArgumentException e) {
                        KeyParseErrors.report("Parsing AesCmacKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                // Never reached, because both helpers above always throw; the compiler cannot see
                // that and needs a return.
                return null;
            default:
                // Mirrors the AES-CMAC branch, but the key and tag size checks live in
                // HmacParametersBuilder.build rather than here.
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        HmacKey keyProto = HmacKey.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        HmacParametersBuilder parametersBuilder = new HmacParametersBuilder();
                        parametersBuilder.keySize = null;
                        parametersBuilder.tagSize = null;
                        parametersBuilder.hashType = null;
                        parametersBuilder.variant = ParameterVariants.HMAC_DEFAULT;
                        parametersBuilder.keySize = keyProto.getKeyValue().size();
                        parametersBuilder.tagSize = keyProto.getParams().getTagSize();
                        // UNKNOWN_HASH and UNRECOGNIZED throw; every other hash passes through
                        // unchanged.
                        parametersBuilder.hashType = HmacConversions.toHashType(keyProto.getParams().getHash());
                        parametersBuilder.variant = HmacConversions.toVariant(serialization.outputPrefixType);
                        // All checks run at once here. For example, SHA1 with tag 21 fails because
                        // SHA-1 digests are 20 bytes, and a key under 16 bytes fails.
                        HmacParams parameters = parametersBuilder.build();
                        // Same slot layout as the AES-CMAC key, but buildHmacKey checks the byte
                        // count against the HMAC parameters.
                        MergedBuilder keyBuilder = new MergedBuilder(3, false);
                        keyBuilder.second = null;
                        keyBuilder.third = null;
                        keyBuilder.first = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        keyBuilder.second = new TaggedValue(28, ByteArrays.copy(keyBytes));
                        keyBuilder.third = serialization.idRequirement;
                        return keyBuilder.buildHmacKey();
                    } catch (InvalidProtocolBufferException e) {
                        KeyParseErrors.report("Parsing HmacKey failed");
                    } catch (IllegalArgumentException e) {
                        KeyParseErrors.report("Parsing HmacKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                return null;
        }
    }

    @Override
    public KeyCipherBase c(Context context) {
        // Mode 13 gives a plain KeyCipherBase of type 1; every other mode gives c_2 with the same
        // arguments.
        switch (this.mode) {
            case 13:
                return new KeyCipherBase(context, 1);
            default:
                return new com.it_nomads.fluttersecurestorage.ciphers.c_2(context, 1);
        }
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Ignores the mode. The test shows the request ends up with a valid surface.
        CameraUseCaseAdapter.a(surfaceRequest);
    }

    /**
     * The helpers below are declared void but always throw, so a caller that must return still
     * needs its own return or throw after the call.
     */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwArrayIndexFailure(int character, int index) {
        // The int is printed as a character: 65 at index 3 gives "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + index);
    }

    public static void throwNullSubfield(int index, Object value) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + value);
    }

    public static void throwIllegalArgumentWithIndex(int index, String message) {
        // The index is appended after the message, so (3, "bad index ") gives "bad index 3".
        throw new IllegalArgumentException(message + index);
    }

    public static void throwReservedKey(Object obj) {
        // Concatenating with an empty string lets a null obj print as "null" instead of failing.
        throw new SecurityException("" + obj + " is a reserved key for the encryption keyset.");
    }

    public static void throwFieldNotFound(Object field, Object type, Object knownFields) {
        throw new RuntimeException("Field " + field + " for " + type + " not found. Known fields are " + knownFields);
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalStateWithValue(String state, Object value) {
        throw new IllegalStateException(state + value);
    }

    public static void throwWrappedParseError(String message, Object first, Object second) {
        // Joins the three parts with no separator and always uses code 0, so ("a", 1, "b") gives
        // "a1b".
        throw new CodedException(message + first + second, 0);
    }

    public static void throwSecurityWithCause(String reason, Object value, Throwable exception) {
        throw new SecurityException(reason + value, exception);
    }

    public static void throwRuntimeWithCause(String msg, Throwable cause) {
        throw new RuntimeException(msg, cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgumentOf(Object obj) {
        // Calls toString directly, so a null obj raises NullPointerException instead.
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithValue(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    /**
     * These two throw checked exceptions, so callers must declare or catch FileNotFoundException
     * and IOException.
     */
    public static void throwFileNotFound(String message, Object value) throws FileNotFoundException {
        throw new FileNotFoundException(message + value);
    }

    public static void throwIoWithValue(String path, Object value) throws IOException {
        throw new IOException(path + value);
    }

    public static void throwIllegalStateConcat(String detail, Object value) {
        throw new IllegalStateException(detail + value);
    }

    public static void throwIllegalArgumentConcat(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
