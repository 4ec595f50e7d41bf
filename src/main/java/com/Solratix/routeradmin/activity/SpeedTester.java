/*
 * Screen that shows the speed tester layout under the title "Speed Tester"; it has no logic of its
 * own.
 */
package com.Solratix.routeradmin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.Solratix.routeradmin.R;

public class SpeedTester extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_tester);
        setTitle("Speed Tester");

    }

}
