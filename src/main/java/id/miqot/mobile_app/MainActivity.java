package id.miqot.mobile_app;

import android.app.Activity;
import android.os.Bundle;

import androidx.camera.lifecycle.c_2;

public class MainActivity extends Activity {
    public c_2 updateChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.updateChannel = new c_2(2, this);
    }
}
