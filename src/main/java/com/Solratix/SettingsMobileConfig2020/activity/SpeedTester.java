/*
 * Plain screen that shows the activity_speed_tester layout under the title "Speed Tester";
 * SpeedTestOptions.openSpeedTesterPro starts it.
 */
package com.Solratix.SettingsMobileConfig2020.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.Solratix.SettingsMobileConfig2020.R;

public class SpeedTester extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_tester);
        setTitle("Speed Tester");
    }
}
