/*
 * Drives MainActivity's updateChannel handler directly under Robolectric and checks each reply and
 * the Intent the activity launches. setup() creates, starts and resumes the activity before any
 * call. Order matters because canRequestPackageInstalls flips only after the shadow package
 * manager changes. started() also removes the next launched Intent from the queue, so each check
 * must follow its own call.
 */
package id.miqot.mobile_app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import channel.ChannelResult;

import java.io.File;
import java.util.Map;

import messaging.MethodInvocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * A fresh ChannelResult per call means value, errorCode and notImplemented reflect only this
     * method.
     */
    private ChannelResult call(String method, Map arguments) {
        ChannelResult result = new ChannelResult();
        this.activity.updateChannel.onMethodCall(new MethodInvocation(method, arguments), result);
        return result;
    }

    private String started() {
        return shadowOf(this.activity).getNextStartedActivity().toUri(0);
    }

    @Test
    public void updateChannelAnswersEachMethod() throws Exception {
        assertEquals(Map.of("versionCode", 12, "versionName", "1.4.2"), call("getAppVersionInfo", null).value);

        File apk = File.createTempFile("update", ".apk");
        assertEquals(true, call("installApk", Map.of("filePath", apk.getPath())).value);
        // The FileProvider stub appends the absolute path to the authority, and 0x10000001 is
        // NEW_TASK plus GRANT_READ_URI_PERMISSION.
        assertEquals("content://id.miqot.mobile_app.fileprovider" + apk.getAbsolutePath() + "#Intent;"
                + "type=application/vnd.android.package-archive;launchFlags=0x10000001;end", started());
        // A path to a file that doesn't exist answers false, while a missing filePath gives
        // INVALID_PATH.
        assertEquals(false, call("installApk", Map.of("filePath", apk.getPath() + ".missing")).value);
        assertEquals("INVALID_PATH", call("installApk", Map.of()).errorCode);

        assertEquals(false, call("canRequestPackageInstalls", null).value);
        shadowOf(this.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, call("canRequestPackageInstalls", null).value);

        assertEquals(true, call("openInstallPermissionSettings", null).value);
        assertEquals("package:id.miqot.mobile_app#Intent;action=android.settings.MANAGE_UNKNOWN_APP_SOURCES;launchFlags=0x10000000;end", started());
        assertTrue(call("checkForUpdates", null).notImplemented);
    }
}
