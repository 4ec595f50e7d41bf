/*
 * Lets the user save a username and password in the private SharedPreferences file named by
 * MyPREFERENCES, under the keys Susername and Spassword. These are public constants, so other
 * classes can refer to the same file and keys. onCreate finds the views, opens the preferences,
 * and loads a banner (hidden unless Wi-Fi is connected) and an interstitial. The button handler
 * writes both fields and commits them, and Back shows the interstitial once it has loaded.
 */
package com.Solratix.SettingsMobileConfig2020.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.Solratix.SettingsMobileConfig2020.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AppSettings extends AppCompatActivity {
    SharedPreferences sharedpreferences;
    EditText username, password;
    InterstitialAd mInterstitialAd;
    Button changePasswordButton;
    private AdView mAdView;
    public static final String MyPREFERENCES = "RouterSetupPref" ;
    public static final String Susername = "usernamekey";
    public static final String Spassword = "passkey";
    final Handler handler = new Handler();

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }
    public boolean  ifInternetConnected(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetwork.isConnected();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);
        setTitle("App Settings");
        username=findViewById(R.id.etUsername);
        password=findViewById(R.id.etPassword);
        changePasswordButton=findViewById(R.id.btnChangePass);
        // Opened before the click listener is attached, because the listener reads this field
        // every time the button is pressed.
        sharedpreferences = this.getSharedPreferences(MyPREFERENCES, Activity.MODE_PRIVATE);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (!ifInternetConnected()) {
            mAdView.setVisibility(View.GONE);
        }
        // Created and given its ad unit id before requestNewInterstitial, which calls loadAd on
        // this object.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersial_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The text is saved exactly as typed, and empty fields are stored as empty
                // strings.
                String newUsername  = username.getText().toString();
                String newPassword  = password.getText().toString();

                SharedPreferences.Editor editor = sharedpreferences.edit();

                editor.putString(Susername, newUsername);
                editor.putString(Spassword, newPassword);
                // commit writes to storage before it returns, so both values are saved by the time
                // the toast appears.
                editor.commit();
                Toast.makeText(AppSettings.this,"Password Changed.Now You can Access Router Setup Page. :)",Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    public void onBackPressed() {

        // The interstitial is shown after the normal back handling has begun, and only if it
        // finished loading.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
}
