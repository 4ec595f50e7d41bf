/*
 * Settings screen that saves a typed username and password to the private preferences file named
 * by MyPREFERENCES, under the keys Susername and Spassword. These are public constants, so code
 * elsewhere can name the same file and keys. The button writes both fields together, overwriting
 * earlier values, and confirms with a toast. Ads follow the other screens: the banner is hidden
 * off Wi-Fi, and an interstitial is shown on back if one has loaded.
 */
package com.Solratix.routeradmin.activity;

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

import com.Solratix.routeradmin.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AppSettings extends AppCompatActivity {
    Button changePasswordButton;
    EditText username, password;
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "RouterSetupPref";
    public static final String Susername = "usernamekey";
    public static final String Spassword = "passkey";
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    final Handler handler = new Handler();
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * True only when Wi-Fi is connected; mobile data alone counts as not connected here.
     */
    public boolean ifInternetConnected(){
        ConnectivityManager connManager
                = (ConnectivityManager) getSystemService(AppSettings.this.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if(mWifi.isConnected()){
            return true;
        }
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);
        setTitle("App Settings");
        username = findViewById(R.id.etUsername);
        password = findViewById(R.id.etPassword);
        changePasswordButton = findViewById(R.id.btnChangePass);
        // MODE_PRIVATE limits the file to this app; the same file name must be used wherever these
        // values are read back.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        if(!ifInternetConnected()){
            mAdView.setVisibility(View.GONE);
        }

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
            public void onClick(View v) {
                // Empty fields are saved as empty strings with no check, so pressing the button
                // with blank fields replaces the stored pair with blanks.
                String newUsername = username.getText().toString();
                String newPassword = password.getText().toString();

                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString(Susername, newUsername);
                    editor.putString(Spassword, newPassword);
                // commit writes synchronously and returns whether it succeeded; the result is
                // ignored, so the toast appears either way.
                editor.commit();

                Toast.makeText(AppSettings.this, "Password Changed.Now You can Access Router Setup Page. :)", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen first; the interstitial is shown only if it has finished loading.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
}
