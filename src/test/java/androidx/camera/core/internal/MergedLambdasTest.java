/*
 * Runs under Robolectric, building serialized keys from Tink protos and feeding them to parseKey
 * in both key modes. Valid keys are checked field by field, and each rule that rejects a key is
 * tried once. The listener and factory methods are called with targets whose effects can be
 * observed afterwards, such as a closed flag, a recorded scan or a stored handled flag.
 */
package androidx.camera.core.internal;

import static com.google.crypto.tink.proto.HashType.*;
import static org.junit.Assert.*;
import static com.google.crypto.tink.proto.OutputPrefixType.*;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.CameraX;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.lifecycle.MergedCallbacks;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.crypto.tink.proto.*;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.it_nomads.fluttersecurestorage.ciphers.g_2;

import crypto.KeyCipherBase;
import crypto.KeySerialization;

import errors.CodedException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import keys.CryptoKey;

import keyevents.KeyEventResponder;

import merged.MergedBuilder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import params.ParameterVariants;

import scanner.ScanCallback;

// The jobs of MergedLambdas and MergedCallbacks; the update channel is in MainActivityTest.
@RunWith(RobolectricTestRunner.class)
public class MergedLambdasTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private static final String URL = "type.googleapis.com/google.crypto.tink.";
    /**
     * Exactly 32 bytes, so substrings give the 16, 20 and 32-byte keys the tests need.
     */
    private static final ByteString KEY = ByteString.copyFromUtf8("0123456789abcdef0123456789abcdef");

    /**
     * keySize cuts KEY, so it must not exceed 32. Version, tag size, prefix and id are passed
     * through unchecked so that invalid keys can be built.
     */
    private static KeySerialization aesCmac(int version, int keySize, int tagSize, OutputPrefixType prefix, Integer id) {
        return new KeySerialization(URL + "AesCmacKey", AesCmacKey.newBuilder().setVersion(version).setKeyValue(KEY.substring(0, keySize))
                .setParams(AesCmacParams.newBuilder().setTagSize(tagSize)).build().toByteString(), prefix, id);
    }

    /**
     * Always a 20-byte RAW key with no id, so only version, hash and tag size vary.
     */
    private static KeySerialization hmac(int version, HashType hash, int tagSize) {
        return new KeySerialization(URL + "HmacKey", HmacKey.newBuilder().setVersion(version).setKeyValue(KEY.substring(0, 20))
                .setParams(HmacParams.newBuilder().setHash(hash).setTagSize(tagSize)).build().toByteString(), RAW, null);
    }

    @Test
    public void aesCmacKeyIsParsed() throws Exception {
        // TINK with id 42 is the prefixed case, and the later RAW call with no id checks the
        // NO_PREFIX mapping.
        CryptoKey key = new MergedLambdas(6).parseKey(aesCmac(0, 32, 16, TINK, 42));
        params.AesCmacParams parameters = (params.AesCmacParams) key.parameters;
        assertEquals(List.of(32, 16, ParameterVariants.TINK, 42), List.of(parameters.keySize, parameters.tagSize, parameters.variant, key.idRequirement));
        assertArrayEquals(KEY.toByteArray(), (byte[]) key.keyBytes.value);
        assertEquals(ParameterVariants.NO_PREFIX, ((params.AesCmacParams) new MergedLambdas(6).parseKey(aesCmac(0, 32, 16, RAW, null)).parameters).variant);
    }

    @Test
    public void hmacKeyIsParsed() throws Exception {
        // Mode 0 takes the HMAC branch, and SHA256 allows tags up to 32 bytes.
        params.HmacParams parameters = (params.HmacParams) new MergedLambdas(0).parseKey(hmac(0, SHA256, 32)).parameters;
        assertEquals(List.of(SHA256, 32, 20), List.of(parameters.hashType, parameters.tagSize, parameters.keySize));
    }

    @Test
    public void invalidKeysAreRejected() {
        // Crossing the type URLs gives IllegalArgumentException, not GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> new MergedLambdas(6).parseKey(hmac(0, SHA256, 32)));
        assertThrows(IllegalArgumentException.class, () -> new MergedLambdas(0).parseKey(aesCmac(0, 32, 16, RAW, null)));
        // In order: version 1, tag 9, a 20-byte AES key, UNKNOWN_PREFIX, RAW with an id, and TINK
        // without one.
        for (KeySerialization key : List.of(aesCmac(1, 32, 16, RAW, null), aesCmac(0, 32, 9, RAW, null), aesCmac(0, 20, 16, RAW, null),
                aesCmac(0, 32, 16, UNKNOWN_PREFIX, 1), aesCmac(0, 32, 16, RAW, 1), aesCmac(0, 32, 16, TINK, null))) {
            assertThrows(GeneralSecurityException.class, () -> new MergedLambdas(6).parseKey(key));
        }
        // SHA1 with tag 21 exceeds its 20-byte digest, tag 9 is under 10, and UNKNOWN_HASH is
        // refused.
        for (KeySerialization key : List.of(hmac(0, SHA1, 21), hmac(0, SHA256, 9), hmac(0, UNKNOWN_HASH, 16))) {
            assertThrows(GeneralSecurityException.class, () -> new MergedLambdas(0).parseKey(key));
        }
        // These bytes do not parse as either proto, so the fixed parse-failure messages are
        // expected.
        ByteString garbage = ByteString.copyFrom(new byte[] {-1, -1, -1});
        assertEquals("Parsing AesCmacKey failed", assertThrows(GeneralSecurityException.class,
                () -> new MergedLambdas(6).parseKey(new KeySerialization(URL + "AesCmacKey", garbage, RAW, null))).getMessage());
        assertEquals("Parsing HmacKey failed", assertThrows(GeneralSecurityException.class,
                () -> new MergedLambdas(0).parseKey(new KeySerialization(URL + "HmacKey", garbage, RAW, null))).getMessage());
    }

    @Test
    public void previewGetsSurfaceAndProcessorKeepsDynamicRange() {
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480));
        new MergedLambdas(0).onSurfaceRequested(request);
        assertTrue(request.surface.isValid());
        DynamicRange range = new DynamicRange();
        assertSame(range, ((DefaultSurfaceProcessor) new MergedLambdas(0).apply(range)).dynamicRange);
    }

    @Test
    public void cipherFactoriesBindContextAndKeyCipher() throws Exception {
        // Modes 13 and 15 give the plain classes and modes 14 and 16 the defaults; the builder
        // must hold the same context and key cipher.
        KeyCipherBase keyCipher = new MergedLambdas(13).c(context);
        MergedBuilder storageCipher = new MergedLambdas(15).a(context, keyCipher);
        assertEquals(List.of(KeyCipherBase.class, MergedBuilder.class, com.it_nomads.fluttersecurestorage.ciphers.c_2.class, g_2.class), List.of(keyCipher.getClass(),
                storageCipher.getClass(), new MergedLambdas(14).c(context).getClass(), new MergedLambdas(16).a(context, keyCipher).getClass()));
        assertEquals(List.of(context, context, keyCipher), List.of(keyCipher.context, storageCipher.context, storageCipher.keyCipher));
    }

    @Test
    public void wrappedParseErrorIsCoded() {
        // Parts are joined without separators: "a" + 1 + "b".
        assertEquals("a1b", assertThrows(CodedException.class, () -> MergedLambdas.throwWrappedParseError("a", 1, "b")).getMessage());
    }

    @Test
    public void scannerListenersReachTheirTargets() {
        List<Object> scans = new ArrayList<>();
        // Records the result when there is one and otherwise the error, so both order and content
        // can be compared.
        ScanCallback callback = (result, error) -> scans.add(result != null ? result : error);
        new MergedCallbacks(1, new dev.steenbakker.mobile_scanner.b_2(callback)).onSuccess("first");
        new MergedCallbacks(2, new dev.steenbakker.mobile_scanner.d_2(callback)).onSuccess("second");
        Exception failure = new Exception();
        // onFailure ignores the mode and casts the target to ScanCallback.
        new MergedCallbacks(0, callback).onFailure(failure);
        assertEquals(List.of("first", "second", failure), scans);

        BarcodeScanner scanner = new BarcodeScanner();
        // Mode 3 closes the scanner, and any other mode, here 4, closes the image.
        new MergedCallbacks(3, scanner).onComplete(null);
        assertTrue(scanner.closed);
        ImageProxy image = new ImageProxy();
        new MergedCallbacks(4, image).onComplete(null);
        assertTrue(image.closed);
    }

    @Test
    public void keyEventReplyTellsTheResponder() throws Exception {
        KeyEventResponder responder = new KeyEventResponder();
        // The outer handler's target must be another MergedCallbacks holding the responder.
        MergedCallbacks reply = new MergedCallbacks(0, new MergedCallbacks(0, responder));
        // An empty object has no "handled" key, so false is reported; a null reply later also
        // gives false.
        reply.reportKeyEventHandled(new JSONObject("{}"));
        assertEquals(false, responder.handled);
        reply.reportKeyEventHandled(new JSONObject("{\"handled\":true}"));
        assertEquals(true, responder.handled);
        reply.reportKeyEventHandled(null);
        assertEquals(false, responder.handled);
    }

    @Test
    public void cameraProviderIsSetUp() {
        CameraX cameraX = new CameraX(this.context);
        // Passes null because apply casts its argument to Void.
        assertSame(cameraX.initialization, new MergedCallbacks(0, cameraX).apply(null));
        // The provider must keep both the bound context and the CameraX passed in.
        ProcessCameraProvider provider = (ProcessCameraProvider) new androidx.camera.lifecycle.CameraProviderFunction(this.context).apply(cameraX);
        assertEquals(List.of(this.context, cameraX), List.of(provider.context, provider.cameraX));
    }
}
