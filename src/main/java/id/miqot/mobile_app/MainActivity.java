/*
 * On creation the activity builds its update-channel handler, a MergedCallbacks aimed at itself;
 * the mode 2 has no effect on onMethodCall.
 */
package id.miqot.mobile_app;

import android.app.Activity;
import android.os.Bundle;

import androidx.camera.lifecycle.MergedCallbacks;

public class MainActivity extends Activity {
    public MergedCallbacks updateChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.updateChannel = new MergedCallbacks(2, this);
    }
}
