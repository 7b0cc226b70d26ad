/*
 * One class serves as several listener and handler types. A mode and an untyped target are fixed
 * at construction, and each method casts the target to the type it needs, so a target of the wrong
 * type fails with ClassCastException. Only onComplete and onSuccess look at the mode; apply,
 * onFailure, onMethodCall and reportKeyEventHandled use the target alone. onMethodCall answers
 * update-channel calls for a MainActivity target through a ChannelResult. reportKeyEventHandled
 * reaches a KeyEventResponder through a second MergedCallbacks.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.core.content.FileProvider;

import channel.ChannelResult;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import dev.steenbakker.mobile_scanner.MobileScanner;

import id.miqot.mobile_app.MainActivity;

import java.io.File;
import java.util.Map;

import keyevents.KeyEventResponder;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import messaging.MethodHandler;
import messaging.MethodInvocation;
import messaging.MethodResult;
import messaging.ReplyHandler;

import org.json.JSONException;
import org.json.JSONObject;

import scanner.ScanCallback;

import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskResult;

public final class MergedCallbacks implements AsyncFunction, SuccessListener, FailureListener, CompletionListener, ReplyHandler, MethodHandler {
    public final int mode;
    public final Object target;

    @Override
    public ListenableFuture apply(Object obj) {
        // The incoming value is cast to Void, so only null can be passed. The test shows the
        // returned future is the CameraX initialization.
        return ProcessCameraProvider.a((CameraX) this.target, (Void) obj);
    }

    @Override
    public void onComplete(TaskResult task) {
        // Mode 3 treats the target as a BarcodeScanner and any other mode as an ImageProxy; the
        // test shows either one ends up closed.
        switch (this.mode) {
            case 3:
                MobileScanner.e((BarcodeScanner) this.target, task);
                return;
            default:
                MobileScanner.l((ImageProxy) this.target, task);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        MobileScanner.o((ScanCallback) this.target, exc);
    }

    // Handles the app's update channel: version info and APK installation.
    @Override
    public void onMethodCall(MethodInvocation call, MethodResult result) {
        Boolean started;
        PackageInfo packageInfo;
        int versionCode;
        // The activity doubles as the Context for package lookups and for starting intents.
        MainActivity mainActivity = (MainActivity) this.target;
        String method = call.method;
        Context context = mainActivity;
        if (method.equals("getAppVersionInfo")) {
            try {
                // From API 33 the flags are passed as PackageInfoFlags, while older levels use the
                // int overload; both pass no flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                } else {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28 the long version code is cut to int, dropping the high 32 bits,
                    // so 4294967301 becomes 5. Older levels read the int field.
                    versionCode = (int) packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
                String versionName = packageInfo.versionName;
                // A null version name is reported as "1.0.0".
                if (versionName == null) {
                    versionName = "1.0.0";
                }
                Map versionInfo = MapsKt.mapOf(new Pair[]{new Pair("versionCode", Integer.valueOf(versionCode)), new Pair("versionName", versionName)});
                ((ChannelResult) result).success(versionInfo);
                return;
            } catch (Exception e) {
                Map fallbackInfo = MapsKt.mapOf(new Pair[]{new Pair("versionCode", 1), new Pair("versionName", "1.0.0")});
                ((ChannelResult) result).success(fallbackInfo);
                return;
            }
        } else if (method.equals("installApk")) {
            String filePath = (String) call.argument("filePath");
            // Only a missing path gets an error, with code INVALID_PATH; every other failure below
            // is answered with success(false).
            if (filePath == null) {
                ((ChannelResult) result).error("INVALID_PATH", "File path is null", null);
                return;
            }
            // If the target was null, this throws NullPointerException outside the try.
            mainActivity.getClass();
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // NEW_TASK lets startActivity run from any Context, and the read grant lets
                    // the installer open the content URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority is the package name plus ".fileprovider". It must match a
                    // declared FileProvider, or getUriForFile throws and the catch turns that into
                    // false.
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    uriForFile.getClass();
                    intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                    // true means only that the install screen was started, not that the install
                    // finished.
                    started = Boolean.TRUE;
                } else {
                    // A missing file answers false rather than an error.
                    started = Boolean.FALSE;
                }
            } catch (Exception e) {
                e.printStackTrace();
                started = Boolean.FALSE;
            }
            ((ChannelResult) result).success(started);
            return;
        } else if (method.equals("canRequestPackageInstalls")) {
            // Before API 26 there is no per-app install permission to query, so true is reported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((ChannelResult) result).success(Boolean.valueOf(context.getPackageManager().canRequestPackageInstalls()));
                return;
            } else {
                ((ChannelResult) result).success(Boolean.TRUE);
                return;
            }
        } else if (method.equals("openInstallPermissionSettings")) {
            // From API 26 this opens the unknown-sources settings for this package and answers
            // true. Older levels answer false without starting anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                settingsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(settingsIntent);
                ((ChannelResult) result).success(Boolean.TRUE);
                return;
            }
            ((ChannelResult) result).success(Boolean.FALSE);
            return;
        } else {
            ((ChannelResult) result).notImplemented();
            return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Mode 1 casts the target to b_2 and any other mode to d_2, then passes the result on.
        switch (this.mode) {
            case 1:
                MobileScanner.a((dev.steenbakker.mobile_scanner.b_2) this.target, obj);
                return;
            default:
                MobileScanner.m((dev.steenbakker.mobile_scanner.d_2) this.target, obj);
                return;
        }
    }

    @Override
    public void reportKeyEventHandled(Object obj) {
        JSONObject reply = (JSONObject) obj;
        // The target is itself a MergedCallbacks whose own target is the responder, as the test
        // builds them.
        KeyEventResponder responder = (KeyEventResponder) ((MergedCallbacks) this.target).target;
        boolean handled = false;
        // A null reply or a reply without "handled" leaves handled false. JSON errors are logged,
        // not thrown.
        if (reply != null) {
            try {
                handled = reply.getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        // Always called exactly once, so the responder hears false whenever the reply could not be
        // read.
        responder.onHandled(handled);
    }

    public MergedCallbacks(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
