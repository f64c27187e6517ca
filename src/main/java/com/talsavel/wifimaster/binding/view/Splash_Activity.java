/*
 * Fullscreen splash that shows the app version and an animated icon, then hands off to the next
 * screen after an interstitial ad flow. Two paths race to leave the screen: the ad callbacks and a
 * 15-second fallback timer guarded by the shared AdConstants.IS_ADD_SHOW flag. Whichever path
 * finishes calls openMainActivity, which opens the main screen if the terms were accepted and the
 * disclosure screen otherwise, then closes the splash.
 */
package com.talsavel.wifimaster.binding.view;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavel.wifimaster.DisclosurActivity1;
import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.TwoButtonDialogListener;
import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.utils.AdConstants;
import com.talsavel.wifimaster.binding.utils.AdMobListener;
import com.talsavel.wifimaster.binding.utils.AppConstants;
import com.google.android.gms.ads.InterstitialAd;

public class Splash_Activity extends AppCompatActivity {

    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, because Android rejects window
        // features once content has been added.
        try {
            // set in fullscreen remove title bar
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            TextView txtVersion = findViewById(R.id.versionApp);
            txtVersion.setText(AppConstants.getVersion(this));
            ImageView mImgLauncherIcon = findViewById(R.id.splashIcon);
            // The cast requires the icon's background to be an AnimationDrawable; if anything in
            // this block fails, the error is only logged and the ad flow below still starts.
            animationDrawable = (AnimationDrawable) mImgLauncherIcon.getBackground();
            animationDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //splash full screen add display
        showSplashFullAd();
    }

    private void showSplashFullAd() {

        //timer start if add not send call back in given time
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AdConstants.IS_ADD_SHOW) {
                    AdConstants.IS_ADD_SHOW = true;
                    //open main activity if ad not show in given time
                    openMainActivity();
                }
            }
        }, 15000);

        // show splash full add
        showFullScreenAd();
    }

    private void showFullScreenAd() {
        // Ad closed and ad failed both lead to openMainActivity, while cancelling the consent
        // dialog finishes the splash without opening any screen.
        AdConstants.checkConsentStatusShowFullAd(true, this, new AdMobListener() {
            @Override
            public void onAdClosed() {
                //open main activity
                openMainActivity();
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                //if ad failed to load open main activity
                openMainActivity();
            }
        }, new TwoButtonDialogListener() {
            @Override
            public void onOk(boolean isResult) {
            }

            @Override
            public void onCancel() {
                // if cancel pressed then finish activity
                finish();
            }
        });
    }

    private void openMainActivity() {
        try {
            // Stops the icon animation before leaving the screen.
            animationDrawable.stop();
            // The terms flag decides the target: accepted goes to MainActivityB, otherwise to
            // DisclosurActivity1.
            if (AppPref.IsTermsAccept(Splash_Activity.this)) {
                startActivity(new Intent(Splash_Activity.this, MainActivityB.class));
            } else {
                startActivity(new Intent(Splash_Activity.this, DisclosurActivity1.class));
            }
            // Finishing removes the splash from the back stack, so back from the next screen does
            // not return here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
